/*
 * Reports a GroMore rewarded video as filled only once its video has cached; onRewardVideoAdLoad
 * does nothing. The cached callback carries no ad, so it is read from the shared
 * LbGroMore.mapTTRewardAd. A missing entry fails with code 0. An SDK load error passes its own
 * code and message.
 */
package com.daldania.ad.gm.listener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.ad.common.listener.LbAdListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.daldania.ad.gm.LbGroMore;

/**
 * GroMore激励视频加载监听：视频缓存完成后用 LbGroMore.mapTTRewardAd 中该位置的广告填充
 */
public class GmRewardVideoListener extends LbAdListener implements TTRewardedAdLoadCallback {

    public GmRewardVideoListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, adData, onAdResponseListener);
    }

    @Override
    public void onRewardVideoAdLoad() {
    }

    @Override
    public void onRewardVideoCached() {
        // The key is position then sid as one string, so 5 and "123" give "5123".
        TTRewardAd rewardAd = LbGroMore.mapTTRewardAd.get(mParameters.position + mAdData.sid);
        if (rewardAd == null) {
            adFillFail(0, "GmRewardVideoListener rewardAd 为空");
            return;
        }
        adFill(rewardAd);
    }

    @Override
    public void onRewardVideoLoadFail(AdError adError) {
        adFillFail(adError.code, adError.message);
    }
}
