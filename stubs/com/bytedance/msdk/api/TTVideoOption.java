// Stand-in for the GroMore (msdk) ad SDK video settings com.bytedance.msdk.api.TTVideoOption.
package com.bytedance.msdk.api;

public final class TTVideoOption {
    private TTVideoOption() {
    }

    public static class Builder {
        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setAdmobAppVolume(float volume) {
            return this;
        }

        public TTVideoOption build() {
            return new TTVideoOption();
        }
    }
}
