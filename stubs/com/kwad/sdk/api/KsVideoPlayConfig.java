// Stand-in for the Kuaishou (kwad) ad SDK playback settings com.kwad.sdk.api.KsVideoPlayConfig.
package com.kwad.sdk.api;

public final class KsVideoPlayConfig {
    private KsVideoPlayConfig() {
    }
}
