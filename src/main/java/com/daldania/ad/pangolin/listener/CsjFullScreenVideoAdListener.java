/*
 * Loads a full screen video in two SDK steps. The load callback only stores the ad in a public
 * field. The fill is reported from the cached callback, so the ad is handed on only after its
 * video has cached.
 */
package com.daldania.ad.pangolin.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.daldania.ad.common.listener.LbAdListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * 穿山甲全屏视频加载监听：加载时保存广告，视频缓存完成后填充
 */
public class CsjFullScreenVideoAdListener extends LbAdListener implements TTAdNative.FullScreenVideoAdListener {
    public TTFullScreenVideoAd mTTFullScreenVideoAd;

    public CsjFullScreenVideoAdListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, adData, onAdResponseListener);
    }

    @Override
    public void onError(int code, String message) {
        adFillFail(code, message);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // No fill happens here; a null ad shows up later as a failure from the cached callback.
        mTTFullScreenVideoAd = ttFullScreenVideoAd;
    }

    @Override
    public void onFullScreenVideoCached() {
        // A cache callback with no stored ad, or with a null one, is reported as a failure with
        // code 0.
        if (mTTFullScreenVideoAd == null) {
            adFillFail(0, "CsjFullScreenVideoAdListener ttFullScreenVideoAd 为空");
            return;
        }
        adFill(mTTFullScreenVideoAd);
    }
}
