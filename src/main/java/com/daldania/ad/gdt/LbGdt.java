package com.daldania.ad.gdt;

import android.content.Context;
import android.view.View;

import com.daldania.ad.common.CommonLbSdk;
import com.daldania.ad.common.LbCommonAd;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.daldania.ad.common.utils.BaseAdCommonUtils;
import com.daldania.ad.gdt.listener.GdtFeedAdListener;
import com.daldania.ad.gdt.listener.GdtFeedMediaListener;
import com.daldania.ad.gdt.listener.GdtFullScreenVideoAdListener;
import com.daldania.ad.gdt.listener.GdtInterstitialAdListener;
import com.daldania.ad.gdt.listener.GdtNativeFeedAdListener;
import com.daldania.ad.gdt.listener.GdtRewardVideoListener;
import com.daldania.ad.gdt.listener.GdtSplashAdListener;
import com.daldania.ad.gdt.utils.GdtAdManagerHolder;
import com.daldania.ad.gdt.utils.GdtConfig;
import com.daldania.ad.gdt.view.GdtNativeSplashView;
import com.daldania.ad.gdt.view.NewGdtNativeFeed;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.DokitLog;
import com.daldania.basecommon.utils.RandomUtils;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

/**
 * 广点通聚合广告适配。Splash, interstitial, full video and reward ads are kept in GdtConfig under
 * position plus sid before loading, because their listeners fill from those maps.
 */
public class LbGdt extends LbCommonAd {
    public static final String TAG = "lb_ad_gdt";

    @Override
    public void onAdListener() {
        onAdListener(2, this);
    }

    @Override
    public void checkAdnInitStatus(Parameters parameters, AdData adData, CommonLbSdk.OnInitListener onInitListener) {
        GdtAdManagerHolder.getInstance().init(parameters.position + adData.sid, onInitListener);
    }

    /**
     * The caller's activity, or the application when there is none.
     */
    private Context getContext(Parameters parameters) {
        Context activity = BaseAdCommonUtils.getActivity(parameters);
        return activity != null ? activity : BaseCommonUtil.getApp();
    }

    @Override
    public boolean onAdLoadSplash(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        SplashAD splashAD = new SplashAD(getContext(parameters), adData.sid, new GdtSplashAdListener(parameters, aggregation, adData, listener), 0);
        GdtConfig.mapSplashAD.put(parameters.position + adData.sid, splashAD);
        splashAD.fetchAdOnly();
        return true;
    }

    @Override
    public boolean onAdLoadReward(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        RewardVideoAD rewardVideoAD = new RewardVideoAD(getContext(parameters), adData.sid, new GdtRewardVideoListener(parameters, aggregation, adData, listener));
        GdtConfig.mapRewardVideoAD.put(parameters.position + adData.sid, rewardVideoAD);
        rewardVideoAD.loadAD();
        return true;
    }

    @Override
    public boolean onAdLoadFullVideo(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        UnifiedInterstitialAD interstitialAD = new UnifiedInterstitialAD(BaseAdCommonUtils.getActivity(parameters), adData.sid, new GdtFullScreenVideoAdListener(parameters, aggregation, adData, listener));
        GdtConfig.mapUnifiedInterstitialADFullVideo.put(parameters.position + adData.sid, interstitialAD);
        interstitialAD.loadFullScreenAD();
        return true;
    }

    @Override
    public boolean onAdLoadInterstitialNative(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        DokitLog.e(TAG, "不支持广点通的插屏原生渲染");
        return false;
    }

    @Override
    public boolean onAdLoadInterstitialTemplate(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        UnifiedInterstitialAD interstitialAD = new UnifiedInterstitialAD(BaseAdCommonUtils.getActivity(parameters), adData.sid, new GdtInterstitialAdListener(parameters, aggregation, adData, listener));
        GdtConfig.mapUnifiedInterstitialADInterstitial.put(parameters.position + adData.sid, interstitialAD);
        interstitialAD.loadAD();
        return true;
    }

    @Override
    public boolean onAdLoadFeedNative(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(getContext(parameters), adData.sid, new GdtNativeFeedAdListener(parameters, aggregation, adData, listener));
        nativeUnifiedAD.loadData(1);
        return true;
    }

    @Override
    public boolean onAdLoadFeedTemplate(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        NativeExpressAD nativeExpressAD = new NativeExpressAD(getContext(parameters), new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), adData.sid, new GdtFeedAdListener(parameters, aggregation, adData, listener));
        nativeExpressAD.loadAD(1);
        return true;
    }

    @Override
    public boolean onAdRenderSplash(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        if (response instanceof SplashAD && parameters.parentView != null) {
            if (parameters.parentView.getChildCount() > 0) {
                parameters.parentView.removeAllViews();
            }
            ((SplashAD) response).showAd(parameters.parentView);
            return true;
        }
        return false;
    }

    @Override
    public boolean onAdRenderReward(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        if (response instanceof RewardVideoAD) {
            ((RewardVideoAD) response).showAD();
            return true;
        }
        return false;
    }

    @Override
    public boolean onAdRenderFullVideo(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        if (response instanceof UnifiedInterstitialAD) {
            ((UnifiedInterstitialAD) response).showFullScreenAD(BaseAdCommonUtils.getActivity(parameters));
            return true;
        }
        return false;
    }

    @Override
    public boolean onAdRenderInterstitialNative(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        DokitLog.e(TAG, "不支持广点通的插屏原生渲染");
        return false;
    }

    @Override
    public boolean onAdRenderInterstitialTemplate(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        if (response instanceof UnifiedInterstitialAD) {
            ((UnifiedInterstitialAD) response).show();
            return true;
        }
        return false;
    }

    @Override
    public boolean onAdRenderFeedNative(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        if (response instanceof NativeUnifiedADData) {
            NativeUnifiedADData data = (NativeUnifiedADData) response;
            // Same rule as the Pangolin feed: a positive prob_click not below a 0–100 roll, or
            // isForceDesire.
            int randomNum = RandomUtils.getRandomNum(100);
            boolean needClose = aggregation.prob_click > 0 && aggregation.prob_click >= randomNum;
            if (parameters.isForceDesire) {
                needClose = true;
            }
            // Both views attach themselves to parentView and report the end of the position.
            if (aggregation.isSplashStyle()) {
                new GdtNativeSplashView(parameters, aggregation, adData, needClose).show(data);
            } else {
                new NewGdtNativeFeed(parameters, aggregation, adData, needClose).show(data);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onAdRenderFeedTemplate(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        if (response instanceof NativeExpressADView) {
            NativeExpressADView adView = (NativeExpressADView) response;
            adView.setMediaListener(new GdtFeedMediaListener(parameters, aggregation, adData));
            if (parameters.parentView != null) {
                if (parameters.parentView.getChildCount() > 0) {
                    parameters.parentView.removeAllViews();
                }
                parameters.parentView.setVisibility(View.VISIBLE);
                parameters.parentView.addView(adView);
            }
            adView.render();
            doEnd(parameters, adData);
            return true;
        }
        return false;
    }
}
