// Stand-in for the Meishu ad SDK interstitial ad com.meishu.sdk.core.ad.interstitial.InterstitialAd:
// showing starts nothing, it only reports exposure and close.
package com.meishu.sdk.core.ad.interstitial;

import adstandin.AdStandIn;

public class InterstitialAd {
    private final InterstitialAdListener listener;

    InterstitialAd(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd() {
        AdStandIn.post(() -> {
            listener.onAdExposure();
            listener.onAdClosed();
        });
    }
}
