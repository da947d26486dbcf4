// Stand-in for the GroMore (msdk) ad request settings com.bytedance.msdk.api.AdSlot.
package com.bytedance.msdk.api;

import android.widget.FrameLayout;

public final class AdSlot {
    private AdSlot() {
    }

    /**
     * Each setter discards its value here, while the GroMore AdSlot keeps these settings for the
     * ad request.
     */
    public static class Builder {
        public Builder setTTVideoOption(TTVideoOption option) {
            return this;
        }

        public Builder setAdStyleType(int type) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setGdtNativeAdLogoParams(FrameLayout.LayoutParams params) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setSplashButtonType(int type) {
            return this;
        }

        public Builder setDownloadType(int type) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
