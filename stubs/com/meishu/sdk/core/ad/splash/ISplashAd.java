// Stand-in for the Meishu ad SDK splash ad com.meishu.sdk.core.ad.splash.ISplashAd.
package com.meishu.sdk.core.ad.splash;

import android.view.ViewGroup;

import com.meishu.sdk.core.loader.InteractionListener;

public interface ISplashAd {
    void setInteractionListener(InteractionListener listener);

    void showAd(ViewGroup container);
}
