// Stand-in for the GDT (com.qq.e) ad SDK self-rendered ad loader com.qq.e.ads.nativ.NativeUnifiedAD:
// loads one 16:9 video-type ad whose video is the plain "AD" view.
package com.qq.e.ads.nativ;

import adstandin.AdStandIn;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final Context context;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * One ad whatever count is; nothing is fetched for posId and onNoAD never fires.
     */
    public void loadData(int count) {
        AdStandIn.post(() -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            ads.add(new StandInData(context));
            listener.onADLoaded(ads);
        });
    }

    private static final class StandInData implements NativeUnifiedADData {
        private final TextView adView;
        private NativeADEventListener eventListener;
        private boolean exposed;

        StandInData(Context context) {
            adView = AdStandIn.newAdView(context);
            adView.setOnClickListener(v -> click());
        }

        @Override
        public String getTitle() {
            return "AD";
        }

        @Override
        public String getDesc() {
            return "";
        }

        /**
         * No icon or image URL here; callers get null.
         */
        @Override
        public String getIconUrl() {
            return null;
        }

        @Override
        public String getImgUrl() {
            return null;
        }

        /**
         * A fixed size here, not taken from an ad.
         */
        @Override
        public int getPictureWidth() {
            return 1280;
        }

        @Override
        public int getPictureHeight() {
            return 720;
        }

        @Override
        public int getAdPatternType() {
            return 2;
        }

        @Override
        public int getAppStatus() {
            return 0;
        }

        @Override
        public int getProgress() {
            return 0;
        }

        @Override
        public boolean isAppAd() {
            return false;
        }

        /**
         * The hook is dropped, so no download confirmation is ever asked here.
         */
        @Override
        public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        }

        @Override
        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
            if (clickViews != null) {
                for (View view : clickViews) {
                    if (view != null) {
                        view.setOnClickListener(v -> click());
                    }
                }
            }
            AdStandIn.onShown(container, () -> {
                if (!exposed && eventListener != null) {
                    exposed = true;
                    eventListener.onADExposed();
                }
            });
        }

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
            eventListener = listener;
        }

        /**
         * videoOption and the media listener are ignored; no video events are sent, and startVideo
         * does nothing.
         */
        @Override
        public void bindMediaView(MediaView mediaView, VideoOption videoOption, NativeADMediaListener listener) {
            if (adView.getParent() == null) {
                mediaView.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        @Override
        public void startVideo() {
        }

        private void click() {
            if (eventListener != null) {
                eventListener.onADClicked();
            }
        }
    }
}
