// Stand-in for the Baidu (mobads) ad SDK interstitial ad com.baidu.mobads.sdk.api.InterstitialAd:
// showing starts nothing, it only reports show and close.
package com.baidu.mobads.sdk.api;

import adstandin.AdStandIn;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    private InterstitialAdListener listener;
    private boolean ready;

    public InterstitialAd(Context context, String adPlaceId) {
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onAdReady();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        AdStandIn.post(() -> {
            if (listener != null) {
                listener.onAdPresent();
                listener.onAdDismissed();
            }
        });
    }
}
