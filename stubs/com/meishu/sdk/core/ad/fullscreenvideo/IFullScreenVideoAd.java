// Stand-in for the Meishu ad SDK full-screen video ad com.meishu.sdk.core.ad.fullscreenvideo.IFullScreenVideoAd.
package com.meishu.sdk.core.ad.fullscreenvideo;

public interface IFullScreenVideoAd {
    void setMediaListener(IFullScreenMediaListener listener);

    void showAd();
}
