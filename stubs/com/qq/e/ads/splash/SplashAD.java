// Stand-in for the GDT (com.qq.e) ad SDK splash ad com.qq.e.ads.splash.SplashAD: shows the plain
// "AD" view in the container; a click, or the end of the countdown, closes it.
package com.qq.e.ads.splash;

import adstandin.AdStandIn;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;


public class SplashAD {
    private static final long SPLASH_MILLIS = 5000L;

    private final Context context;
    private final SplashADZoomOutListener listener;
    private boolean ended;
    private final Runnable dismiss = () -> end(false);

    public SplashAD(Context context, String posId, SplashADZoomOutListener listener, int fetchDelay) {
        this.context = context;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        AdStandIn.post(() -> listener.onADLoaded(Long.MAX_VALUE));
    }

    public void showAd(ViewGroup container) {
        TextView view = AdStandIn.newAdView(context != null ? context : container.getContext());
        view.setOnClickListener(v -> end(true));
        AdStandIn.onShown(view, () -> {
            listener.onADPresent();
            listener.onADExposure();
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
        if (clicked) {
            listener.onADClicked();
        }
        listener.onADDismissed();
    }
}
