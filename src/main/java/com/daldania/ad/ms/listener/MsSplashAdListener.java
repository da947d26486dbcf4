/*
 * Translates Meishu splash ad callbacks into LbAdRenderListener events. Load fills the slot with
 * the splash ad and exposure is render success. Close, skip and time-over pass the inherited
 * mParameters, mAggregation and mAdData to adClose, adSkip and adRenderTimeOut. Both error
 * callbacks log under lb_ad_ms and report a fill failure; the present and tick callbacks are
 * ignored.
 */
package com.daldania.ad.ms.listener;

import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.meishu.sdk.core.ad.splash.SplashAdListener;
import com.meishu.sdk.core.loader.AdPlatformError;
import com.daldania.ad.common.LbAdRenderListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.DokitLog;

public class MsSplashAdListener extends LbAdRenderListener implements SplashAdListener {

    public MsSplashAdListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        super(parameters, aggregation, adData, listener);
    }


    @Override
    public void onAdClosed() {
        adClose(mParameters, mAggregation, mAdData);
    }

    @Override
    public void onAdError() {
        DokitLog.d("lb_ad_ms", "onAdError");
        // No code comes with onAdError, so 0 is used.
        adFillFail(0, "Ms ad error");
    }

    @Override
    public void onAdExposure() {
        adRenderingSuccess();
    }

    @Override
    public void onAdPlatformError(AdPlatformError e) {
        DokitLog.d("lb_ad_ms", "onAdPlatformError,code:"+e.getCode()+",msg:"+e.getMessage());
        adFillFail(e.getCode(), e.getMessage());
    }

    @Override
    public void onAdSkip(ISplashAd iSplashAd) {
        adSkip(mParameters, mAggregation, mAdData);
    }

    @Override
    public void onAdLoaded(ISplashAd iSplashAd) {
        adFill(iSplashAd);
    }

    @Override
    public void onAdPresent(ISplashAd iSplashAd) {

    }

    @Override
    public void onAdTick(long l) {

    }

    @Override
    public void onAdTimeOver(ISplashAd iSplashAd) {
        // Time-over is reported as a render timeout rather than a close, with the same three
        // objects as close and skip.
        adRenderTimeOut(mParameters, mAggregation, mAdData);
    }
}
