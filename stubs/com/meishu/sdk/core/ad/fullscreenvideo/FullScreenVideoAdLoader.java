// Stand-in for the Meishu ad SDK full-screen video loader com.meishu.sdk.core.ad.fullscreenvideo.FullScreenVideoAdLoader:
// showing starts nothing, it only reports exposure, completion and close.
package com.meishu.sdk.core.ad.fullscreenvideo;

import adstandin.AdStandIn;

import android.app.Activity;


public class FullScreenVideoAdLoader {
    private final FullScreenVideoAdListener listener;

    /**
     * activity and posId are ignored, while a real loader requests an ad for posId and may call
     * onAdError.
     */
    public FullScreenVideoAdLoader(Activity activity, String posId, FullScreenVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.post(() -> listener.onAdLoaded(new StandInFullScreenVideoAd()));
    }

    private final class StandInFullScreenVideoAd implements IFullScreenVideoAd {
        private IFullScreenMediaListener mediaListener;

        @Override
        public void setMediaListener(IFullScreenMediaListener listener) {
            mediaListener = listener;
        }

        @Override
        public void showAd() {
            AdStandIn.post(() -> {
                listener.onAdExposure();
                if (mediaListener != null) {
                    mediaListener.onVideoCompleted();
                }
                listener.onAdClosed();
            });
        }
    }
}
