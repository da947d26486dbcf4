/*
 * Renders a TTNativeAd either as a modal dialog or inline inside a caller-supplied FrameLayout,
 * chosen in the constructor by aggregation.style_type. The constructor copies the ad's first
 * image, title, description, video view, button text and icon into a FeedInfo, which the
 * data-bound ad layout reads through BR.flowInfo. The dialog path sizes the window, embeds the
 * video after the next layout pass and posts a PosterImageTask for the poster. The inline path
 * posts a PosterLoadTask instead and replaces the parent's children. Both paths register the
 * content with the ad so impressions and clicks reach adInteractionListener; callers construct
 * first, then call show().
 */
package com.daldania.ad.pangolin.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.daldania.ad.common.BR;
import com.daldania.ad.common.BaseAdEventHelper;
import com.daldania.ad.common.GlideBlurTransformation;
import com.daldania.ad.common.RoundViewOutlineProvider;
import com.daldania.ad.common.databinding.DialogBlankBinding;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.daldania.ad.model.FeedInfo;
import com.elneren.get.model.Parameters;
import com.daldania.ad.pangolin.R;
import com.daldania.basecommon.base.BaseOutSideDialog;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.DensityUtils;
import com.daldania.basecommon.utils.DokitLog;
import com.daldania.basecommon.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class InserScreenDialog {
    public TTNativeAd nativeAd;
    public Aggregation aggregation;
    public Parameters parameters;
    public Context context;
    /**
     * Assigned only by show(), and only when the context is a live Activity.
     */
    public Activity activity;
    public AdData adData;
    /**
     * Built only in the dialog path; it stays null in the inline path and after dismiss(), so
     * show() and dismiss() then do nothing.
     */
    public BaseOutSideDialog dialog;
    public LayoutInflater inflater;
    /**
     * Set only in the dialog path; PosterImageListener reads binding.frameLayout's width, so that
     * listener must only be used with a dialog built here.
     */
    public DialogBlankBinding binding;
    /**
     * Width over height of the first ad image, e.g. 720x1280 gives 0.5625. It stays 0 when there
     * is no image, and the video layout then uses the 16:9 box.
     */
    public float imageRatio = 0f;

    /**
     * nativeAd and aggregation are dereferenced without null checks, so both must be non-null;
     * everything is built here, and show() only displays the result.
     */
    public InserScreenDialog(Context context, Parameters parameters, Aggregation aggregation, TTNativeAd nativeAd, AdData adData) {
        this.context = context;
        this.adData = adData;
        this.aggregation = aggregation;
        this.parameters = parameters;
        this.nativeAd = nativeAd;
        inflater = LayoutInflater.from(context);
        FeedInfo info = new FeedInfo();
        if (this.parameters != null) {
            if (this.parameters.mOnAggregationListener != null) {
                // onRendering is reported before any view is built; success is reported later,
                // from onAdShow or at the end of the inline path.
                this.parameters.mOnAggregationListener.onRendering(4, this.parameters, adData);
            }
        }
        // Only the first image is used, and its URL fills both imgUrl and covertUrl; the latter
        // feeds the blurred backdrop. If reading the image throws, imageRatio stays 0 and the 16:9
        // layouts apply.
        if (this.nativeAd.getImageList() != null) {
            try {
                List<TTImage> list = this.nativeAd.getImageList();
                if (list.size() > 0) {
                    TTImage ttImage = list.get(0);
                    info.imgUrl = ttImage.getImageUrl();
                    info.covertUrl = ttImage.getImageUrl();
                    info.w = ttImage.getWidth();
                    info.h = ttImage.getHeight();
                    imageRatio = (float) info.w / info.h;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        info.title = nativeAd.getTitle();
        info.desc = nativeAd.getDescription();
        info.videoView = nativeAd.getAdView();
        info.btnText = nativeAd.getButtonText();
        info.logoRes = R.drawable.ic_ad_logo_csj;
        // A non-empty btn_text from the caller replaces the ad's own button text.
        if (!TextUtils.isEmpty(parameters.btn_text)) {
            info.btnText = parameters.btn_text;
        }
        if (this.nativeAd.getIcon() != null) {
            info.iconUrl = this.nativeAd.getIcon().getImageUrl();
        }
        List<View> clickViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();
        List<View> allViews = new ArrayList<>();
        // style_type 300 and 201 render inline into parameters.parentView; every other value
        // builds a dialog.
        if (aggregation.style_type != 300 && aggregation.style_type != 201) {
            dialog = new BaseOutSideDialog(context) {
                @Override
                public void onTouchOutside() {

                }
            };
            dialog.setCanceledOnTouchOutside(false);
            // Consuming the back key, together with no cancel on outside touch and an empty
            // onTouchOutside, leaves the close views as the only way to dismiss.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_blank, null, false);
            View rootView = binding.getRoot();
            dialog.setContentView(rootView);
            Window m_window = dialog.getWindow();
            // These window attributes also size the ad content when it is added to
            // binding.frameLayout below.
            WindowManager.LayoutParams m_params = m_window.getAttributes();
            int layoutid = com.daldania.ad.common.R.layout.ad_feed_native202;
            int screenWidth = ScreenUtils.getScreenWidth(context);
            switch (this.aggregation.style_type) {
                case 201:
                    layoutid = com.daldania.ad.common.R.layout.ad_feed_native201;
                    m_params.width = screenWidth;
                    m_params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case 202:
                    layoutid = com.daldania.ad.common.R.layout.ad_feed_native202;
                    m_params.width = screenWidth;
                    m_params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    break;
                case 203:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        float radius = DensityUtils.dp2px(10f);
                        rootView.setOutlineProvider(new RoundViewOutlineProvider(radius));
                        rootView.setClipToOutline(true);
                    }
                    layoutid = com.daldania.ad.common.R.layout.ad_feed_native203;
                    // A 90% width, e.g. 1080 px screen gives 972 px, with corners clipped to a 10
                    // dp radius.
                    m_params.width = (int) (screenWidth * 0.9);
                    m_params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    break;
                // Unknown styles keep the ad_feed_native202 layout chosen above, sized like 202.
                default:
                    m_params.width = screenWidth;
                    m_params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    break;
            }
            m_window.setAttributes(m_params);
            ViewDataBinding view_binding = DataBindingUtil.inflate(inflater, layoutid, null, false);
            view_binding.setVariable(BR.flowInfo, info);
            View rootViewBlank = view_binding.getRoot();
            FrameLayout container = rootViewBlank.findViewById(com.daldania.ad.common.R.id.fra_container);
            // The video is embedded only when the ad supplies a view and the chosen layout has
            // fra_container.
            if (info.videoView != null) {
                if (container != null) {
                    if (binding.frameLayout != null) {
                        // A GONE view is never laid out and reports width 0, which would force the
                        // 320 dp fallback.
                        if (binding.frameLayout.getVisibility() == View.GONE) {
                            binding.frameLayout.setVisibility(View.VISIBLE);
                        }
                        // Posted so it runs after layout, when getWidth returns the real frame
                        // width; if it is still 0 or less, 320 dp is used.
                        binding.frameLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                int width = binding.frameLayout.getWidth();
                                if (width <= 0) {
                                    width = DensityUtils.dp2px(320);
                                }
                                //适配竖视频
                                if (imageRatio > 0f && imageRatio < 0.7f) {
                                    int videoHeight = (int) ((float) width * (9f / 16f));
                                    int videoWidth = (int) (((float) videoHeight) * imageRatio);
                                    try {
                                        container.setVisibility(View.VISIBLE);
                                        container.addView(info.videoView, videoWidth, videoHeight);
                                        ImageView brv = new ImageView(BaseCommonUtil.getApp());
                                        brv.setId(com.daldania.ad.common.R.id.iv_bru);
                                        int loyoutWid = binding.frameLayout.getWidth();
                                        if (loyoutWid <= 0) {
                                            loyoutWid = DensityUtils.dp2px(320);
                                        }
                                        FrameLayout.LayoutParams brb = new FrameLayout.LayoutParams(loyoutWid, videoHeight);
                                        brv.setLayoutParams(brb);
                                        // Index 0 puts the full-width backdrop behind the narrower
                                        // video, since a FrameLayout draws children in order.
                                        container.addView(brv, 0);
                                        Glide.with(BaseCommonUtil.getApp()).asBitmap().override(loyoutWid, videoHeight).load(info.covertUrl).apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(BaseCommonUtil.getApp()))).into(brv);
                                        // The cast holds because FrameLayout.addView(view, w, h)
                                        // creates FrameLayout.LayoutParams; centering places the
                                        // video over the middle of the backdrop.
                                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) info.videoView.getLayoutParams();
                                        lp.gravity = Gravity.CENTER_HORIZONTAL;
                                        info.videoView.setLayoutParams(lp);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Landscape video takes the full width with height width /
                                    // ratio, e.g. 1080 at 1280x720 gives 607. Ratios from 0.7 to
                                    // 1, and 0 when there is no image, use a 16:9 box.
                                    int vh = 0;
                                    if (imageRatio > 1) {
                                        //宽视频
                                        vh = (int) ((float) width / imageRatio);
                                    } else {
                                        vh = (int) ((float) width * (9f / 16f));
                                    }
                                    try {
                                        // addView throws if the ad view already has a parent; that
                                        // is only printed, and the video is then not shown.
                                        container.addView(info.videoView, width, vh);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                }
            }
            ImageView posterView = rootViewBlank.findViewById(com.daldania.ad.common.R.id.img_poster);
            if (posterView != null && !TextUtils.isEmpty(info.imgUrl)) {
                if (binding.frameLayout != null) {
                    // Posted on the same frame so PosterImageListener sees its laid-out width.
                    binding.frameLayout.post(new PosterImageTask(this, info, posterView));
                }
            }
            if (rootViewBlank != null) {
                View closeIv = rootViewBlank.findViewById(com.daldania.ad.common.R.id.iv_close);
                View closeBtn = rootViewBlank.findViewById(com.daldania.ad.common.R.id.tv_cancel);
                if (closeIv != null) {
                    closeIv.setOnClickListener(closeClickListener);
                }
                if (closeBtn != null) {
                    closeBtn.setOnClickListener(closeClickListener);
                }
            }
            // Added at the window's width and height, so style 203 content is 90% of the screen
            // wide.
            binding.frameLayout.addView(rootViewBlank, m_params.width, m_params.height);
            clickViews.add(rootViewBlank);
            creativeViews.add(rootViewBlank);
            allViews.add(rootViewBlank);
            // The SDK watches these views for clicks and impressions and reports them to
            // adInteractionListener.
            nativeAd.registerViewForInteraction(binding.frameLayout, clickViews, creativeViews, adInteractionListener);
        } else {
            // Inline path: parameters.nativeRes must be a data-binding layout and
            // parameters.parentView a FrameLayout, or the cast fails.
            ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, this.parameters.nativeRes, null, false);
            viewBinding.setVariable(BR.flowInfo, info);
            FrameLayout parentView = (FrameLayout) this.parameters.parentView;
            parentView.setVisibility(View.VISIBLE);
            View contentView = viewBinding.getRoot();
            ImageView posterIv = contentView.findViewById(com.daldania.ad.common.R.id.img_poster);
            View closeIv = contentView.findViewById(com.daldania.ad.common.R.id.iv_close);
            if (closeIv != null) {
                // Here the close view only forwards to the caller's click listener; there is no
                // dialog to dismiss.
                closeIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (parameters != null) {
                            if (parameters.mOnClickListener != null) {
                                parameters.mOnClickListener.onClick(view);
                            }
                        }
                    }
                });
            }
            if (posterIv != null && parentView != null) {
                if (!TextUtils.isEmpty(info.imgUrl)) {
                    parentView.post(new PosterLoadTask(this, info, posterIv, parentView));
                }
            }
            // Clearing first makes a repeated render replace the earlier ad instead of stacking on
            // it.
            if (parentView.getChildCount() > 0) {
                parentView.removeAllViews();
            }
            parentView.addView(contentView);
            clickViews.add(contentView);
            creativeViews.add(contentView);
            allViews.add(contentView);
            nativeAd.registerViewForInteraction(parentView, clickViews, creativeViews, null, adInteractionListener);
            if (this.parameters != null) {
                if (this.parameters.mOnAggregationListener != null) {
                    // Inline success is reported right away, and onAdShow reports it again when
                    // the SDK sees the impression.
                    this.parameters.mOnAggregationListener.onRenderingSuccess(4, this.parameters, adData);
                }
            }

        }
    }

    /**
     * Shared by both paths; onAdClicked does nothing, so only creative clicks are reported.
     */
    public TTNativeAd.AdInteractionListener adInteractionListener = new TTNativeAd.AdInteractionListener() {
        @Override
        public void onAdClicked(View view, TTNativeAd ad) {

        }

        @Override
        public void onAdCreativeClick(View view, TTNativeAd ad) {
            BaseAdEventHelper.onClick(4, parameters.position, adData);
        }

        @Override
        public void onAdShow(TTNativeAd ad) {
            if (parameters != null && parameters.mOnAggregationListener != null) {
                parameters.mOnAggregationListener.onRenderingSuccess(4, parameters, adData);
            }
            BaseAdEventHelper.onRenderingSuccess(parameters, aggregation, adData);
        }
    };


    /**
     * The close is reported and the dialog dismissed before onEnd reaches the caller.
     */
    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DokitLog.d("lb_ad", "-------点击-----" + v.getId());
            BaseAdEventHelper.onAdClose(4, parameters.position, adData);
            dismiss();
            if (parameters != null) {
                if (parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onEnd(4, 2);
                }
            }
        }
    };


    /**
     * Nulling the field makes repeat calls do nothing; exceptions from dismissing are only
     * printed.
     */
    public void dismiss() {
        try {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * When the context is a finishing Activity, nothing is shown; any other context still shows
     * the dialog.
     */
    public void show() {
        if (context != null && context instanceof Activity) {
            Activity ac = (Activity) context;
            if (ac.isFinishing()) {
                return;
            }
            this.activity = ac;
        }
        if (dialog != null) {
            dialog.show();
        }
    }
}
