// Stand-in for the Kuaishou (kwad) ad SDK loader com.kwad.sdk.api.KsLoadManager: every load answers
// on the main looper with one ad whose content is a plain "AD" view.
package com.kwad.sdk.api;

import adstandin.AdStandIn;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    private static final long SPLASH_MILLIS = 5000L;

    KsLoadManager() {
    }

    public interface SplashScreenAdListener {
        void onError(int code, String message);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    /**
     * This always reports one ad and succeeds without a request, unlike the real loader, which
     * fetches ads and may call onError; scene is ignored.
     */
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        AdStandIn.post(() -> {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new StandInSplashAd());
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        AdStandIn.post(() -> {
            listener.onRequestResult(1);
            List<KsRewardVideoAd> ads = new ArrayList<>();
            ads.add(new StandInRewardVideoAd());
            listener.onRewardVideoAdLoad(ads);
        });
    }

    /**
     * Shows once its view is attached; a click, or the end of the countdown, closes it.
     */
    private static final class StandInSplashAd implements KsSplashScreenAd {
        private SplashScreenAdInteractionListener listener;
        private boolean ended;
        private final Runnable showEnd = () -> end(false);

        @Override
        public View getView(Context context, SplashScreenAdInteractionListener listener) {
            this.listener = listener;
            TextView view = AdStandIn.newAdView(context);
            view.setOnClickListener(v -> end(true));
            AdStandIn.onShown(view, () -> {
                listener.onAdShowStart();
                AdStandIn.postDelayed(showEnd, SPLASH_MILLIS);
            });
            return view;
        }

        private void end(boolean clicked) {
            if (ended) {
                return;
            }
            ended = true;
            AdStandIn.cancel(showEnd);
            if (clicked) {
                listener.onAdClicked();
            }
            listener.onAdShowEnd();
        }
    }

    private static final class StandInRewardVideoAd implements KsRewardVideoAd {
        private RewardAdInteractionListener listener;

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * No video plays; start, end, reward and dismiss fire in one post, where the real ad plays
         * in its own page.
         */
        @Override
        public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
            AdStandIn.post(() -> {
                if (listener == null) {
                    return;
                }
                listener.onVideoPlayStart();
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
                listener.onPageDismiss();
            });
        }
    }
}
