/*
 * Turns a GroMore feed load result into the inherited fill reports. A list whose first element is
 * present goes to adFill; an empty list, a null list or a null first element fails with code 0 and
 * a text naming this listener. An SDK load error passes its own code and message to adFillFail.
 */
package com.daldania.ad.gm.listener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.daldania.ad.common.listener.LbAdListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

import java.util.List;

/**
 * GroMore信息流模板加载监听：只用第一条广告填充
 */
public class GmFeedAdListener extends LbAdListener implements TTNativeAdLoadCallback {

    public GmFeedAdListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, adData, onAdResponseListener);
    }

    @Override
    public void onAdLoaded(List<TTNativeAd> list) {
        if (list == null || list.size() == 0 || list.get(0) == null) {
            adFillFail(0, "GmFeedAdListener list 为空");
            return;
        }
        adFill(list.get(0));
    }

    @Override
    public void onAdLoadedFail(AdError adError) {
        adFillFail(adError.code, adError.message);
    }
}
