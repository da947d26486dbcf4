// Stand-in for the GroMore (msdk) ad SDK full video load callback com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback.
package com.bytedance.msdk.api.fullVideo;

import com.bytedance.msdk.api.AdError;

public interface TTFullVideoAdLoadCallback {
    void onFullVideoLoadFail(AdError adError);

    void onFullVideoAdLoad();

    void onFullVideoCached();
}
