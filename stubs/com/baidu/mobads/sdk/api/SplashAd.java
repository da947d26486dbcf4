// Stand-in for the Baidu (mobads) ad SDK splash ad com.baidu.mobads.sdk.api.SplashAd: shows the
// plain "AD" view in the container; a click, or the end of the countdown, closes it.
package com.baidu.mobads.sdk.api;

import adstandin.AdStandIn;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class SplashAd {
    private static final long SPLASH_MILLIS = 5000L;

    private final Context context;
    private SplashInteractionListener listener;
    private boolean ended;
    private final Runnable dismiss = () -> end(false);

    public interface SplashAdDownloadDialogListener {
        void onADPermissionShow();

        void onADPermissionClose();

        void onADPrivacyLpShow();

        void onADPrivacyLpClose();

        void adDownloadWindowShow();

        void adDownloadWindowClose();
    }

    /**
     * The ad place id and request parameters are dropped here, while the Baidu SDK sends them with
     * its ad request.
     */
    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setDownloadDialogListener(SplashAdDownloadDialogListener listener) {
    }

    /**
     * Loading always succeeds here, with no network request, while the Baidu SDK can report
     * onAdFailed.
     */
    public void load() {
        AdStandIn.post(() -> {
            if (listener != null) {
                listener.onADLoaded();
            }
        });
    }

    public void show(ViewGroup container) {
        TextView view = AdStandIn.newAdView(context != null ? context : container.getContext());
        view.setOnClickListener(v -> end(true));
        AdStandIn.onShown(view, () -> {
            if (listener != null) {
                listener.onAdPresent();
            }
            AdStandIn.postDelayed(dismiss, SPLASH_MILLIS);
        });
        container.addView(view);
    }

    public void destroy() {
        ended = true;
        AdStandIn.cancel(dismiss);
        listener = null;
    }

    private void end(boolean clicked) {
        if (ended) {
            return;
        }
        ended = true;
        AdStandIn.cancel(dismiss);
        if (listener != null) {
            if (clicked) {
                listener.onAdClick();
            }
            listener.onAdDismissed();
        }
    }
}
