/*
 * Builds a full-screen splash ad from one feed item. The constructor inflates a data-bound layout,
 * starts the SkipView countdown and, once the host parentView is laid out, places the feed's video
 * view in the container with a height of 0.5625 times the width, adding a blurred cover behind
 * narrow videos. Countdown end and the skip button both lead to skipAd, which stops the countdown,
 * drops this activity's entry from CommonLbSdk.mapValueAnimator and reports onEnd once per
 * position. adClick stops the countdown the same way and records the parameters in
 * CommonLbSdk.mapSplashClick. The clickable views depend on aggregation.style_type, and refreshBtn
 * and isStartDownload track the button text.
 */
package com.daldania.ad.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daldania.ad.common.BR;
import com.daldania.ad.common.BaseAdEventHelper;
import com.daldania.ad.common.CommonLbSdk;
import com.daldania.ad.common.GlideBlurTransformation;
import com.daldania.ad.common.R;
import com.daldania.ad.common.utils.BaseAdCommonUtils;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.daldania.ad.model.FeedInfo;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.DensityUtils;
import com.daldania.basecommon.utils.DokitLog;
import com.daldania.basecommon.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeSplashView {

    // 广告绑定信息
    public ViewDataBinding binding; // 绑定布局
    public View rootView; // 广告最外层View
    public ImageView blurView; // 广告背景

    public FrameLayout videoContainer; // 视频容器
    public ImageView posterImage; // 场景头图
    public TextView titleView; // 标题信息
    public TextView descView; // 描述信息
    public ImageView adLogoView;
    public TextView downloadButton; // 操作按钮
    public String btnText; // 按钮文案内容

    public FeedInfo feedInfo; // 信息流数据
    public List<View> clickViewList;//点击广告区域View
    public List<View> creativeViewList;//点击广告区域View

    /**
     * Class name of the host activity, used as the key into CommonLbSdk.mapValueAnimator; stays
     * null when the activity lookup in the constructor throws.
     */
    public String activityName;
    /**
     * Animator returned by SkipView.start; adClick and skipAd cancel it and set it to null, so a
     * second cancel is skipped.
     */
    public ValueAnimator countdownAnimator;
    public Parameters params;
    //已经处理过此position的回调了
    public Map<Integer, Boolean> handledPositions = new HashMap<>();

    public Aggregation aggregation; // 单个广告源

    public NativeSplashView(Parameters parameters, Aggregation aggregationInfo, AdData adData, FeedInfo feedInfo, float renderWH, boolean skipVisible
    ) {
        this.params = parameters;
        this.feedInfo = feedInfo;
        this.aggregation = aggregationInfo;

        try {
            activityName = BaseAdCommonUtils.getActivity(parameters).getClass().getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        handledPositions.clear();

        // Falls back to the application when there is no activity; this context is only used for
        // screen size and inflating the layout.
        ContextWrapper activity = BaseAdCommonUtils.getActivity(parameters);
        if (null == activity) {
            activity = BaseCommonUtil.getApp();
        }

        // Tags the feed item with the position it is shown for before it is bound to the layout
        // below.
        this.feedInfo.from = parameters.position;

        final int screenWidth = ScreenUtils.getScreenWidth(activity);
        final int screenHeight = ScreenUtils.getScreenHeight(activity);
        // 初始化布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.ad_native_401, null, false);
        binding.setVariable(BR.flowInfo, feedInfo);
        rootView = binding.getRoot();
        rootView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, screenHeight));

        // 绑定视图
        posterImage = rootView.findViewById(R.id.img_poster);
        downloadButton = rootView.findViewById(R.id.btn_download);
        videoContainer = rootView.findViewById(R.id.fra_container);

        SkipView skipView = rootView.findViewById(R.id.skip_view);
        descView = rootView.findViewById(R.id.tv_desc);
        titleView = rootView.findViewById(R.id.tv_title);
        adLogoView = rootView.findViewById(R.id.img_ad_logo);

        DokitLog.e("lb_ad", skipView + "native render rate:" + renderWH + "--skip_time:" + parameters.skip_time);
        // Very short countdowns are replaced: a skip_time of 1500 becomes 5000, while 3000 is
        // kept. This writes back into the shared parameters object.
        if (parameters.skip_time <= 2000){
            parameters.skip_time = 5000;
        }

        // Registered before start below, because start's frame updates read this listener to send
        // the render reports to BaseAdEventHelper.
        skipView.setOnSkipViewChangeListener(new SkipView.OnSkipViewChangeListener() {
            @Override
            public void onUIRenderingSuccess(long skipViewShowTime) {
                BaseAdEventHelper.adUIRenderingSuccess(parameters,aggregationInfo, adData,skipViewShowTime);

            }
        });

        // Counts down over skip_time milliseconds; when the arc reaches zero, end calls skipAd
        // just as the skip button does.
        countdownAnimator = skipView.start(activityName, parameters.skip_time, new SkipView.OnEndListener() {
            @Override
            public void end() {
                skipAd();
            }
        });
        bindSkipButton(skipVisible);
        // The video is only placed when the host view, the video view and the container all exist;
        // otherwise the cover URL is copied into imgUrl instead.
        if (null != parameters.parentView && null != this.feedInfo.videoView && null != videoContainer) {
            DokitLog.e("lb_ad", "-----2------" + renderWH);

            if (parameters.parentView.getVisibility() == View.GONE) {
                parameters.parentView.setVisibility(View.VISIBLE);
            }
            // Posted so the width is read after the now-visible parent has been laid out; a width
            // still at 0 falls back to 320dp.
            parameters.parentView.post(new Runnable() {
                @Override
                public void run() {

                    int realWidth = parameters.parentView.getWidth();

                    if (realWidth <= 0){
                        realWidth = DensityUtils.dp2px(320);
                    }

                    //宽高比 <0.7 时按高度缩放视频，并加虚化背景
                    if (renderWH < 0.7f) {
                        int realHeight = (int) (realWidth * 0.5625f);

                        int width = (int) (realHeight * renderWH);
                        int height = realHeight;
                        try {
                            DokitLog.e("lb_ad", "-----1--3--w---" + width + "--h--" + height);
                            videoContainer.addView(feedInfo.videoView, width, height);
                            // A blurred copy of the cover fills the full parent width at the
                            // video's height; adding it at index 0 puts it behind the video.
                            blurView = new ImageView(BaseCommonUtil.getApp());
                            blurView.setId(R.id.iv_bru);

                            int blurWidth = parameters.parentView.getWidth();
                            if (blurWidth <= 0){
                                blurWidth = DensityUtils.dp2px(320);
                            }


                            // 底部增加虚化效果处理
                            blurView.setLayoutParams(new FrameLayout.LayoutParams(blurWidth, height));
                            videoContainer.addView(blurView, 0);
                            RequestOptions requestOptions = RequestOptions.bitmapTransform(new GlideBlurTransformation(BaseCommonUtil.getApp()));
                            Glide.with(BaseCommonUtil.getApp()).asBitmap().override(blurWidth, height).load(feedInfo.covertUrl).apply(requestOptions).into(blurView);
                            // addView into the FrameLayout gave the video FrameLayout params, so
                            // this cast holds; the gravity centres the narrow video over the blur.
                            FrameLayout.LayoutParams vpl = (FrameLayout.LayoutParams) feedInfo.videoView.getLayoutParams();
                            vpl.gravity = Gravity.CENTER_HORIZONTAL;
                            feedInfo.videoView.setLayoutParams(vpl);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Wide video: it takes the full width with height 0.5625 times that, so a
                        // 1080 width gives a height of 607.
                        int height = (int) (realWidth * 0.5625f);
                        int width = realWidth;
                        try {
                            DokitLog.e("lb_ad", "-----2----w---" + width + "--h--" + height);
                            videoContainer.addView(feedInfo.videoView, width, height);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            feedInfo.imgUrl = feedInfo.covertUrl;
        }
    }

    /**
     * 广告点击事件
     *
     * @param parameters 广告参数
     */
    public void adClick(Parameters parameters) {
        try {
            if (null != countdownAnimator) {
                countdownAnimator.cancel();
                countdownAnimator = null;
            }

            if (CommonLbSdk.mapValueAnimator.containsKey(activityName)) {
                CommonLbSdk.mapValueAnimator.remove(activityName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Activity activity = BaseAdCommonUtils.getActivity(parameters);
            if (null != activity) {
                String activityName = activity.getClass().getName();
                CommonLbSdk.mapSplashClick.put(activityName, parameters);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TextView getBtnDownload() {
        return downloadButton;
    }

    /**
     * Each call appends to the existing list rather than rebuilding it. Style 403 uses only the
     * button, 402 uses title, description, logo, button and poster, and 401 or any other value
     * uses the whole root view.
     */
    public List<View> getClickViewList() {
        if (clickViewList == null) {
            clickViewList = new ArrayList<>();
        }

        switch (aggregation.style_type) {
            case 403:
                clickViewList.add(downloadButton);
                break;
            case 402:
                clickViewList.add(titleView);
                clickViewList.add(descView);
                clickViewList.add(adLogoView);
                clickViewList.add(downloadButton);
                clickViewList.add(posterImage);
                break;
            case 401:
            default:
                clickViewList.add(rootView);
        }
        return clickViewList;
    }

    /**
     * Chooses views by the same style_type rules as getClickViewList and also appends on each
     * call.
     */
    public List<View> getCreativeViewList() {
        if (creativeViewList == null) {
            creativeViewList = new ArrayList<>();
        }

        switch (aggregation.style_type) {
            case 403:
                creativeViewList.add(downloadButton);
                break;
            case 402:
                creativeViewList.add(titleView);
                creativeViewList.add(descView);
                creativeViewList.add(adLogoView);
                creativeViewList.add(downloadButton);
                creativeViewList.add(posterImage);
                break;
            case 401:
            default:
                creativeViewList.add(rootView);
        }
        return creativeViewList;
    }

    /**
     * Replaces the list; a later getCreativeViewList call appends the style's views to the list
     * passed in here.
     */
    public void setCrearteViewList(List<View> list) {
        creativeViewList = list;
    }

    public void setClickViewList(List<View> list) {
        clickViewList = list;
    }

    /**
     * Builds a new list on each call, holding the video container if it exists and otherwise
     * empty.
     */
    public List<View> getKsViewList() {
        List<View> viewList = new ArrayList<>();
        if (null != videoContainer) {
            viewList.add(videoContainer);
        }
        return viewList;
    }



    public FrameLayout getVideoViewParent() {
        return videoContainer;
    }

    /**
     * 获取广告最外层视图
     *
     * @return 视图
     */
    public View getViewGroup() {
        // Reads the root from the binding again when one exists, and otherwise returns the stored
        // rootView.
        if (null != binding) {
            rootView = binding.getRoot();
        }
        return rootView;
    }

    /**
     * 用于广告正在下载刷新按钮
     *
     * @param downloadBtnText 下载狀態
     */
    public void refreshBtn(String downloadBtnText) {
        try {
            // Stored before the null checks, so isStartDownload still sees the latest text when
            // there is no binding or feed item.
            btnText = downloadBtnText;
            if (null == binding || null == feedInfo) {
                return;
            }
            feedInfo.btnText = downloadBtnText;
            if (downloadButton != null) {
                downloadButton.setText(downloadBtnText);
            } else {
                // Without a button reference, the text reaches the layout by binding the updated
                // feed item again.
                binding.setVariable(BR.flowInfo, feedInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isStartDownload() {
        // Null or empty text counts as not downloading; otherwise either of the two downloading
        // phrases must appear in the button text.
        if (!TextUtils.isEmpty(btnText)) {
            return  btnText.contains("正在下载") || btnText.contains("下载中");
        }
        return false;
    }


    /**
     * 绑定点击监听
     */
    private void bindSkipButton(boolean skipVisible) {
        // 点击按钮监听
        if (null != rootView) {
            // A tap on the skip label goes to the same skipAd path as the countdown reaching zero.
            rootView.findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipAd();
                }
            });
        }
    }

    /**
     * 跳过广告
     */
    private void skipAd() {
        // Shared by countdown end and the skip button: the countdown is stopped every time, but
        // the callback below fires once per position.
        try {
            if (null != countdownAnimator) {
                countdownAnimator.cancel();
                countdownAnimator = null;
            }

            if (CommonLbSdk.mapValueAnimator.containsKey(activityName)) {
                CommonLbSdk.mapValueAnimator.remove(activityName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For example, a tap on skip after the countdown has already ended returns here after only
        // the cancel step.
        if (handledPositions.containsKey(params.position)) {
            return;
        }
        handledPositions.put(params.position, true);

        // 直接通知ad广告跳过
        DokitLog.d("lb_ad", "跳过的view,给回调");
        // Without an aggregation listener, the skip is recorded in handledPositions but reported
        // to no one.
        if (null != params.mOnAggregationListener) {
            params.mOnAggregationListener.onEnd(2, null);
        }
    }


}
