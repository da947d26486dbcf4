// Stand-in for the Meishu ad SDK listener com.meishu.sdk.core.ad.fullscreenvideo.FullScreenVideoAdListener.
package com.meishu.sdk.core.ad.fullscreenvideo;

import com.meishu.sdk.core.loader.AdPlatformError;

public interface FullScreenVideoAdListener {
    void onAdLoaded(IFullScreenVideoAd ad);

    void onAdExposure();

    void onAdClosed();

    void onAdError();

    void onAdPlatformError(AdPlatformError error);
}
