// Stand-in for the GroMore (msdk) ad SDK feed video listener com.bytedance.msdk.api.nativeAd.TTVideoListener.
package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.api.AdError;

public interface TTVideoListener {
    void onVideoStart();

    void onVideoError(AdError adError);

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();
}
