// Stand-in for the Baidu (mobads) ad SDK splash listener com.baidu.mobads.sdk.api.SplashInteractionListener.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();

    void onAdClick();

    void onLpClosed();

    void onAdPresent();

    void onAdDismissed();

    void onAdFailed(String message);
}
