// Stand-in for the Meishu ad SDK listener com.meishu.sdk.core.ad.reward.RewardVideoAdListener.
package com.meishu.sdk.core.ad.reward;

import com.meishu.sdk.core.loader.AdPlatformError;

public interface RewardVideoAdListener {
    void onAdLoaded(RewardVideoAd ad);

    void onAdExposure();

    void onAdClosed();

    void onAdError();

    void onAdPlatformError(AdPlatformError error);

    void onReward();

    void onVideoCached();
}
