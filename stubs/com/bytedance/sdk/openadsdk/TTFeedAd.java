// Stand-in for the Pangolin (CSJ) ad SDK feed ad com.bytedance.sdk.openadsdk.TTFeedAd.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
    int getImageMode();

    void setDownloadListener(TTAppDownloadListener listener);
}
