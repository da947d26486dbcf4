// Stand-in for the GroMore (msdk) ad SDK rewarded video ad com.bytedance.msdk.api.reward.TTRewardAd:
// showing starts nothing, it only reports show, completion, a verified reward and close.
package com.bytedance.msdk.api.reward;

import adstandin.AdStandIn;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;

public class TTRewardAd extends TTBaseAd {

    public TTRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        AdStandIn.post(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        AdStandIn.post(() -> {
            listener.onRewardedAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(() -> true);
            listener.onRewardedAdClosed();
        });
    }
}
