// Stand-in for the GroMore (msdk) ad SDK feed show listener com.bytedance.msdk.api.nativeAd.TTNativeAdListener.
package com.bytedance.msdk.api.nativeAd;

public interface TTNativeAdListener {
    void onAdClick();

    void onAdShow();
}
