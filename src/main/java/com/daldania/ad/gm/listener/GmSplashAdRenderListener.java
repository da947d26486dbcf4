/*
 * Maps GroMore splash callbacks onto the inherited render reports. Clicks become adClick, a show
 * failure becomes adRenderFail with its AdError dropped, and dismissal is reported as adClose.
 */
package com.daldania.ad.gm.listener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.splash.TTSplashAdListener;
import com.daldania.ad.common.LbAdRenderListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * GroMore开屏展示监听，展示时先调用 gmRenderSuccess
 */
public class GmSplashAdRenderListener extends LbAdRenderListener implements TTSplashAdListener {

    public GmSplashAdRenderListener(Parameters parameters, Aggregation aggregation, AdData adData) {
        super(parameters, aggregation, adData);
    }

    /**
     * Runs on show, before the rendering success is reported.
     */
    public void gmRenderSuccess() {
    }

    @Override
    public void onAdClicked() {
        adClick();
    }

    @Override
    public void onAdShow() {
        gmRenderSuccess();
        adRenderingSuccess();
    }

    @Override
    public void onAdShowFail(AdError adError) {
        adRenderFail();
    }

    @Override
    public void onAdSkip() {
        // Unlike the other report calls in this class, which take no arguments, skip uses the
        // adSkip overload. That overload is passed the stored parameters, aggregation and ad data
        // explicitly.
        adSkip(mParameters, mAggregation, mAdData);
    }

    @Override
    public void onAdDismiss() {
        adClose();
    }
}
