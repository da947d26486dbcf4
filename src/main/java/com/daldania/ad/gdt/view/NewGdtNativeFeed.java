/*
 * Shows one self-rendered native feed ad from the ad SDK's NativeUnifiedADData. The constructor
 * picks a live Activity, falling back to the application, as the inflation context and keeps the
 * request objects. show() then inflates parameters.nativeRes through data binding and fills a
 * FeedInfo for the layout. It adds either a MediaView for video ads or a Glide-loaded poster sized
 * by the picture's aspect ratio. It wraps everything in a NativeAdContainer, binds the ad, its
 * events and any video to it, puts it into parameters.parentView and tells the aggregation
 * listener. Close views forward clicks to parameters.mOnClickListener through clickListener.
 */
package com.daldania.ad.gdt.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.daldania.ad.common.BR;
import com.daldania.ad.common.BaseAdEventHelper;
import com.daldania.ad.common.CommonLbSdk;
import com.daldania.ad.common.GlideBlurTransformation;
import com.daldania.ad.gdt.R;
import com.daldania.ad.gdt.utils.DownloadConfirmHelper;
import com.daldania.ad.gdt.utils.GdtConfig;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.daldania.ad.model.FeedInfo;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 广点通信息流自渲染广告
 */
public class NewGdtNativeFeed {

    public static final String TAG = "GdtNativeFeed";
    /**
     * Null until show() runs; the Glide callback and bindCloseListeners read it to size the poster
     * and find the close views.
     */
    public View rootView;
    public Parameters parameters;
    public Aggregation aggregation;
    public AdData adData;
    public boolean hideClose;
    /**
     * Null when the layout has no fra_container, in which case a video ad's MediaView is created
     * but never attached.
     */
    public FrameLayout frameContainer;
    public ImageView posterImage;  // 广告图

    public LayoutInflater layoutInflater;
    /**
     * When the layout has a btn_download view, status changes write its text directly; otherwise
     * they go through the binding.
     */
    public TextView downloadButton;// 操作按钮
    public ViewDataBinding binding;
    public Context context;

    /**
     * parameters must be non-null. A missing or finishing parameters.activity is replaced in place
     * with the current top activity, and if that is also unusable, the application context is
     * used.
     */
    public NewGdtNativeFeed(Parameters parameters, Aggregation aggregation, AdData adData, boolean hideClose) {
        if(null == parameters.activity || parameters.activity.isFinishing()){
            parameters.activity = BaseCommonUtil.getTopActivity();
        }
        Activity activity = parameters.activity;
        context = activity;
        if(null == activity || activity.isFinishing()){
            context = BaseCommonUtil.getApp();
        }
        this.parameters = parameters;
        this.aggregation = aggregation;
        this.adData = adData;
        // The inflater follows the chosen context, so layouts are inflated with the application
        // context when no live activity exists.
        layoutInflater = LayoutInflater.from(context);
        this.hideClose = hideClose;
    }

    /**
     * Builds and attaches the ad view for one data object; each call inflates a fresh layout and
     * replaces whatever parameters.parentView already holds.
     */
    public void show(NativeUnifiedADData data) {
        if (CommonLbSdk.isDownloadApp()) {
            // 下载类广告设置下载确认监听
            data.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        }
        NativeAdContainer nativeAdContainer = new NativeAdContainer(context);
        nativeAdContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflated without a parent and not attached, so the root can be added to
        // nativeAdContainer below.
        binding = DataBindingUtil.inflate(layoutInflater, parameters.nativeRes, null, false);
        rootView = binding.getRoot();
        frameContainer = (FrameLayout) rootView.findViewById(R.id.fra_container);
        posterImage = rootView.findViewById(R.id.img_poster);
        downloadButton = (TextView) rootView.findViewById(R.id.btn_download);

        FeedInfo feedInfo = new FeedInfo();
        feedInfo.title = data.getTitle();
        feedInfo.desc = data.getDesc();
        feedInfo.btnText = GdtConfig.convertBtnText(data, parameters);
        feedInfo.iconUrl = data.getIconUrl();
        feedInfo.from = parameters.position;
        // Both URLs get the picture; for video ads imgUrl is cleared below, so only covertUrl
        // keeps it.
        feedInfo.covertUrl = feedInfo.imgUrl = data.getImgUrl();
        // Width over height, e.g. 1280x720 gives 1.78 and 720x1280 gives 0.5625. A zero height
        // yields Infinity or NaN, both of which fail the < 0.7 test and take the landscape sizing.
        float ratio = (float)(data.getPictureWidth())/(float)(data.getPictureHeight());

        View mediaView = null; // 广告视频
        int adPatternType = data.getAdPatternType();
        // 2 为视频广告
        switch (adPatternType) {
            // Pattern type 2 is treated as video: a 210dp-tall, full-width MediaView is built with
            // the application context.
            case 2:
                // Clearing imgUrl keeps the bound layout from showing a static image for video
                // ads.
                feedInfo.imgUrl = null;
                mediaView = new MediaView(BaseCommonUtil.getApp());
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = DensityUtils.dp2px(210);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
                mediaView.setLayoutParams(layoutParams);
                if(frameContainer != null){
                    frameContainer.addView(mediaView);
                }
                break;
        }
        // The load is posted to the UI queue so it runs after the current pass, when the root may
        // already have a measured width; if it has none, 320dp is used instead.
        if (adPatternType != 2  && posterImage != null && !TextUtils.isEmpty(feedInfo.imgUrl)) {
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    Glide.with(BaseCommonUtil.getApp()).load(feedInfo.imgUrl).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its normal failure handling
                            // on posterImage.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Resizes posterImage before Glide sets the drawable; the false return
                            // below lets Glide then put the image in.
                            ViewGroup.LayoutParams para = posterImage.getLayoutParams();
                            int posterWidth = rootView.getWidth();
                            if(posterWidth == 0){
                                posterWidth =  DensityUtils.dp2px(320) ;
                            }
                            // Portrait images shrink to fit a 16:9 box. For a 1080px root the box
                            // is 607px high and the poster is 341px wide (607 × 0.5625), with a
                            // blurred full-width copy behind it.
                            if (ratio < 0.7) {
                                int posterHeight = (int) (posterWidth * 0.5625f);
                                // posterHeight can only be 0 here when posterWidth is 1px, since 1
                                // × 0.5625 truncates to 0.
                                if(posterHeight == 0){
                                    posterHeight =  (int) (DensityUtils.dp2px(320)* 0.5625f) ;
                                }
                                int posterBgWidth = (int) (posterHeight * 0.5625f);
                                para.width = posterBgWidth;
                                para.height = posterHeight;
                                posterImage.setLayoutParams(para);
                                //加载背景图
                                try {
                                    // Any failure in this block, for example a parent that is not
                                    // a FrameLayout, is caught, so only the blurred background is
                                    // lost and the poster keeps its size.
                                    Application context = BaseCommonUtil.getApp();
                                    //Parent为FrameLayout
                                    FrameLayout parent = (FrameLayout) posterImage.getParent();
                                    //动态添加一个ImageView
                                    ImageView iv_bru = new ImageView(context);
                                    //为其指定id
                                    iv_bru.setId(R.id.iv_bru);
                                    // The background spans the root's width, falling back to 320dp
                                    // before layout.
                                    int width = rootView.getWidth();
                                    if (width<=0){
                                        width = DensityUtils.dp2px(320);
                                    }
                                    //创建布局参数
                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, posterHeight);
                                    iv_bru.setLayoutParams(layoutParams);
                                    //添加到Parent中
                                    parent.addView(iv_bru, 0);
                                    //加载模糊背景图片
                                    Glide.with(BaseCommonUtil.getApp())
                                            .asBitmap()
                                            .override(width, posterHeight)
                                            .load(feedInfo.covertUrl)
                                            .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(BaseCommonUtil.getApp())))
                                            .into(iv_bru);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                if(posterWidth == 0){
                                    posterWidth =  DensityUtils.dp2px(320)  ;
                                }
                                // Landscape images take the full width at a 16:9 height, e.g.
                                // 1080px wide gives 607px high.
                                int posterHeight = (int) (posterWidth * 0.5625f);
                                if(posterHeight == 0){
                                    posterHeight =  (int) (DensityUtils.dp2px(320)* 0.5625f) ;
                                }
                                para.width = posterWidth;
                                para.height = posterHeight;
                                posterImage.setLayoutParams(para);
                            }

                            return false;
                        }
                    }).into(posterImage);
                }
            });
        }

        // Fills the layout's flowInfo variable; title, description, button text and icon come from
        // here.
        binding.setVariable(BR.flowInfo, feedInfo);
        // The same root is reassigned and wrapped by nativeAdContainer, which is the view passed
        // to bindAdToView.
        nativeAdContainer.addView(rootView = binding.getRoot());

        List<View> clickableViews = new ArrayList<>();
        // With hideClose true the close views get no listener yet; a later ad or video click calls
        // this with false and wires them, so closing only becomes possible after a click.
        bindCloseListeners(hideClose);
        // Only the root is registered, so a tap anywhere on the card counts as an ad click.
        clickableViews.add(rootView);
        data.bindAdToView(context, nativeAdContainer, null, clickableViews);
        data.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                // 曝光上报
                BaseAdEventHelper.onRenderingSuccess(parameters,aggregation,adData);
                if (null!=parameters && null!=parameters.mOnAggregationListener){
                    parameters.mOnAggregationListener.onRenderingSuccess(2,parameters,adData);
                }
            }

            @Override
            public void onADClicked() {
                // 点击
                bindCloseListeners(false);
                BaseAdEventHelper.onClick(2,parameters.position,adData);
            }

            @Override
            public void onADError(AdError error) {
                // Guarded so an exception while reporting, including a null error, does not escape
                // the SDK callback.
                try {
                    BaseAdEventHelper.onAdError(1, 2, error.getErrorCode(),parameters,adData,error.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onADStatusChanged() {
                // 广告状态更新时，更新按钮文案
                try {
                    // Button text is derived again from the ad's current state.
                    String text = GdtConfig.convertBtnText(data, parameters);
                    if (downloadButton != null) {
                        downloadButton.setText(text);
                    } else {
                        // Without a dedicated button view, the updated FeedInfo is bound again so
                        // the layout refreshes its text.
                        feedInfo.btnText = text;
                        binding.setVariable(BR.flowInfo, feedInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Video binding runs after bindAdToView and only when the MediaView was created in the
        // type-2 branch.
        if (adPatternType == 2) {
            if (mediaView != null) {
                VideoOption.Builder builder = new VideoOption.Builder();
                builder.setAutoPlayPolicy( 1 );//自动播放策略
                builder.setAutoPlayMuted( true );//自动播放时静音
                builder.setDetailPageMuted( false );//详情页播放不静音
                builder.setNeedCoverImage( true );//显示封面
                builder.setNeedProgressBar( true );//显示进度条
                builder.setEnableDetailPage( true );//允许点击跳转详情页
                builder.setEnableUserControl( false );//不允许用户控制播放
                data.bindMediaView((MediaView) mediaView, builder.build(), new NativeADMediaListener() {
                    @Override
                    public void onVideoInit() {
                    }

                    @Override
                    public void onVideoLoading() {
                    }

                    @Override
                    public void onVideoReady() {
                    }

                    @Override
                    public void onVideoStart() {
                    }

                    @Override
                    public void onVideoPause() {
                    }

                    @Override
                    public void onVideoResume() {
                    }

                    @Override
                    public void onVideoCompleted() {
                    }

                    @Override
                    public void onVideoError(AdError error) {
                    }

                    @Override
                    public void onVideoStop() {
                    }

                    @Override
                    public void onVideoLoaded(int duration) {

                    }


                    @Override
                    public void onVideoClicked() {
                        // A video tap is handled like an ad click: close views are wired and the
                        // click is reported.
                        bindCloseListeners(false);
                        BaseAdEventHelper.onClick(2,parameters.position,adData);
                    }


                });
                // Playback is started explicitly once the media view is bound.
                data.startVideo();
            }
        }
        if(null != parameters&&null != parameters.parentView){
            // Old children are cleared so the slot holds only this ad's container.
            if (parameters.parentView.getChildCount() > 0) {
                parameters.parentView.removeAllViews();
            }
            parameters.parentView.setVisibility(View.VISIBLE);
            parameters.parentView.addView(nativeAdContainer);
        }
        // onLoad receives the FeedInfo that was bound to the layout, after the view is already
        // attached.
        if (null!=parameters&&null!=parameters.mOnAggregationListener){
            parameters.mOnAggregationListener.onLoad(feedInfo);
            parameters. mOnAggregationListener.onEnd(2,2);
        }
    }

    /**
     * 绑定关闭事件监听器
     */
    private void bindCloseListeners(boolean show) {
        // Before show() rootView is null, so calling this earlier does nothing.
        if (rootView != null) {
            View closeButton = rootView.findViewById(R.id.iv_close);
            View closeTextButton = rootView.findViewById(R.id.tv_cancel);
            // A true flag drops both lookups, so no listener is attached; it does not remove
            // listeners set earlier.
            if (show) {
                closeButton = null;
                closeTextButton = null;
            }
            if (closeButton != null) {
                closeButton.setOnClickListener(clickListener);
            }
            if (closeTextButton != null) {
                closeTextButton.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * Passes the clicked close view on to parameters.mOnClickListener and does nothing when none
     * is set.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 关闭
            if (parameters != null
                    && parameters.mOnClickListener != null) {
                parameters.mOnClickListener.onClick(v);
            }
        }
    };

}
