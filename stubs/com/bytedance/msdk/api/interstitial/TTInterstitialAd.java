// Stand-in for the GroMore (msdk) ad SDK interstitial ad com.bytedance.msdk.api.interstitial.TTInterstitialAd:
// showing starts nothing, it only reports show and close.
package com.bytedance.msdk.api.interstitial;

import adstandin.AdStandIn;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;

public class TTInterstitialAd extends TTBaseAd {
    private boolean ready;
    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    /**
     * Load always succeeds here and ignores the slot, while the GroMore SDK requests the ad and
     * can call onInterstitialLoadFail.
     */
    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        AdStandIn.post(() -> {
            ready = true;
            callback.onInterstitialLoad();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        AdStandIn.post(() -> {
            if (listener != null) {
                listener.onInterstitialShow();
                listener.onInterstitialClosed();
            }
        });
    }
}
