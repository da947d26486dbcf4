// Stand-in for the Meishu ad SDK init settings com.meishu.sdk.core.MSAdConfig.
package com.meishu.sdk.core;

public final class MSAdConfig {
    private MSAdConfig() {
    }

    /**
     * Setters ignore their values, unlike the real builder, which keeps them for SDK init.
     */
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder isTest(boolean test) {
            return this;
        }

        public Builder enableDebug(boolean debug) {
            return this;
        }

        public Builder showFeedAdLogo(boolean show) {
            return this;
        }

        public Builder downloadConfirm(int mode) {
            return this;
        }

        public MSAdConfig build() {
            return new MSAdConfig();
        }
    }
}
