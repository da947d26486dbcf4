// Stand-in for the Kuaishou (kwad) ad SDK request description com.kwad.sdk.api.KsScene.
package com.kwad.sdk.api;

public final class KsScene {
    private KsScene() {
    }

    public static class Builder {
        public Builder(long posId) {
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
