// Stand-in for the GroMore (msdk) ad SDK splash ad com.bytedance.msdk.api.splash.TTSplashAd: shows
// the plain "AD" view in the container; a click, or the end of the countdown, closes it.
package com.bytedance.msdk.api.splash;

import adstandin.AdStandIn;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;
import com.bytedance.msdk.api.TTNetworkRequestInfo;

public class TTSplashAd extends TTBaseAd {
    private static final long SPLASH_MILLIS = 5000L;

    private final Activity activity;
    private TTSplashAdListener listener;
    private boolean ended;
    private final Runnable dismiss = () -> end(false);

    public TTSplashAd(Activity activity, String adUnitId) {
        super(adUnitId);
        this.activity = activity;
    }

    public void setTTAdSplashListener(TTSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Load always succeeds here and ignores the slot, fallback network and timeout, which the
     * GroMore SDK uses for its request.
     */
    public void loadAd(AdSlot adSlot, TTNetworkRequestInfo networkRequestInfo, TTSplashAdLoadCallback callback, int timeoutMillis) {
        AdStandIn.post(callback::onSplashAdLoadSuccess);
    }

    public void showAd(ViewGroup container) {
        TextView view = AdStandIn.newAdView(activity != null ? activity : container.getContext());
        view.setOnClickListener(v -> end(true));
        AdStandIn.onShown(view, () -> {
            if (listener != null) {
                listener.onAdShow();
            }
            AdStandIn.postDelayed(dismiss, SPLASH_MILLIS);
        });
        container.addView(view);
    }

    private void end(boolean clicked) {
        if (ended) {
            return;
        }
        ended = true;
        AdStandIn.cancel(dismiss);
        if (listener != null) {
            if (clicked) {
                listener.onAdClicked();
            }
            listener.onAdDismiss();
        }
    }
}
