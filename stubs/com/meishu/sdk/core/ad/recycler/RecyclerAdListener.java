// Stand-in for the Meishu ad SDK listener com.meishu.sdk.core.ad.recycler.RecyclerAdListener.
package com.meishu.sdk.core.ad.recycler;

import com.meishu.sdk.core.loader.AdPlatformError;

import java.util.List;

public interface RecyclerAdListener {
    void onAdLoaded(List<RecyclerAdData> ads);

    void onAdExposure();

    void onAdClosed();

    void onAdError();

    void onAdPlatformError(AdPlatformError error);
}
