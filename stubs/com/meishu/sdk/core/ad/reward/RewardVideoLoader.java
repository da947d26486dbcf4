// Stand-in for the Meishu ad SDK rewarded video loader com.meishu.sdk.core.ad.reward.RewardVideoLoader.
package com.meishu.sdk.core.ad.reward;

import adstandin.AdStandIn;

import android.app.Activity;


public class RewardVideoLoader {
    private final RewardVideoAdListener listener;
    private boolean destroyed;

    public RewardVideoLoader(Activity activity, String posId, RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            if (destroyed) {
                return;
            }
            listener.onAdLoaded(new RewardVideoAd(listener));
            listener.onVideoCached();
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
