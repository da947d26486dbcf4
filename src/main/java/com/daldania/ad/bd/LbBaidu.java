package com.daldania.ad.bd;

import android.app.Activity;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.InterstitialAd;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.daldania.ad.bd.listener.BdFullScreenVideoAdListener;
import com.daldania.ad.bd.listener.BdInterstitialAdListener;
import com.daldania.ad.bd.listener.BdRewardVideoListener;
import com.daldania.ad.bd.listener.BdSplashAdListener;
import com.daldania.ad.bd.utils.BdActivityLifeCycleCallbacks;
import com.daldania.ad.common.CommonLbSdk;
import com.daldania.ad.common.LbCommonAd;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.daldania.ad.common.utils.BaseAdCommonUtils;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.DokitLog;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 百度聚合广告适配
 */
public class LbBaidu extends LbCommonAd {
    /**
     * Each map is keyed by position plus sid, with no separator. A new load for the same key
     * replaces the earlier ad object.
     */
    public static final String TAG = "lb_ad_bd";
    // 开屏广告
    public static ConcurrentHashMap<String, SplashAd> mapSplashAd = new ConcurrentHashMap<>();
    // 插屏广告
    public static ConcurrentHashMap<String, InterstitialAd> mapInterstitialAd = new ConcurrentHashMap<>();
    // 全屏广告
    public static ConcurrentHashMap<String, FullScreenVideoAd> mapFullScreenVideoAd = new ConcurrentHashMap<>();
    // 激励广告
    public static ConcurrentHashMap<String, RewardVideoAd> mapRewardVideoAd = new ConcurrentHashMap<>();

    @Override
    public void checkAdnInitStatus(Parameters parameters, AdData adData, CommonLbSdk.OnInitListener onInitListener){
        // Same key format as the ad maps, so each ad slot keeps its own init listener.
        String positionKey = parameters.position + adData.sid;
        BdAdManagerHolder.getInstance().init(positionKey, onInitListener);
    }

    @Override
    public void onAdListener() {
        onAdListener(6, this);
        // The exception is swallowed, so the adapter stays registered even if the lifecycle
        // callbacks cannot be added.
        try {
            BaseCommonUtil.getApp().registerActivityLifecycleCallbacks(new BdActivityLifeCycleCallbacks());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onAdLoadFeedNative(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener adResponseListener) {
        // Returning false tells the caller this ad type is not handled by Baidu.
        DokitLog.e(TAG, "不支持百度的信息流原生渲染");
        return false;
    }

    @Override
    public boolean onAdLoadFeedTemplate(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener adResponseListener) {
        DokitLog.e(TAG, "不支持百度的信息流模板渲染");
        return false;
    }

    @Override
    public boolean onAdLoadFullVideo(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener adResponseListener) {
        // Only this load path catches exceptions and returns false. The interstitial, reward and
        // splash loads let exceptions reach the caller.
        try {
            BdFullScreenVideoAdListener fullVideoAdListener = new BdFullScreenVideoAdListener(parameters, aggregation, adData, adResponseListener);
            /**
             * 创建全屏视频广告实例对象
             */
            FullScreenVideoAd fullScreenVideoAd = new FullScreenVideoAd(BaseAdCommonUtils.getActivity(parameters), adData.sid, fullVideoAdListener, false);
            /**
             * 加载广告
             */
            fullScreenVideoAd.load();
            String positionKey = parameters.position + adData.sid;
            // Stored only after load() returns. If construction or load throws, no entry is added.
            mapFullScreenVideoAd.put(positionKey, fullScreenVideoAd);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onAdLoadInterstitialNative(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener adResponseListener) {
        DokitLog.e(TAG, "不支持百度的插屏原生渲染");
        return false;
    }

    @Override
    public boolean onAdLoadInterstitialTemplate(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener adResponseListener) {
        BdInterstitialAdListener interstitialAdListener = new BdInterstitialAdListener(parameters, aggregation, adData, adResponseListener);
        InterstitialAd interstitialAd = new InterstitialAd(BaseAdCommonUtils.getActivity(parameters), adData.sid);
        // The listener is attached before loadAd() so load results reach the response listener.
        interstitialAd.setListener(interstitialAdListener);
        interstitialAd.loadAd();
        String positionKey = parameters.position + adData.sid;
        mapInterstitialAd.put(positionKey, interstitialAd);
        return true;
    }

    @Override
    public boolean onAdLoadReward(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener adResponseListener) {
        BdRewardVideoListener rewardVideoListener = new BdRewardVideoListener(parameters, aggregation, adData, adResponseListener);
        /**
         * 创建激励视频广告实例对象
         */
        RewardVideoAd rewardVideoAd = new RewardVideoAd(BaseAdCommonUtils.getActivity(parameters), adData.sid, rewardVideoListener);
        /**
         * 加载激励视频广告
         */
        rewardVideoAd.load();
        String positionKey = parameters.position + adData.sid;
        mapRewardVideoAd.put(positionKey, rewardVideoAd);
        return true;
    }

    @Override
    public boolean onAdLoadSplash(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener adResponseListener) {
        RequestParameters.Builder paramsBuilder = new RequestParameters.Builder();
        // The timeout is passed as a string extra in the request parameters.
        paramsBuilder.addExtra("timeout", "4200");
        RequestParameters requestParameters = paramsBuilder.build();
        Activity mContainer = BaseAdCommonUtils.getActivity(parameters);
        BdSplashAdListener splashAdListener = new BdSplashAdListener(parameters, aggregation, adData, adResponseListener);
        DokitLog.d(TAG, "#####activity:" + mContainer + ",sid:" + adData.sid);
        SplashAd splashAd = new SplashAd(mContainer, adData.sid, requestParameters, splashAdListener);
        // The download dialog callbacks only log and do not change the ad flow.
        splashAd.setDownloadDialogListener(new SplashAd.SplashAdDownloadDialogListener() {
            @Override
            public void onADPermissionShow() {
                DokitLog.d(TAG, "onADPermissionShow");
            }

            @Override
            public void onADPermissionClose() {
                DokitLog.d(TAG, "onADPermissionClose");
            }

            @Override
            public void onADPrivacyLpShow() {
                DokitLog.d(TAG, "onADPrivacyLpShow");
            }

            @Override
            public void onADPrivacyLpClose() {
                DokitLog.d(TAG, "onADPrivacyLpClose");
            }

            @Override
            public void adDownloadWindowShow() {
                DokitLog.d(TAG, "adDownloadWindowShow");
            }

            @Override
            public void adDownloadWindowClose() {
                DokitLog.d(TAG, "adDownloadWindowClose");
            }
        });
        // Loaded only after the listener and dialog listener are in place.
        splashAd.load();
        String positionKey = parameters.position + adData.sid;
        mapSplashAd.put(positionKey, splashAd);
        return true;
    }

    @Override
    public boolean onAdRenderFeedNative(Parameters parameters, Aggregation aggregation, AdData data, Object o) {
        DokitLog.e(TAG, "不支持百度的信息流原生渲染");
        return false;
    }

    @Override
    public boolean onAdRenderFeedTemplate(Parameters parameters, Aggregation aggregation, AdData data, Object o) {
        DokitLog.e(TAG, "不支持百度的信息流模板渲染");
        return false;
    }

    @Override
    public boolean onAdRenderFullVideo(Parameters parameters, Aggregation aggregation, AdData adData, Object o) {
        DokitLog.d(TAG, "OnAdRenderFullVideo ,sid:" + adData.sid+"，#1#");
        // Anything other than a FullScreenVideoAd, including null, returns false without showing.
        if (o instanceof FullScreenVideoAd) {
            FullScreenVideoAd fullScreenVideoAd = (FullScreenVideoAd)o;
            DokitLog.d(TAG, "OnAdRenderFullVideo ,sid:" + adData.sid+"，#2#");
            fullScreenVideoAd.show();
            return true;
        }
        return false;
    }

    @Override
    public boolean onAdRenderInterstitialNative(Parameters parameters, Aggregation aggregation, AdData adData, Object o) {
        DokitLog.e(TAG, "不支持百度的插屏原生渲染");
        return false;
    }

    @Override
    public boolean onAdRenderInterstitialTemplate(Parameters parameters, Aggregation aggregation, AdData adData, Object o) {
        DokitLog.e(TAG, "onAdRenderInterstitialTemplate");
        if (o instanceof InterstitialAd) {
            InterstitialAd interstitialAd = (InterstitialAd)o;
            // An ad that is not ready yet is not shown, and the call returns false.
            if (interstitialAd.isAdReady()) {
                // The load-phase listener is replaced by one built without the response listener
                // before show, so show callbacks go to the new listener.
                interstitialAd.setListener(new BdInterstitialAdListener(parameters, aggregation, adData));
                DokitLog.e(TAG, "showAd");
                interstitialAd.showAd(BaseAdCommonUtils.getActivity(parameters));
                return true;
            }else{
                DokitLog.e(TAG, "onAdRenderInterstitialTemplate，isAdReady false");
            }
        }
        return false;
    }

    @Override
    public boolean onAdRenderReward(Parameters parameters, Aggregation aggregation, AdData adData, Object o) {
        if (o instanceof RewardVideoAd) {
            RewardVideoAd rewardVideoAd = (RewardVideoAd)o;
            // Both flags must be set before show(): no confirm dialog on skip and no reward
            // countdown.
            rewardVideoAd.setShowDialogOnSkip(false);
            rewardVideoAd.setUseRewardCountdown(false);
            rewardVideoAd.show();
            return true;
        }
        return false;
    }

    @Override
    public boolean onAdRenderSplash(Parameters parameters, Aggregation aggregation, AdData adData, Object o) {
        try {
            if (o instanceof SplashAd) {
                SplashAd splashAd = (SplashAd)o;
                DokitLog.d(TAG, "#####onAdRenderSplash:" + splashAd);
                // The container is cleared so the splash view is its only child.
                if (parameters.parentView.getChildCount() > 0) {
                    parameters.parentView.removeAllViews();
                }
                splashAd.show(parameters.parentView);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
