/*
 * Turns the self-rendered interstitial load result into one fill or one fill failure. SDK errors
 * keep their code and message. Of a returned batch, only the first ad is passed on.
 */
package com.daldania.ad.pangolin.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.daldania.ad.common.listener.LbAdListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

import java.util.List;

/**
 * 穿山甲插屏自渲染加载监听：只用第一条广告填充
 */
public class CsjNativeInterstitialAdListener extends LbAdListener implements TTAdNative.NativeAdListener {

    public CsjNativeInterstitialAdListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, adData, onAdResponseListener);
    }

    @Override
    public void onError(int code, String message) {
        adFillFail(code, message);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> list) {
        // A null or empty list, or a null first entry, is reported as no fill with code 0.
        if (list == null || list.size() == 0 || list.get(0) == null) {
            adFillFail(0, "CsjNativeInterstitialAdListener list 为空");
            return;
        }
        adFill(list.get(0));
    }
}
