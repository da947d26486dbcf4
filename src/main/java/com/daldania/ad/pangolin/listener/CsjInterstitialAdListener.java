/*
 * Turns the template interstitial load result into one fill. SDK errors keep their code and
 * message. Of a returned batch, only the first ad is passed on.
 */
package com.daldania.ad.pangolin.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.daldania.ad.common.listener.LbAdListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

import java.util.List;

/**
 * 穿山甲插屏模板加载监听：只用第一条广告填充
 */
public class CsjInterstitialAdListener extends LbAdListener implements TTAdNative.NativeExpressAdListener {

    public CsjInterstitialAdListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, adData, onAdResponseListener);
    }

    @Override
    public void onError(int code, String message) {
        adFillFail(code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null or empty list, or a null first entry, is reported as no fill with code 0 and a
        // fixed message.
        if (list == null || list.size() == 0 || list.get(0) == null) {
            adFillFail(0, "CsjInterstitialAdListener list 为空");
            return;
        }
        adFill(list.get(0));
    }
}
