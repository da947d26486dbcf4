// Stand-in for the Baidu (mobads) ad SDK full-screen video ad com.baidu.mobads.sdk.api.FullScreenVideoAd:
// showing starts nothing, it only reports show, completion and close.
package com.baidu.mobads.sdk.api;

import adstandin.AdStandIn;

import android.content.Context;

public class FullScreenVideoAd {
    private final FullScreenVideoAdListener listener;

    public interface FullScreenVideoAdListener {
        void onAdLoaded();

        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdFailed(String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    /**
     * The context, ad place id and surface-view flag are ignored here, while the Baidu SDK uses
     * the place id to request its ad.
     */
    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void load() {
        AdStandIn.post(() -> {
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public void show() {
        AdStandIn.post(() -> {
            listener.onAdShow();
            listener.playCompletion();
            listener.onAdClose(1f);
        });
    }
}
