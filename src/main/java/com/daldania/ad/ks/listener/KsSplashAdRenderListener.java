/*
 * Maps the kwad SDK's splash-screen interaction callbacks onto the shared render listener's
 * reporting methods. The start of display counts as a successful render, a display error as a
 * render failure, and clicks are reported. The end of the show and a skip are reported as close
 * and skip, using the parameters, aggregation and ad data held by the base class. The three
 * download-tip dialog callbacks are ignored.
 */
package com.daldania.ad.ks.listener;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.daldania.ad.common.LbAdRenderListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

public class KsSplashAdRenderListener extends LbAdRenderListener
        implements KsSplashScreenAd.SplashScreenAdInteractionListener {

    public KsSplashAdRenderListener(Parameters parameters, Aggregation aggregation, AdData adData) {
        super(parameters,aggregation,adData);
    }

    @Override
    public void onAdClicked() {
        adClick();
    }

    @Override
    public void onAdShowEnd() {
        adClose(mParameters,mAggregation,mAdData);
    }

    @Override
    public void onAdShowError(int i, String s) {
        adRenderFail();
    }

    @Override
    public void onAdShowStart() {
        adRenderingSuccess();
    }

    @Override
    public void onDownloadTipsDialogCancel() {}

    @Override
    public void onDownloadTipsDialogDismiss() {}

    @Override
    public void onDownloadTipsDialogShow() {}

    @Override
    public void onSkippedAd() {
        adSkip(mParameters,mAggregation,mAdData);
    }
}
