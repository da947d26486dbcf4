/*
 * Maps GroMore interstitial callbacks onto the inherited render reports: show failure, click and
 * close become adRenderFail, adClick and adClose, and the failure's AdError is dropped. onAdOpened
 * and onAdLeftApplication report nothing.
 */
package com.daldania.ad.gm.listener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.daldania.ad.common.LbAdRenderListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * GroMore插屏展示监听，展示时先调用 gmRenderSuccess
 */
public class GmInterstitialAdRenderListener extends LbAdRenderListener implements TTInterstitialAdListener {

    public GmInterstitialAdRenderListener(Parameters parameters, Aggregation aggregation, AdData adData) {
        super(parameters, aggregation, adData);
    }

    /**
     * Runs on show, before the rendering success is reported.
     */
    public void gmRenderSuccess() {
    }

    @Override
    public void onInterstitialShow() {
        gmRenderSuccess();
        adRenderingSuccess();
    }

    @Override
    public void onInterstitialShowFail(AdError adError) {
        adRenderFail();
    }

    @Override
    public void onInterstitialAdClick() {
        adClick();
    }

    @Override
    public void onInterstitialClosed() {
        adClose();
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLeftApplication() {
    }
}
