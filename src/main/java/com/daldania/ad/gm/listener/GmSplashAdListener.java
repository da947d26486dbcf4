/*
 * Turns a GroMore splash load result into a fill report, reading the ad from the shared
 * LbGroMore.mapTTSplashAd because the success callback carries none. Three outcomes fail the fill:
 * an SDK error, with its own code and message; a missing map entry; and a load timeout. The last
 * two use code 0 and a text naming the cause.
 */
package com.daldania.ad.gm.listener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.splash.TTSplashAd;
import com.bytedance.msdk.api.splash.TTSplashAdLoadCallback;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.ad.common.listener.LbAdListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.daldania.ad.gm.LbGroMore;

/**
 * GroMore开屏加载监听：成功后用 LbGroMore.mapTTSplashAd 中该位置的广告填充
 */
public class GmSplashAdListener extends LbAdListener implements TTSplashAdLoadCallback {

    public GmSplashAdListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, adData, onAdResponseListener);
    }

    @Override
    public void onSplashAdLoadFail(AdError adError) {
        adFillFail(adError.code, adError.message);
    }

    @Override
    public void onSplashAdLoadSuccess() {
        // The lookup key is position followed by sid, so 5 and "123" give "5123". It must match
        // the key the splash was stored under.
        TTSplashAd splashAd = LbGroMore.mapTTSplashAd.get(mParameters.position + mAdData.sid);
        if (splashAd == null) {
            adFillFail(0, "GmSplashAdListener splashAd 为空");
            return;
        }
        adFill(splashAd);
    }

    @Override
    public void onAdLoadTimeout() {
        adFillFail(0, "GmSplashAdListener onAdLoadTimeout");
    }
}
