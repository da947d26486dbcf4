// Stand-in for the GroMore (msdk) ad SDK interstitial load callback com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback.
package com.bytedance.msdk.api.interstitial;

import com.bytedance.msdk.api.AdError;

public interface TTInterstitialAdLoadCallback {
    void onInterstitialLoadFail(AdError adError);

    void onInterstitialLoad();
}
