/*
 * Turns a GroMore interstitial load result into a fill report. The success callback carries no ad,
 * so onInterstitialLoad fetches it from the shared LbGroMore.mapTTInterstitialAd. A missing entry
 * fails with code 0. An SDK load error fails with the SDK's own code and message.
 */
package com.daldania.ad.gm.listener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.ad.common.listener.LbAdListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.daldania.ad.gm.LbGroMore;

/**
 * GroMore插屏加载监听：成功后用 LbGroMore.mapTTInterstitialAd 中该位置的广告填充
 */
public class GmInterstitialAdListener extends LbAdListener implements TTInterstitialAdLoadCallback {

    public GmInterstitialAdListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, adData, onAdResponseListener);
    }

    @Override
    public void onInterstitialLoadFail(AdError adError) {
        adFillFail(adError.code, adError.message);
    }

    @Override
    public void onInterstitialLoad() {
        // The key is position followed by sid as one string, so position 5 and sid "123" look up
        // "5123". The ad must already be stored under that same key when the SDK calls back.
        TTInterstitialAd interstitialAd = LbGroMore.mapTTInterstitialAd.get(mParameters.position + mAdData.sid);
        if (interstitialAd == null) {
            adFillFail(0, "GmInterstitialAdListener interstitialAd 为空");
            return;
        }
        adFill(interstitialAd);
    }
}
