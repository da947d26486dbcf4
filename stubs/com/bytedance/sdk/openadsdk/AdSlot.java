// Stand-in for the Pangolin (CSJ) ad request settings com.bytedance.sdk.openadsdk.AdSlot.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private AdSlot() {
    }

    /**
     * Setters ignore their values, unlike the real builder, which keeps each setting for the ad
     * request.
     */
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder supportRenderControl() {
            return this;
        }

        public Builder setNativeAdType(int type) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
