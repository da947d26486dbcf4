// Stand-in for the Meishu ad SDK splash loader com.meishu.sdk.core.ad.splash.SplashAdLoader: the
// splash shows the plain "AD" view in the container; a click, or the end of the countdown, closes it.
package com.meishu.sdk.core.ad.splash;

import adstandin.AdStandIn;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meishu.sdk.core.loader.InteractionListener;

public class SplashAdLoader {
    private static final long SPLASH_MILLIS = 5000L;

    private final Activity activity;
    private final SplashAdListener listener;

    public SplashAdLoader(Activity activity, String posId, SplashAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Always loads here without fetching; posId goes unused and onAdError is never called.
     */
    public void loadAd() {
        AdStandIn.post(() -> listener.onAdLoaded(new StandInSplashAd()));
    }

    private final class StandInSplashAd implements ISplashAd {
        private InteractionListener interactionListener;
        private boolean ended;
        private final Runnable timeOver = () -> {
            if (!ended) {
                ended = true;
                listener.onAdTimeOver(this);
            }
        };

        @Override
        public void setInteractionListener(InteractionListener listener) {
            interactionListener = listener;
        }

        @Override
        public void showAd(ViewGroup container) {
            // Shows a plain text view here rather than ad creative.
            TextView view = AdStandIn.newAdView(activity != null ? activity : container.getContext());
            view.setOnClickListener(v -> {
                if (ended) {
                    return;
                }
                ended = true;
                AdStandIn.cancel(timeOver);
                if (interactionListener != null) {
                    interactionListener.onAdClicked();
                }
                listener.onAdClosed();
            });
            AdStandIn.onShown(view, () -> {
                listener.onAdPresent(this);
                listener.onAdExposure();
                AdStandIn.postDelayed(timeOver, SPLASH_MILLIS);
            });
            container.addView(view);
        }
    }
}
