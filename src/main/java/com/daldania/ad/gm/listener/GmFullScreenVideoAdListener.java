/*
 * Reports a GroMore full-screen video as filled only once its video has cached; onFullVideoAdLoad
 * does nothing. The cached callback carries no ad, so it is read from the shared
 * LbGroMore.mapTTFullVideoAd. A load error passes the SDK's own code and message to adFillFail.
 */
package com.daldania.ad.gm.listener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.ad.common.listener.LbAdListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.daldania.ad.gm.LbGroMore;

/**
 * GroMore全屏视频加载监听：视频缓存完成后用 LbGroMore.mapTTFullVideoAd 中该位置的广告填充
 */
public class GmFullScreenVideoAdListener extends LbAdListener implements TTFullVideoAdLoadCallback {

    public GmFullScreenVideoAdListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, adData, onAdResponseListener);
    }

    @Override
    public void onFullVideoLoadFail(AdError adError) {
        adFillFail(adError.code, adError.message);
    }

    @Override
    public void onFullVideoAdLoad() {
    }

    @Override
    public void onFullVideoCached() {
        // The key joins position and sid into one string, so position 5 and sid "123" give "5123".
        // It must equal the key the ad was stored under; otherwise the lookup misses and the fill
        // fails with code 0.
        TTFullVideoAd fullVideoAd = LbGroMore.mapTTFullVideoAd.get(mParameters.position + mAdData.sid);
        if (fullVideoAd == null) {
            adFillFail(0, "GmFullScreenVideoAdListener fullVideoAd 为空");
            return;
        }
        adFill(fullVideoAd);
    }
}
