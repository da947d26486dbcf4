// Stand-in for the Pangolin (CSJ) ad SDK loader com.bytedance.sdk.openadsdk.TTAdNative: every load
// answers on the main looper with one ad whose content is a plain "AD" view.
package com.bytedance.sdk.openadsdk;

import adstandin.AdStandIn;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    /**
     * A splash ends on its own after this long, as a real countdown would.
     */
    private static final long SPLASH_MILLIS = 5000L;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    /**
     * This always succeeds with a local view and makes no network request, unlike the real loader,
     * which fetches an ad and may call onError or onTimeout; adSlot is ignored.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener) {
        AdStandIn.post(() -> listener.onSplashAdLoad(new StandInSplashAd(context)));
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        AdStandIn.post(() -> {
            List<TTFeedAd> ads = new ArrayList<>();
            ads.add(new StandInNativeAd(context));
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        AdStandIn.post(() -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            ads.add(new StandInExpressAd(context));
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadNativeExpressAd(adSlot, listener);
    }

    public void loadNativeAd(AdSlot adSlot, NativeAdListener listener) {
        AdStandIn.post(() -> {
            List<TTNativeAd> ads = new ArrayList<>();
            ads.add(new StandInNativeAd(context));
            listener.onNativeAdLoad(ads);
        });
    }

    /**
     * Load and cache callbacks come back to back with no video downloaded, unlike the real SDK,
     * which caches a video file before reporting it cached.
     */
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        AdStandIn.post(() -> {
            listener.onFullScreenVideoAdLoad(new StandInFullScreenVideoAd());
            listener.onFullScreenVideoCached();
        });
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        AdStandIn.post(() -> {
            TTRewardVideoAd ad = new StandInRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    private static TextView newAdView(Context context) {
        TextView view = AdStandIn.newAdView(context);
        view.setMinHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        return view;
    }

    /**
     * Shows once attached; a click, or the end of the countdown, closes it.
     */
    private static final class StandInSplashAd implements TTSplashAd {
        private final TextView view;
        private AdInteractionListener listener;
        private boolean ended;
        private final Runnable timeOver = () -> end(null);

        StandInSplashAd(Context context) {
            view = newAdView(context);
            view.setOnClickListener(this::end);
            AdStandIn.onShown(view, () -> {
                if (listener != null) {
                    listener.onAdShow(view, 0);
                }
                AdStandIn.postDelayed(timeOver, SPLASH_MILLIS);
            });
        }

        private void end(View clicked) {
            if (ended) {
                return;
            }
            ended = true;
            AdStandIn.cancel(timeOver);
            if (listener != null) {
                if (clicked != null) {
                    listener.onAdClicked(clicked, 0);
                }
                listener.onAdTimeOver();
            }
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * The listener is dropped, so no download callbacks ever fire, unlike the real SDK, which
         * reports app-download progress to it.
         */
        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }
    }

    /**
     * Self-rendered ad: a 16:9 video-type ad whose video view is the "AD" view.
     */
    private static final class StandInNativeAd implements TTFeedAd {
        private final TextView adView;
        private AdInteractionListener listener;
        private boolean shown;

        StandInNativeAd(Context context) {
            adView = newAdView(context);
        }

        @Override
        public String getTitle() {
            return "AD";
        }

        @Override
        public String getDescription() {
            return "";
        }

        @Override
        public String getButtonText() {
            return "";
        }

        @Override
        public TTImage getIcon() {
            return null;
        }

        @Override
        public List<TTImage> getImageList() {
            List<TTImage> images = new ArrayList<>();
            images.add(new TTImage(1280, 720, null));
            return images;
        }

        @Override
        public View getAdView() {
            return adView;
        }

        @Override
        public int getImageMode() {
            return 5;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
            registerViewForInteraction(container, clickViews, creativeViews, null, listener);
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, View dislikeView, AdInteractionListener listener) {
            this.listener = listener;
            bindClicks(clickViews, false);
            bindClicks(creativeViews, true);
            adView.setOnClickListener(v -> click(v, true));
            AdStandIn.onShown(container, () -> {
                if (!shown && this.listener != null) {
                    shown = true;
                    this.listener.onAdShow(this);
                }
            });
        }

        private void bindClicks(List<View> views, boolean creative) {
            if (views == null) {
                return;
            }
            for (View view : views) {
                if (view != null) {
                    view.setOnClickListener(v -> click(v, creative));
                }
            }
        }

        private void click(View view, boolean creative) {
            if (listener == null) {
                return;
            }
            if (creative) {
                listener.onAdCreativeClick(view, this);
            } else {
                listener.onAdClicked(view, this);
            }
        }
    }

    /**
     * Template ad: render() hands over the "AD" view; as a feed it shows once attached, as an
     * interstitial showInteractionExpressAd() shows and closes it.
     */
    private static final class StandInExpressAd implements TTNativeExpressAd {
        private final TextView view;
        private ExpressAdInteractionListener listener;

        StandInExpressAd(Context context) {
            view = newAdView(context);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(v, 0);
                }
            });
        }

        /**
         * The callback is dropped, so onSelected never comes, unlike the real ad, whose dislike
         * dialog reports the user's choice through it.
         */
        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        }

        @Override
        public int getInteractionType() {
            return 0;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setExpressInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void render() {
            AdStandIn.post(() -> {
                if (listener == null) {
                    return;
                }
                AdStandIn.onShown(view, () -> listener.onAdShow(view, 0));
                // This reports a 0 by 0 size, where the real ad passes the width and height it
                // rendered.
                listener.onRenderSuccess(view, 0f, 0f);
            });
        }

        @Override
        public void showInteractionExpressAd(Activity activity) {
            AdStandIn.post(() -> {
                if (listener == null) {
                    return;
                }
                listener.onAdShow(view, 0);
                if (listener instanceof AdInteractionListener) {
                    ((AdInteractionListener) listener).onAdDismiss();
                }
            });
        }
    }

    private static final class StandInFullScreenVideoAd implements TTFullScreenVideoAd {
        private FullScreenVideoAdInteractionListener listener;

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * Nothing is shown and no video plays: show, complete and close fire in one post, while
         * the real ad plays its video on a screen of its own.
         */
        @Override
        public void showFullScreenVideoAd(Activity activity) {
            AdStandIn.post(() -> {
                if (listener == null) {
                    return;
                }
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onAdClose();
            });
        }
    }

    private static final class StandInRewardVideoAd implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            AdStandIn.post(() -> {
                if (listener == null) {
                    return;
                }
                listener.onAdShow();
                listener.onVideoComplete();
                // The reward is always granted, with zero amount and no server check, unlike the
                // real SDK, which reports the actual verify result.
                listener.onRewardVerify(true, 0, "", 0, "");
                listener.onAdClose();
            });
        }
    }
}
