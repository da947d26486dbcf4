/*
 * Converts the splash load result into a fill or a fill failure. SDK errors keep their code and
 * message. A load timeout and a null ad are both reported with code 0 and a message naming the
 * cause.
 */
package com.daldania.ad.pangolin.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.daldania.ad.common.listener.LbAdListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * 穿山甲开屏加载监听：返回的广告即填充
 */
public class CsjSplashAdListener extends LbAdListener implements TTAdNative.SplashAdListener {

    public CsjSplashAdListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, adData, onAdResponseListener);
    }

    @Override
    public void onError(int code, String message) {
        adFillFail(code, message);
    }

    @Override
    public void onTimeout() {
        // The timeout carries no SDK code, so 0 is sent along with a message naming it.
        adFillFail(0, "CsjSplashAdListener onTimeout");
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        if (ttSplashAd == null) {
            adFillFail(0, "CsjSplashAdListener ttSplashAd 为空");
            return;
        }
        adFill(ttSplashAd);
    }
}
