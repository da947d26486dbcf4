/*
 * Adapts Baidu interstitial callbacks to the common LbAdRenderListener, logging each event at
 * error level before forwarding it. When material is ready, the ad is fetched from
 * LbBaidu.mapInterstitialAd by position plus sid and handed to adFill. A missing entry becomes a
 * fill failure instead. Click, dismiss, present and failure map onto the base click, close,
 * render-success and fill-failure methods.
 */
package com.daldania.ad.bd.listener;

import com.baidu.mobads.sdk.api.InterstitialAd;
import com.baidu.mobads.sdk.api.InterstitialAdListener;
import com.daldania.ad.bd.LbBaidu;
import com.daldania.ad.common.LbAdRenderListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.DokitLog;

/**
 * 插屏广告监听器
 */
public class BdInterstitialAdListener extends LbAdRenderListener implements InterstitialAdListener {


    /**
     * Variant without a response listener, for callers that only need the base reporting.
     */
    public BdInterstitialAdListener(Parameters parameters, Aggregation baseAggregation, AdData adData) {
        super(parameters, baseAggregation, adData);
    }

    public BdInterstitialAdListener(Parameters parameters, Aggregation baseAggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        super(parameters, baseAggregation, adData, onAdResponseListener);
    }

    /**
     * 广告点击
     */
    @Override
    public void onAdClick(InterstitialAd ad) {
        //广告被点击，出现落地页
        DokitLog.e("lb_ad_bd","onAdClick");
        super.adClick();
    }

    /**
     * 广告关闭
     */
    @Override
    public void onAdDismissed() {
        //广告被关闭
        DokitLog.e("lb_ad_bd","onAdDismissed");
        super.adClose();
    }

    /**
     * 广告失败
     * @param msg 失败原因
     */
    @Override
    public void onAdFailed(String msg) {
        //广告请求失败，失败原因会在msg中返回
        DokitLog.e("lb_ad_bd","onAdFailed，msg:" + msg);
        // SDK failures and a missing cache entry share code 0, so only msg tells them apart.
        super.adFillFail(0, msg);
    }

    /**
     * 插屏在屏幕展现时的回调
     */
    @Override
    public void onAdPresent() {
        //广告被展现
        DokitLog.e("lb_ad_bd","onAdPresent");
        super.adRenderingSuccess();
    }

    /**
     * 广告加载物料完成
     */
    @Override
    public void onAdReady() {
        DokitLog.e("lb_ad_bd","onAdReady");
        // Same position-plus-sid key the loader must use when caching the interstitial.
        String positionID = mParameters.position + mAdData.sid;
        if (LbBaidu.mapInterstitialAd.containsKey(positionID)) {
            // The ad passed in onAdClick is not used; only this cached instance reaches adFill.
            super.adFill((InterstitialAd) LbBaidu.mapInterstitialAd.get(positionID));
        } else {
            super.adFillFail(0, "InterstitialAd is null");
        }
    }

}
