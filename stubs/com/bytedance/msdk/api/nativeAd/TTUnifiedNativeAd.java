// Stand-in for the GroMore (msdk) ad SDK feed loader com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd.
package com.bytedance.msdk.api.nativeAd;

import adstandin.AdStandIn;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;

import java.util.ArrayList;
import java.util.List;

public class TTUnifiedNativeAd {
    private final Activity activity;
    private final String adUnitId;

    public TTUnifiedNativeAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /**
     * Always hands back exactly one ad here, whatever count the slot asked for.
     */
    public void loadAd(AdSlot adSlot, TTNativeAdLoadCallback callback) {
        AdStandIn.post(() -> {
            List<TTNativeAd> ads = new ArrayList<>();
            ads.add(new TTNativeAd(activity, adUnitId));
            callback.onAdLoaded(ads);
        });
    }
}
