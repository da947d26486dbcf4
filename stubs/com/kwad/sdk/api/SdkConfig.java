// Stand-in for the Kuaishou (kwad) ad SDK init settings com.kwad.sdk.api.SdkConfig.
package com.kwad.sdk.api;

public final class SdkConfig {
    private SdkConfig() {
    }

    /**
     * Setters ignore their values, unlike the real builder, which keeps them for init.
     */
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder showNotification(boolean show) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder nightThemeStyleAssetsFileName(String fileName) {
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig();
        }
    }
}
