// Stand-in for the Meishu ad SDK full-screen video playback listener com.meishu.sdk.core.ad.fullscreenvideo.IFullScreenMediaListener.
package com.meishu.sdk.core.ad.fullscreenvideo;

public interface IFullScreenMediaListener {
    void onVideoCompleted();

    void onSkippedVideo();
}
