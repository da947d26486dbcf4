/*
 * Builds a splash-style screen out of a GDT native ad. show inflates a data-bound layout, fills a
 * FeedInfo for the binding, starts a SkipView countdown, and registers clickable views with the
 * SDK according to aggregation.style_type. A video-pattern ad also gets a MediaView that autoplays
 * muted. SDK callbacks report to BaseAdEventHelper and params.mOnAggregationListener: exposure
 * counts as rendering success and clicks go to handleClick. The countdown end and the skip button
 * both go to onSkipEnd. The finished container is put into params.parentView after a delay.
 */
package com.daldania.ad.gdt.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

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
import com.daldania.ad.common.utils.BaseAdCommonUtils;
import com.daldania.ad.gdt.R;
import com.daldania.ad.gdt.utils.DownloadConfirmHelper;
import com.daldania.ad.gdt.utils.GdtConfig;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.daldania.ad.model.FeedInfo;
import com.elneren.get.model.Parameters;
import com.daldania.ad.view.SkipView;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.CommonLog;
import com.daldania.basecommon.utils.DensityUtils;
import com.daldania.basecommon.utils.DokitLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GdtNativeSplashView {
    public static final String TAG = "GdtNativeFeed";
    public LayoutInflater inflater;
    public Context context;
    public ViewDataBinding binding;
    public boolean firstShow;
    public Parameters params;
    public AdData adData;

    /**
     * Positions whose end has already been reported, so onEnd fires once even when both the
     * countdown and the skip tap arrive.
     */
    public Map<Integer, Boolean> skipReported = new HashMap<>();
    public Aggregation aggregation;
    public FrameLayout frameContainer;  // 容器
    public ImageView posterImage; // 主图
    public TextView titleText;  //标题
    public TextView descText; // 描述
    public ImageView adLogoImage; // adlogo
    public TextView downloadButton; // 按钮文字
    /**
     * Returned by SkipView.start. It is set to null after cancel so a later skip or click does not
     * cancel it again.
     */
    public ValueAnimator countdownAnimator;
    /**
     * Hosting activity's class name, used as the key into CommonLbSdk.mapValueAnimator. It stays
     * null if the lookup in the constructor throws.
     */
    public String activityName;

    /**
     * Falls back to the top activity when params.activity is missing or finishing, and writes that
     * choice back into params. If that is also unusable, it falls back to the application context
     * so inflation still has a context.
     */
    public GdtNativeSplashView(Parameters params, Aggregation aggregation, AdData adData, boolean firstShow) {
        if (params.activity == null || params.activity.isFinishing()) {
            params.activity = BaseCommonUtil.getTopActivity();
        }
        Activity activity = params.activity;
        context = activity;
        if (activity == null || activity.isFinishing()) {
            context = BaseCommonUtil.getApp();
        }
        this.params = params;
        this.adData = adData;
        inflater = LayoutInflater.from(context);
        this.firstShow = firstShow;
        this.aggregation = aggregation;
        skipReported.clear();
        try {
            activityName = BaseAdCommonUtils.getActivity(this.params).getClass().getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set in show before bindSkipClick runs, which looks up the skip button inside it.
     */
    public View rootView;


    public void show(NativeUnifiedADData nativeADDataRef) {
        // The shared download-confirm listener is attached only when the SDK is in download-app
        // mode.
        if (CommonLbSdk.isDownloadApp()) {
            nativeADDataRef.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        }
        FeedInfo flowInfo = new FeedInfo();
        flowInfo.title = nativeADDataRef.getTitle();
        flowInfo.desc = nativeADDataRef.getDesc();
        flowInfo.btnText = GdtConfig.convertBtnText(nativeADDataRef, params);
        flowInfo.iconUrl = nativeADDataRef.getIconUrl();
        flowInfo.from = params.position;
        flowInfo.imgUrl = nativeADDataRef.getImgUrl();
        flowInfo.covertUrl = flowInfo.imgUrl;

        // Width over height of the ad picture, used only in the log lines. For example, 1280x720
        // gives about 1.78. This is float division, so a zero height gives Infinity or NaN rather
        // than an exception.
        float rate = (float) nativeADDataRef.getPictureWidth() / (float) nativeADDataRef.getPictureHeight();
        DokitLog.e("lb_ad_gdt", "gdt native render rate:" + rate + "--" + CommonLog.isMainThread());
        binding = DataBindingUtil.inflate(inflater, R.layout.ad_native_401, null, false);
        // container
        NativeAdContainer container = new NativeAdContainer(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height following the
        // content.
        ViewGroup.LayoutParams last = new ViewGroup.LayoutParams(-1, -2);
        container.setLayoutParams(last);
        rootView = binding.getRoot();
        frameContainer = rootView.findViewById(R.id.fra_container);
        downloadButton = rootView.findViewById(R.id.btn_download);
        posterImage = rootView.findViewById(R.id.img_poster);
        adLogoImage = rootView.findViewById(R.id.img_ad_logo);
        titleText = rootView.findViewById(R.id.tv_title);
        descText = rootView.findViewById(R.id.tv_desc);
        SkipView skipView = rootView.findViewById(R.id.skip_view);
        DokitLog.e("lb_ad_gdt", skipView + "gdt native render rate:" + rate + "--skip_time:" + params.skip_time);

        // Any skip time of 2000 ms or less, including zero or negative, becomes 5000 ms, and the
        // new value is written back into params.
        if (params.skip_time <= 2000) {
            params.skip_time = 5000;
        }
        skipView.setOnSkipViewChangeListener(new SkipView.OnSkipViewChangeListener() {
            @Override
            public void onUIRenderingSuccess(long renderTime) {
                BaseAdEventHelper.adUIRenderingSuccess(params, aggregation, adData, renderTime);
            }
        });
        // When the countdown ends it runs onSkipEnd, the same path as tapping skip.
        countdownAnimator = skipView.start(activityName, params.skip_time, new SkipView.OnEndListener() {
            @Override
            public void end() {
                onSkipEnd();
            }
        });
        MediaView mediaView = null;
        final int videoH;
        int adPatternType = nativeADDataRef.getAdPatternType();

        // 可以是图片广告，也可以是视频广告
        switch (adPatternType) {
            // Only the video pattern is handled. imgUrl is cleared before binding while covertUrl
            // keeps the picture, and a 210 dp MediaView is added to the frame container. The local
            // LayoutParams named params hides the params field until the end of the switch.
            case 2:
                flowInfo.imgUrl = null;
                mediaView = new MediaView(BaseCommonUtil.getApp());
                videoH = DensityUtils.dp2px(210f);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, videoH);
                mediaView.setLayoutParams(params);
                if (frameContainer != null) {
                    frameContainer.addView(mediaView);
                }
                break;

        }
        // 绑定容器
        binding.setVariable(BR.flowInfo, flowInfo);
        rootView = binding.getRoot();
        rootView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                DokitLog.d("原生信息流拼装开屏的展示", "广点通hasFocus:" + hasFocus);
            }
        });
        container.addView(rootView);
        List<View> clickViews = new ArrayList<>();
        // This call must come after rootView is assigned, because the skip button is looked up
        // inside rootView.
        bindSkipClick(firstShow);

        // For 401 the whole root is clickable. For 402 the title, description, logo, button and
        // poster are clickable, and for 403 only the button. Any other style leaves the list
        // empty.
        switch (aggregation.style_type) {
            case 401:
                clickViews.add(rootView);
                break;
            case 402:
                clickViews.add(titleText);
                clickViews.add(descText);
                clickViews.add(adLogoImage);
                clickViews.add(downloadButton);
                clickViews.add(posterImage);
                // 只有402绑定这几个点击事件

                break;
            case 403:
                clickViews.add(downloadButton);
                break;
        }

        // The ad is bound to the NativeAdContainer that wraps rootView, not to rootView itself.
        nativeADDataRef.bindAdToView(context, container, null, clickViews);
        nativeADDataRef.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                // Exposure is reported as rendering success twice: once to BaseAdEventHelper and
                // once to the aggregation listener, if one is set.
                BaseAdEventHelper.onRenderingSuccess(params, aggregation, adData);
                if (params != null && params.mOnAggregationListener != null) {
                    params.mOnAggregationListener.onRenderingSuccess(2, params, adData);
                }
            }

            @Override
            public void onADClicked() {
                handleClick();
            }


            @Override
            public void onADError(AdError adError) {
                try {
                	BaseAdEventHelper.onAdError(1, 2,
                            adError.getErrorCode(), params, adData, adError.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Keeps the button label in step with download progress. If the button view was not
            // found, the text goes through the binding instead.
            @Override
            public void onADStatusChanged() {
                try {
                    String btnText = GdtConfig.convertBtnText(nativeADDataRef, params);
                    if (downloadButton != null) {
                        downloadButton.setText(btnText);
                    } else {
                        flowInfo.btnText = btnText;
                        binding.setVariable(BR.flowInfo, flowInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 视频类型
        if (adPatternType == 2 && mediaView != null) {
            VideoOption.Builder builder = new VideoOption.Builder();
            builder.setAutoPlayPolicy(1); // 自动播放策略
            builder.setAutoPlayMuted(true); //设置自动播放是否静音
            builder.setDetailPageMuted(false); // 详情页播放无声 false
            builder.setNeedCoverImage(true); // 设置是否需要在视频 Ready 之前显示封面
            builder.setNeedProgressBar(true); // 是否需要显示视频底部进度条
            builder.setEnableDetailPage(true); // 点击视频广告时是否进入视频的详情页
            builder.setEnableUserControl(false);// 用户点击是是否可以暂停或者播放视频，false 为禁止点击暂停或者播放
            VideoOption videoOption = builder.build();
            nativeADDataRef.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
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
                public void onVideoStop() {
                }

                @Override
                public void onVideoCompleted() {
                }

                @Override
                public void onVideoError(AdError adError) {
                }

                // A tap on the video counts as an ad click, the same as onADClicked.
                @Override
                public void onVideoClicked() {
                    handleClick();
                }

                @Override
                public void onVideoResume() {
                }

                @Override
                public void onVideoLoaded(int videoDuration) {
                }
            });
            // Playback starts right after the media view is bound.
            nativeADDataRef.startVideo();
        }

        // The parent is made visible at once. After 300 ms its existing children are removed and
        // the container is added in their place.
        if (params != null && params.parentView != null) {
            params.parentView.setVisibility(View.VISIBLE);
            params.parentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (params.parentView.getChildCount() > 0) {
                        params.parentView.removeAllViews();
                    }
                    params.parentView.addView(container);
                }
            }, 300);
        }
    }

    private void bindSkipClick(boolean firstShow) {
        if (rootView != null) {
            // A tap on tv_skip ends the splash through onSkipEnd, the same as the countdown
            // finishing.
            rootView.findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSkipEnd();
                }
            });
        }
    }


    /**
     * 跳过
     */
    private void onSkipEnd() {
        // The countdown is cancelled and its entry dropped from the shared animator map before
        // anything is reported. Failures here are only logged, so the end is still reported.
        try {
            if (countdownAnimator != null) {
                countdownAnimator.cancel();
                countdownAnimator = null;
            }
            if (CommonLbSdk.mapValueAnimator.containsKey(activityName)) {
                CommonLbSdk.mapValueAnimator.remove(activityName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // onEnd is reported only once per position. For example, if the countdown finishes after a
        // skip tap on position 3, the second call returns here.
        if (skipReported.containsKey(params.position)) {
            return;
        }
        skipReported.put(params.position, true);
        DokitLog.d("lb_ad_gdt", "跳过的view,给回调");
        if (params.mOnAggregationListener != null) {
            params.mOnAggregationListener.onEnd(2, null);
        }

    }

    /**
     * 广告被点击
     */
    private void handleClick() {
        // A click stops the countdown the same way a skip does, but it does not report onEnd.
        // Instead the params are stored in CommonLbSdk.mapSplashClick under the activity's class
        // name, and the click is reported with the position.
        try {
            if (countdownAnimator != null) {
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
            Activity activity = BaseAdCommonUtils.getActivity(params);
            if (activity != null) {
                // The class name is read fresh from params rather than from the field, which may
                // be null if the constructor lookup failed.
                String activityName = activity.getClass().getName();
                CommonLbSdk.mapSplashClick.put(activityName, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DokitLog.d("lb_ad_gdt", "跳过的view,广告的点击");
        BaseAdEventHelper.onClick(2, params.position, adData);
    }
}
