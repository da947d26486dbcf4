// Stand-in for the GroMore (msdk) ad SDK splash show listener com.bytedance.msdk.api.splash.TTSplashAdListener.
package com.bytedance.msdk.api.splash;

import com.bytedance.msdk.api.AdError;

public interface TTSplashAdListener {
    void onAdClicked();

    void onAdShow();

    void onAdShowFail(AdError adError);

    void onAdSkip();

    void onAdDismiss();
}
