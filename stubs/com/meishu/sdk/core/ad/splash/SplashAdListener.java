// Stand-in for the Meishu ad SDK listener com.meishu.sdk.core.ad.splash.SplashAdListener.
package com.meishu.sdk.core.ad.splash;

import com.meishu.sdk.core.loader.AdPlatformError;

public interface SplashAdListener {
    void onAdLoaded(ISplashAd ad);

    void onAdExposure();

    void onAdClosed();

    void onAdError();

    void onAdPlatformError(AdPlatformError error);

    void onAdSkip(ISplashAd ad);

    void onAdPresent(ISplashAd ad);

    void onAdTick(long millisUntilFinished);

    void onAdTimeOver(ISplashAd ad);
}
