// Stand-in for the Meishu ad SDK rewarded video ad com.meishu.sdk.core.ad.reward.RewardVideoAd:
// showing starts nothing, it only reports exposure, the reward and close.
package com.meishu.sdk.core.ad.reward;

import adstandin.AdStandIn;

public class RewardVideoAd {
    private final RewardVideoAdListener listener;

    RewardVideoAd(RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void showAd() {
        AdStandIn.post(() -> {
            listener.onAdExposure();
            listener.onReward();
            listener.onAdClosed();
        });
    }
}
