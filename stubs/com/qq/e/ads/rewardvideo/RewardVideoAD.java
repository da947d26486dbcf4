// Stand-in for the GDT (com.qq.e) ad SDK rewarded video ad com.qq.e.ads.rewardvideo.RewardVideoAD:
// showing starts nothing, it only reports show, reward, completion and close.
package com.qq.e.ads.rewardvideo;

import adstandin.AdStandIn;

import android.content.Context;


import java.util.HashMap;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        AdStandIn.post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        AdStandIn.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onReward(new HashMap<>());
            listener.onVideoComplete();
            listener.onADClose();
        });
    }
}
