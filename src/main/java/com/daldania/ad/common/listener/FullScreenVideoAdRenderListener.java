package com.daldania.ad.common.listener;

import com.daldania.ad.common.BasePreLoadHelper;
import com.daldania.ad.common.LbAdRenderListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * Render listener of full-screen and reward videos, adding play-out and reward events.
 */
public class FullScreenVideoAdRenderListener extends LbAdRenderListener {

    public FullScreenVideoAdRenderListener(Parameters parameters, Aggregation aggregation, AdData adData) {
        super(parameters, aggregation, adData);
    }

    public FullScreenVideoAdRenderListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, adData, onAdResponseListener);
    }

    public void adComplete() {
        FsVideo.getInstance().adComplete(mParameters, mAggregation, mAdData);
    }

    public void adSkip() {
        FsVideo.getInstance().adSkip(mParameters, mAggregation, mAdData);
    }

    public void onRewardVerify(boolean rewardVerify) {
        BasePreLoadHelper.refreshReward(mParameters, mAdData, rewardVerify);
    }
}
