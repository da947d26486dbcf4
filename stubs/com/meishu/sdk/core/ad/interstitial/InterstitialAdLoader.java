// Stand-in for the Meishu ad SDK interstitial loader com.meishu.sdk.core.ad.interstitial.InterstitialAdLoader.
package com.meishu.sdk.core.ad.interstitial;

import adstandin.AdStandIn;

import android.app.Activity;


public class InterstitialAdLoader {
    private final InterstitialAdListener listener;

    public InterstitialAdLoader(Activity activity, String posId, InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds here without any fetch or error; posId goes unused.
     */
    public void loadAd() {
        AdStandIn.post(() -> listener.onAdLoaded(new InterstitialAd(listener)));
    }
}
