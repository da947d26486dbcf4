/*
 * Maps Meishu rewarded video callbacks onto FullScreenVideoAdRenderListener. Load fills the slot
 * with the ad, exposure is render success, close calls adClose, and both errors become fill
 * failures. The reward and video-cached callbacks do nothing, so no reward event leaves this
 * class.
 */
package com.daldania.ad.ms.listener;

import com.meishu.sdk.core.ad.reward.RewardVideoAd;
import com.meishu.sdk.core.ad.reward.RewardVideoAdListener;
import com.meishu.sdk.core.loader.AdPlatformError;
import com.daldania.ad.common.listener.FullScreenVideoAdRenderListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

public class MsRewardVideoListener extends FullScreenVideoAdRenderListener implements RewardVideoAdListener {
    public MsRewardVideoListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        super(parameters, aggregation, adData, listener);
    }

    @Override
    public void onAdLoaded(RewardVideoAd ad) {
        adFill(ad);
    }

    @Override
    public void onAdClosed() {
        adClose();
    }

    @Override
    public void onAdError() {
        // onAdError has no code, so 0 is reported with a fixed message.
        adFillFail(0, "ms ad error");
    }

    @Override
    public void onAdExposure() {
        adRenderingSuccess();
    }

    @Override
    public void onAdPlatformError(AdPlatformError e) {
        adFillFail(e.getCode(), e.getMessage());
    }

    @Override
    public void onReward() {

    }

    @Override
    public void onVideoCached() {

    }
}
