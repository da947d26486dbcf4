// Stand-in for the GroMore (msdk) ad SDK full video ad com.bytedance.msdk.api.fullVideo.TTFullVideoAd:
// showing starts nothing, it only reports show, completion and close.
package com.bytedance.msdk.api.fullVideo;

import adstandin.AdStandIn;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;

public class TTFullVideoAd extends TTBaseAd {

    public TTFullVideoAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadFullAd(AdSlot adSlot, TTFullVideoAdLoadCallback callback) {
        AdStandIn.post(() -> {
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        });
    }

    public void showFullAd(Activity activity, TTFullVideoAdListener listener) {
        AdStandIn.post(() -> {
            listener.onFullVideoAdShow();
            listener.onVideoComplete();
            listener.onFullVideoAdClosed();
        });
    }
}
