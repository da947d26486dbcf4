/*
 * Receives the kwad SDK's splash-screen load result and reports it through the base ad listener.
 * An SDK error fails the fill with the SDK's code and message, and a null ad fails it with code 0.
 * Any other ad is passed to adFill, and the request-result callback is ignored.
 */
package com.daldania.ad.ks.listener;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.daldania.ad.common.listener.LbAdListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

public class KsSplashAdListener extends LbAdListener implements KsLoadManager.SplashScreenAdListener {

    public KsSplashAdListener(Parameters parameters, Aggregation aggregation,
                              AdData adData, OnAdResponseListener onAdResponseListener) {
        super(parameters,aggregation, adData, onAdResponseListener);
    }

    @Override
    public void onError(int i, String s) {
        adFillFail(i,s);
    }

    @Override
    public void onRequestResult(int i) {}

    @Override
    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
        if (ksSplashScreenAd == null) {
            adFillFail(0, "KsSplashScreenAd is NUll");
            return;
        }

        adFill(ksSplashScreenAd);
    }
}
