/*
 * Bridges Meishu full-screen video callbacks into FullScreenVideoAdRenderListener. Loading fills
 * the slot with the ad object, exposure marks rendering success and closing calls adClose. Both
 * error callbacks become fill failures, with code 0 when the SDK gives none.
 */
package com.daldania.ad.ms.listener;

import com.meishu.sdk.core.ad.fullscreenvideo.FullScreenVideoAdListener;
import com.meishu.sdk.core.ad.fullscreenvideo.IFullScreenVideoAd;
import com.meishu.sdk.core.loader.AdPlatformError;
import com.daldania.ad.common.listener.FullScreenVideoAdRenderListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

public class MsFullScreenVideoAdListener extends FullScreenVideoAdRenderListener implements FullScreenVideoAdListener {
    public MsFullScreenVideoAdListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        super(parameters, aggregation, adData, listener);
    }

    @Override
    public void onAdLoaded(IFullScreenVideoAd ad) {
        adFill(ad);
    }

    @Override
    public void onAdClosed() {
        adClose();
    }

    @Override
    public void onAdError() {
        adFillFail(0, "出错了，美数平台没有返回全屏视频错误码");
    }

    @Override
    public void onAdExposure() {
        adRenderingSuccess();
    }

    @Override
    public void onAdPlatformError(AdPlatformError e) {
        // Platform errors pass the SDK's own code and message through unchanged.
        adFillFail(e.getCode(), e.getMessage());
    }
}
