// Stand-in for the GDT (com.qq.e) ad SDK interstitial / full-screen ad
// com.qq.e.ads.interstitial2.UnifiedInterstitialAD: showing starts nothing, it only reports
// open, exposure and close.
package com.qq.e.ads.interstitial2;

import adstandin.AdStandIn;

import android.app.Activity;


public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds here without fetching; posId goes unused.
     */
    public void loadAD() {
        AdStandIn.post(() -> {
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() {
        AdStandIn.post(() -> {
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public void show() {
        AdStandIn.post(this::showAndClose);
    }

    public void showFullScreenAD(Activity activity) {
        AdStandIn.post(this::showAndClose);
    }

    /**
     * Closes at once after opening here, with nothing shown and no user action.
     */
    private void showAndClose() {
        listener.onADOpened();
        listener.onADExposure();
        listener.onADClosed();
    }
}
