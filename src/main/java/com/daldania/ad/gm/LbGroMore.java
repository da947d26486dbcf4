/*
 * Connects the shared ad layer to the com.bytedance.msdk mediation SDK for splash, template feed,
 * template interstitial, full-screen video and reward ads. Each load method builds an AdSlot,
 * creates the matching SDK ad object and starts loading it with a Gm*Listener that carries para,
 * item, adData and the response listener. Splash, interstitial, full-video and reward objects are
 * also put into static maps keyed by position plus sid. Each render method takes an Object, acts
 * only when it is the matching SDK type, and attaches a render listener whose gmRenderSuccess
 * copies the network platform id, rit id and pre-eCPM into AdData before showing. Initialization
 * goes through GmAdManagerHolder.init, then dispatchInitResult, which holds the result back until
 * the SDK config has loaded.
 */
package com.daldania.ad.gm;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.baidu.BaiduNetworkRequestInfo;
import com.bytedance.msdk.adapter.gdt.GdtNetworkRequestInfo;
import com.bytedance.msdk.adapter.ks.KsNetworkRequestInfo;
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTNetworkRequestInfo;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;
import com.bytedance.msdk.api.nativeAd.TTVideoListener;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.splash.TTSplashAd;
import com.daldania.ad.common.CommonLbAdConfig;
import com.daldania.ad.common.CommonLbSdk;
import com.daldania.ad.common.LbCommonAd;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.daldania.ad.common.utils.BaseAdCommonUtils;
import com.daldania.ad.gm.listener.GmFeedAdListener;
import com.daldania.ad.gm.listener.GmFeedAdRenderListener;
import com.daldania.ad.gm.listener.GmFullScreenVideoAdListener;
import com.daldania.ad.gm.listener.GmFullScreenVideoAdRenderListener;
import com.daldania.ad.gm.listener.GmInterstitialAdListener;
import com.daldania.ad.gm.listener.GmInterstitialAdRenderListener;
import com.daldania.ad.gm.listener.GmRewardVideoAdRenderListener;
import com.daldania.ad.gm.listener.GmRewardVideoListener;
import com.daldania.ad.gm.listener.GmSplashAdListener;
import com.daldania.ad.gm.listener.GmSplashAdRenderListener;
import com.daldania.ad.gm.utils.GmActivityLifeCycleCallbacks;
import com.daldania.ad.gm.utils.GmAdManagerHolder;
import com.daldania.ad.gm.utils.GmUtils;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.DensityUtils;
import com.daldania.basecommon.utils.DokitLog;
import com.daldania.basecommon.utils.TokenUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Adapter over the LbCommonAd hooks. A load or render hook returns true once it has started the
 * SDK request or show. It returns false when the format is not supported here, or when the object
 * handed to a render hook is not the expected SDK type.
 */
public class LbGroMore extends LbCommonAd {
    public static final String TAG = "lb_ad_gm";
    /**
     * The four maps are keyed by para.position concatenated with adData.sid with no separator:
     * position "home" and sid "123" give "home123". This class only ever puts into them, so a
     * later load for the same key replaces the earlier ad object.
     */
    public static ConcurrentHashMap<String, TTSplashAd> mapTTSplashAd = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, TTInterstitialAd> mapTTInterstitialAd = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, TTFullVideoAd> mapTTFullVideoAd = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, TTRewardAd> mapTTRewardAd = new ConcurrentHashMap<>();

    @Override
    public void checkAdnInitStatus(Parameters parameters, AdData adData, CommonLbSdk.OnInitListener initListener) {
        // The key is built the same way as the ad map keys and is handed to
        // GmAdManagerHolder.init.
        String uuId = parameters.position + adData.sid;
        // Both outcomes are routed through dispatchInitResult, so initListener is not told
        // anything until the mediation config has loaded. An error keeps its code and message;
        // success passes 0 and an empty message, which the success branch ignores.
        GmAdManagerHolder.init(BaseCommonUtil.getApp(), uuId,
                new CommonLbSdk.OnInitListener() {
                    @Override
                    public void error(int code, String message) {
                        dispatchInitResult(false, initListener, code, message);
                    }

                    @Override
                    public void success() {
                        dispatchInitResult(true, initListener, 0, "");
                    }
                });
    }

    /**
     * 添加生命周期的监听
     */
    @Override
    public void onAdListener() {
        onAdListener(8, this);

        // 添加全局监听
        try {
            // A new callbacks instance is registered on every call, so calling onAdListener twice
            // leaves two instances registered with the Application. A failure is only printed and
            // does not stop the base registration made just above.
            GmActivityLifeCycleCallbacks callbacks = new GmActivityLifeCycleCallbacks();
            BaseCommonUtil.getApp().registerActivityLifecycleCallbacks(callbacks);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public boolean onAdLoadFeedNative(Parameters para, Aggregation item, AdData adData, OnAdResponseListener listener) {
        // Native feed ads are not handled: the method logs and returns false without creating any
        // SDK object.
        DokitLog.e(TAG, "不支持GroMore原生信息流");
        return false;
    }

    @Override
    public boolean onAdLoadFeedTemplate(Parameters para, Aggregation item, AdData adData, OnAdResponseListener listener) {
        Activity mActivity = BaseAdCommonUtils.getLoadActivity(para);
        TTVideoOption option = GmUtils.getTTVideoOption();
        // A 40 by 13 dp box at the top-right corner, passed as the position for the Gdt network's
        // logo inside native ads.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dp2px(40.0F),
                DensityUtils.dp2px(13.0F), Gravity.RIGHT | Gravity.TOP);
        // When the caller gives no width (zero or negative), the ad image takes the screen width.
        // For example, a width of 0 on a 1080-pixel-wide screen yields setImageAdSize(1080, 0).
        // The float is truncated when cast to int.
        float imageWidth = para.width;
        if (imageWidth <= 0) {
            imageWidth = DensityUtils.getScreenWidthPixels(mActivity);
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(option)
                .setAdStyleType(1)
                .setImageAdSize((int) imageWidth, 0)
                .setAdCount(1)
                .setGdtNativeAdLogoParams(params)
                .build();
        // The feed ad object is not stored in any map; the load result reaches the caller only
        // through GmFeedAdListener.
        TTUnifiedNativeAd mGmNativeAd = new TTUnifiedNativeAd(mActivity, adData.sid);
        mGmNativeAd.loadAd(adSlot, new GmFeedAdListener(para, item, adData, listener));
        return true;
    }

    @Override
    public boolean onAdLoadFullVideo(Parameters para, Aggregation item, AdData adData, OnAdResponseListener listener) {
        Activity mActivity = BaseAdCommonUtils.getLoadActivity(para);
        TTFullVideoAd mTTFullVideoAd = new TTFullVideoAd(mActivity, adData.sid);
        TTVideoOption option = GmUtils.getTTVideoOption();

        // A user id of 0 is replaced by 10001 before it is turned into the string the slot needs.
        // So getUserID returning 0 sends "10001", and 57 sends "57".
        int userid = TokenUtils.getUserID();
        userid = userid == 0 ? 10001 : userid;
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(option)
                .setUserID(userid + "")//用户id,必传参数
                .setOrientation(1)
                .build();

        // The object is stored after loadAd returns, whatever the load outcome, so the map may
        // hold an ad that never finished loading.
        mTTFullVideoAd.loadFullAd(adSlot, new GmFullScreenVideoAdListener(para, item, adData, listener));
        String uuId = para.position + adData.sid;
        mapTTFullVideoAd.put(uuId, mTTFullVideoAd);
        return true;
    }

    @Override
    public boolean onAdLoadInterstitialNative(Parameters para, Aggregation item, AdData adData, OnAdResponseListener listener) {
        DokitLog.e(TAG, "不支持GroMore插屏");
        return false;
    }

    @Override
    public boolean onAdLoadInterstitialTemplate(Parameters para, Aggregation item, AdData adData, OnAdResponseListener listener) {
        DokitLog.d(TAG, "onAdLoadInterstitialTemplate request");
        // The load listener is created before the ad object; the interstitial ad is stored under
        // the same position+sid key scheme once loadAd is called.
        GmInterstitialAdListener visitorInterstitialAdListener = new GmInterstitialAdListener(para, item, adData, listener);
        Activity mActivity = BaseAdCommonUtils.getLoadActivity(para);
        TTInterstitialAd mInterstitialAd = new TTInterstitialAd(mActivity, adData.sid);
        TTVideoOption option = GmUtils.getTTVideoOption();
        // Interstitials request a fixed 600 by 600 image size and style type 1, with no user id or
        // orientation.
        AdSlot interstitialAdSlot = new AdSlot.Builder()
                .setAdStyleType(1)
                .setTTVideoOption(option)
                .setImageAdSize(600, 600)
                .build();
        mInterstitialAd.loadAd(interstitialAdSlot, visitorInterstitialAdListener);
        String uuId = para.position + adData.sid;
        mapTTInterstitialAd.put(uuId, mInterstitialAd);
        return true;
    }

    @Override
    public boolean onAdLoadReward(Parameters para, Aggregation item, AdData adData, OnAdResponseListener listener) {
        int userid = TokenUtils.getUserID();
        // Same 0 to 10001 user id fallback as the full-video load.
        userid = userid == 0 ? 10001 : userid;
        Activity mActivity = BaseAdCommonUtils.getLoadActivity(para);
        TTRewardAd mTTRewardAd = new TTRewardAd(mActivity, adData.sid);
        // Unlike the other formats, reward ads build their video option here: muted, with the app
        // volume set to 1.0, instead of using GmUtils.getTTVideoOption.
        TTVideoOption ttVideoOption = new TTVideoOption.Builder()
                .setMuted(true)
                .setAdmobAppVolume(1.0F).build();
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(ttVideoOption)
                .setUserID(userid + "")//用户id,必传参数
                .setAdStyleType(1)
                .setOrientation(1)
                .build();

        mTTRewardAd.loadRewardAd(adSlot, new GmRewardVideoListener(para, item, adData, listener));
        String uuId = para.position + adData.sid;
        mapTTRewardAd.put(uuId, mTTRewardAd);
        return true;
    }

    @Override
    public boolean onAdLoadSplash(Parameters para, Aggregation item, AdData adData, OnAdResponseListener listener) {
        // Stays null unless a default config exists for this position with type 3 and a recognised
        // pid in its first entry; loadAd accepts the null.
        TTNetworkRequestInfo networkRequestInfo = null;
        if (CommonLbAdConfig.mapDefSid.containsKey(para.position)) {
            Aggregation defSid = CommonLbAdConfig.mapDefSid.get(para.position);
            // A non-positive type on adData is overwritten with the default entry's type. For
            // example, type 0 with default type 3 becomes 3, which enables the fallback request
            // info below. A positive type is kept, and only 3 builds the fallback.
            if (adData.getType() <= 0) {
                adData.setType(defSid.type);
            }
            if (adData.getType() == 3) {
                if (defSid.data != null && !defSid.data.isEmpty()) {
                    // Only the first AdData of the default entry is consulted; any further entries
                    // are ignored.
                    AdData data = defSid.data.get(0);
                    int pid = data.pid;
                    // Pid 1, 2, 3 and 6 select the Pangle, Gdt, Ks and Baidu request info classes.
                    // Any other pid, or a null or empty data list, leaves networkRequestInfo null, and that
                    // null is passed to loadAd.
                    if (pid == 1) {
//                    穿山甲
                        if (TextUtils.isEmpty(data.sid)) {
                            // Filling an empty sid writes into the AdData object held inside
                            // CommonLbAdConfig.mapDefSid, so later splash loads for this position
                            // see the constant already in place.
                            data.sid = CommonLbAdConfig.AD_SPLASH_SID_CSJ;
                        }
                        networkRequestInfo = new PangleNetworkRequestInfo(CommonLbAdConfig.APP_ID_CSJ, data.sid);
                    } else if (pid == 2) {
//                   广点通
                        if (TextUtils.isEmpty(data.sid)) {
                            data.sid = CommonLbAdConfig.AD_SPLASH_SID_GDT;
                        }
                        networkRequestInfo = new GdtNetworkRequestInfo(CommonLbAdConfig.APP_ID_GDT, data.sid);
                    } else if (pid == 3) {
//                   快手
                        if (TextUtils.isEmpty(data.sid)) {
                            data.sid = CommonLbAdConfig.AD_SPLASH_SID_KS;
                        }
                        networkRequestInfo = new KsNetworkRequestInfo(CommonLbAdConfig.APP_ID_KS, data.sid);
                    } else if (pid == 6) {
                        if (TextUtils.isEmpty(data.sid)) {
                            data.sid = CommonLbAdConfig.AD_SPLASH_SID_BD;
                        }
                        networkRequestInfo = new BaiduNetworkRequestInfo(CommonLbAdConfig.APP_ID_BD, data.sid);
                    }
                }
            }
        }

        // The load-result listener goes to loadAd. The render listener set below is separate and
        // only fills bid and network fields once the splash has rendered.
        GmSplashAdListener visitorSplashAdListener = new GmSplashAdListener(para, item, adData, listener);
        // Splash uses getActivity, while the other load methods use getLoadActivity.
        Activity mActivity = BaseAdCommonUtils.getActivity(para);
        TTSplashAd splashAd = new TTSplashAd(mActivity, adData.sid);
        // gmRenderSuccess stores three values in independent try blocks, so a failure in one
        // conversion does not stop the others. The bid is the pre-eCPM string divided by 100:
        // "1250" gives 12.5. A non-numeric string leaves bid unchanged.
        splashAd.setTTAdSplashListener(new GmSplashAdRenderListener(para, item, adData) {
            @Override
            public void gmRenderSuccess() {
                try {
                    mAdData.ad_aggregate_pid = GmUtils.gmPidCovertLbPid(splashAd.getAdNetworkPlatformId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mAdData.ad_aggregate_sid = GmUtils.gmSidCovertLbSid(splashAd.getAdNetworkRitId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    float ecpm = Float.parseFloat(splashAd.getPreEcpm()) / 100;
                    mAdData.bid = ecpm;

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                DokitLog.d(TAG, "Splash,sid:" + mAdData.sid +
                        ",ad_aggregate_pid:" + mAdData.ad_aggregate_pid +
                        ", ad_aggregate_sid " + mAdData.ad_aggregate_sid +
                        ",bid:" + mAdData.bid);
            }
        });
        // Splash takes its video option from getSplashProLoadTTVideoOption rather than the option
        // the other formats share.
        TTVideoOption option = GmUtils.getSplashProLoadTTVideoOption();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setImageAdSize(1080, 1920)
                .setTTVideoOption(option)
                .setSplashButtonType(1);
        // The download type follows CommonLbSdk.isDownloadApp: 1 when it returns true, otherwise
        // 0.
        if (CommonLbSdk.isDownloadApp()) {
            builder.setDownloadType(1);
        } else {
            builder.setDownloadType(0);
        }
        AdSlot adSlot = builder.build();

        // Besides the slot and listener, loadAd receives the fallback network info, which may be
        // null, and the value 4000. The splash object is then stored under position+sid and
        // replaces any earlier one.
        splashAd.loadAd(adSlot, networkRequestInfo, visitorSplashAdListener, 4000);
        String uuId = para.position + adData.sid;
        mapTTSplashAd.put(uuId, splashAd);
        return true;
    }

    @Override
    public boolean onAdRenderFeedNative(Parameters para, Aggregation item, AdData adData, Object object) {
        // Native feed rendering is not supported; the object is ignored and false is returned.
        DokitLog.e(TAG, "不支持GroMore原生信息流");
        return false;
    }

    @Override
    public boolean onAdRenderFeedTemplate(Parameters para, Aggregation item, AdData adData, Object object) {
        // Any object that is not a TTNativeAd returns false without touching the views.
        if (object instanceof TTNativeAd) {
            TTNativeAd nativeAd = (TTNativeAd) object;
            Activity mActivity = BaseAdCommonUtils.getActivity(para);
            try {
                // Keeps at most one feed ad per Activity class name in GmUtils.mapGroMoreFeed. A
                // previous ad under the same key is destroyed and removed before the new one is
                // stored. If the activity is null, the exception is caught and the ad is simply
                // not tracked, while rendering below continues.
                String key = mActivity.getClass().getName();
                try {
                    if (!TextUtils.isEmpty(key) && GmUtils.mapGroMoreFeed.containsKey(key)) {
                        GmUtils.mapGroMoreFeed.get(key).destroy();
                        GmUtils.mapGroMoreFeed.remove(key);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                GmUtils.mapGroMoreFeed.put(key, nativeAd);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Nothing is attached or rendered when either the parent view or the express view is
            // null, yet the method still returns true below.
            View expressView = nativeAd.getExpressView();
            if (para.parentView != null && expressView != null) {
                if (nativeAd.hasDislike()) {
                    // Choosing a dislike option clears the whole parent container. The cancel,
                    // refuse and show callbacks do nothing.
                    nativeAd.setDislikeCallback(BaseAdCommonUtils.getActivity(para), new TTDislikeCallback() {
                        @Override
                        public void onSelected(int position, String message) {
                            if (para.parentView != null) {
                                para.parentView.removeAllViews();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onRefuse() {

                        }

                        @Override
                        public void onShow() {

                        }
                    });
                }
                // Same field-filling logic as the other render listeners, reading platform id, rit
                // id and pre-eCPM from this native ad; a pre-eCPM of "300" gives a bid of 3.0.
                nativeAd.setTTNativeAdListener(new GmFeedAdRenderListener(para, item, adData) {
                    @Override
                    public void gmAdRenderSuccess() {
                        try {
                            mAdData.ad_aggregate_pid = GmUtils.gmPidCovertLbPid(nativeAd.getAdNetworkPlatformId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            mAdData.ad_aggregate_sid = GmUtils.gmSidCovertLbSid(nativeAd.getAdNetworkRitId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            float ecpm = Float.parseFloat(nativeAd.getPreEcpm()) / 100;
                            mAdData.bid = ecpm;

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        DokitLog.d(TAG, "FeedTemplate,sid:" + mAdData.sid +
                                ",ad_aggregate_pid:" + mAdData.ad_aggregate_pid +
                                ", ad_aggregate_sid " + mAdData.ad_aggregate_sid +
                                ",bid:" + mAdData.bid);
                    }
                });
                // The video listener is set with empty callbacks, so no video event changes any
                // state here.
                nativeAd.setTTVideoListener(new TTVideoListener() {
                    @Override
                    public void onVideoStart() {
                    }

                    @Override
                    public void onVideoError(AdError adError) {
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
                });

                // Any existing children are cleared. The express view is wrapped in a WRAP_CONTENT
                // frame, centered horizontally and built with the application context, and that
                // frame is added to the parent. doEnd runs only if all of these steps succeed, and
                // an exception in any of them skips doEnd.
                if (para.parentView != null) {
                    try {
                        if (para.parentView.getChildCount() > 0) {
                            para.parentView.removeAllViews();
                        }
                        FrameLayout frameLayout = new FrameLayout(BaseCommonUtil.getApp());
                        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        frameParams.gravity = Gravity.CENTER_HORIZONTAL;
                        frameLayout.setLayoutParams(frameParams);
                        frameLayout.addView(expressView);
                        para.parentView.addView(frameLayout);
                        doEnd(para, adData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // render runs after the view is attached; its result is delivered to the
                // GmFeedAdRenderListener set above.
                nativeAd.render();
            }
            // True means the object was a TTNativeAd, not that a view was shown.
            return true;
        }
        return false;
    }

    @Override
    public boolean onAdRenderFullVideo(Parameters para, Aggregation item, AdData adData, Object object) {
        // The result becomes true as soon as showFullAd is called on a TTFullVideoAd; the outcome
        // of the show reaches the render listener instead.
        boolean result = false;
        if (object instanceof TTFullVideoAd) {
            TTFullVideoAd mTTFullVideoAd = (TTFullVideoAd) object;
            // Fills the aggregate pid, sid and bid from the full-video ad when rendering succeeds,
            // with the same divide-by-100 rule for the pre-eCPM.
            GmFullScreenVideoAdRenderListener visitorFullScreenVideoAdListener = new GmFullScreenVideoAdRenderListener(para, item, adData) {
                @Override
                public void gmRenderSuccess() {
                    try {
                        mAdData.ad_aggregate_pid = GmUtils.gmPidCovertLbPid(mTTFullVideoAd.getAdNetworkPlatformId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        mAdData.ad_aggregate_sid = GmUtils.gmSidCovertLbSid(mTTFullVideoAd.getAdNetworkRitId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        float ecpm = Float.parseFloat(mTTFullVideoAd.getPreEcpm()) / 100;
                        mAdData.bid = ecpm;

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    DokitLog.d(TAG, "TTInterstitialAd,sid:" + mAdData.sid +
                            ",ad_aggregate_pid:" + mAdData.ad_aggregate_pid +
                            ", ad_aggregate_sid " + mAdData.ad_aggregate_sid +
                            ",bid:" + mAdData.bid);
                }
            };
            // Full video is shown on the activity from para; no parent view is involved.
            Activity activity = BaseAdCommonUtils.getActivity(para);
            mTTFullVideoAd.showFullAd(activity, visitorFullScreenVideoAdListener);
            result = true;
        }
        return result;
    }

    @Override
    public boolean onAdRenderInterstitialNative(Parameters para, Aggregation item, AdData adData, Object object) {
        // Native interstitials are not supported and always return false.
        DokitLog.e(TAG, "不支持GroMore插屏");
        return false;
    }

    @Override
    public boolean onAdRenderInterstitialTemplate(Parameters para, Aggregation item, AdData adData, Object object) {
        boolean result = false;
        DokitLog.d(TAG, "onAdRenderInterstitialTemplate");
        if (object instanceof TTInterstitialAd) {
            try {
                TTInterstitialAd mGmLoadInterstitialAd = (TTInterstitialAd) object;
                // An ad that is not ready is not shown and false is returned. Any exception while
                // casting, setting the listener or showing is caught, logged, and also turns the
                // result into false.
                if (!mGmLoadInterstitialAd.isReady()) {
                    DokitLog.e(TAG, "GroMore插屏 还没有准备好");
                    result = false;
                } else {
                    GmInterstitialAdRenderListener visitorInterstitialAdListener = new GmInterstitialAdRenderListener(para, item, adData) {
                        @Override
                        public void gmRenderSuccess() {
                            try {
                                mAdData.ad_aggregate_pid = GmUtils.gmPidCovertLbPid(mGmLoadInterstitialAd.getAdNetworkPlatformId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                mAdData.ad_aggregate_sid = GmUtils.gmSidCovertLbSid(mGmLoadInterstitialAd.getAdNetworkRitId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                float ecpm = Float.parseFloat(mGmLoadInterstitialAd.getPreEcpm()) / 100;
                                mAdData.bid = ecpm;

                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            DokitLog.d(TAG, "TTInterstitialAd,sid:" + mAdData.sid +
                                    ",ad_aggregate_pid:" + mAdData.ad_aggregate_pid +
                                    ", ad_aggregate_sid " + mAdData.ad_aggregate_sid +
                                    ",bid:" + mAdData.bid);
                        }
                    };
                    // The listener is attached before showAd, so callbacks raised while showing
                    // reach gmRenderSuccess and the base listener.
                    mGmLoadInterstitialAd.setTTAdInterstitialListener(visitorInterstitialAdListener);
                    Activity mActivity = BaseAdCommonUtils.getActivity(para);
                    mGmLoadInterstitialAd.showAd(mActivity);
                    result = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                DokitLog.e(TAG, "GroMore模板插屏出错了,error:" + exception.getMessage());
                result = false;
            }
        }
        return result;
    }


    @Override
    public boolean onAdRenderReward(Parameters para, Aggregation item, AdData adData, Object object) {
        boolean result = false;
        if (object instanceof TTRewardAd) {
            TTRewardAd mTTRewardAd = (TTRewardAd) object;
            // Fills pid, sid and bid from the reward ad on render success; a non-numeric pre-eCPM
            // keeps the previous bid.
            GmRewardVideoAdRenderListener mRewardVideoAdListener = new GmRewardVideoAdRenderListener(para, item, adData) {
                @Override
                public void gmRenderSuccess() {
                    try {
                        mAdData.ad_aggregate_pid = GmUtils.gmPidCovertLbPid(mTTRewardAd.getAdNetworkPlatformId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        mAdData.ad_aggregate_sid = GmUtils.gmSidCovertLbSid(mTTRewardAd.getAdNetworkRitId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        float ecpm = Float.parseFloat(mTTRewardAd.getPreEcpm()) / 100;
                        mAdData.bid = ecpm;

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    DokitLog.d(TAG, "RewardVideo,sid:" + mAdData.sid +
                            ",ad_aggregate_pid:" + mAdData.ad_aggregate_pid +
                            ", ad_aggregate_sid " + mAdData.ad_aggregate_sid +
                            ",bid:" + mAdData.bid);
                }
            };
            Activity activity = BaseAdCommonUtils.getActivity(para);
            // True is returned once showRewardAd has been called for a TTRewardAd; reward and
            // close events are left to GmRewardVideoAdRenderListener.
            mTTRewardAd.showRewardAd(activity, mRewardVideoAdListener);
            result = true;
        }
        return result;
    }

    @Override
    public boolean onAdRenderSplash(Parameters para, Aggregation item, AdData adData, Object object) {
        boolean result = false;
        if (object instanceof TTSplashAd) {
            TTSplashAd mSplashAd = (TTSplashAd) object;
            // The show is posted to run 300 ms later on the parent view's message queue, so true
            // is returned before the splash is displayed. Without a parent view nothing is posted
            // and false is returned.
            if (para.parentView != null && mSplashAd != null) {
                para.parentView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Existing children of the container are removed before the splash is
                        // shown inside it.
                        if (para.parentView.getChildCount() > 0) {
                            para.parentView.removeAllViews();
                        }
                        GmSplashAdRenderListener splashAdListener = new GmSplashAdRenderListener(para, item, adData) {
                            @Override
                            public void gmRenderSuccess() {
                                try {
                                    mAdData.ad_aggregate_pid = GmUtils.gmPidCovertLbPid(mSplashAd.getAdNetworkPlatformId());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    mAdData.ad_aggregate_sid = GmUtils.gmSidCovertLbSid(mSplashAd.getAdNetworkRitId());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    float ecpm = Float.parseFloat(mSplashAd.getPreEcpm()) / 100;
                                    mAdData.bid = ecpm;

                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                DokitLog.d(TAG, "Splash,sid:" + mAdData.sid +
                                        ",ad_aggregate_pid:" + mAdData.ad_aggregate_pid +
                                        ", ad_aggregate_sid " + mAdData.ad_aggregate_sid +
                                        ",bid:" + mAdData.bid);
                            }
                        };
                        // The splash listener set during loading is set again here, this time with
                        // a render listener bound to this call's para and adData.
                        mSplashAd.setTTAdSplashListener(splashAdListener);
                        mSplashAd.showAd(para.parentView);
                    }
                }, 300);
                result = true;
            }
        }
        return result;
    }

    /**
     * Synchronized on the adapter instance. When the SDK config is not yet loaded, the outcome is
     * captured in a TTSettingConfigCallback and delivered from configLoad; otherwise it is
     * delivered right away. For example, a successful init before the config arrives calls
     * listener.success() only when configLoad fires.
     */
    private synchronized void dispatchInitResult(final boolean isSuccess, final CommonLbSdk.OnInitListener listener, final int errCode, final String message) {
        boolean configLoadSuccess = TTMediationAdSdk.configLoadSuccess();
        DokitLog.d(TAG, "isConfigLoadSuccess:" + configLoadSuccess);
        if (!configLoadSuccess) {
            TTMediationAdSdk.registerConfigCallback(new TTSettingConfigCallback() {
                @Override
                public void configLoad() {
                    DokitLog.d(TAG, "configLoad,isSuccess" + isSuccess);
                    if (isSuccess) {
                        listener.success();
                    } else {
                        listener.error(errCode, message);
                    }
                }
            });
        } else {
            DokitLog.d(TAG, "configLoad,isSuccess" + isSuccess);
            if (isSuccess) {
                listener.success();
            } else {
                listener.error(errCode, message);
            }
        }
    }
}
