/*
 * Maps GroMore rewarded video show callbacks onto the inherited video reports: show, show failure,
 * click, close, completion and skip each go to one base method. onVideoError reports nothing, and
 * the AdError of a show failure is dropped.
 */
package com.daldania.ad.gm.listener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.daldania.ad.common.listener.FullScreenVideoAdRenderListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * GroMore激励视频展示监听，展示时先调用 gmRenderSuccess
 */
public class GmRewardVideoAdRenderListener extends FullScreenVideoAdRenderListener implements TTRewardedAdListener {

    public GmRewardVideoAdRenderListener(Parameters parameters, Aggregation aggregation, AdData adData) {
        super(parameters, aggregation, adData);
    }

    /**
     * Runs on show, before the rendering success is reported.
     */
    public void gmRenderSuccess() {
    }

    @Override
    public void onRewardedAdShow() {
        gmRenderSuccess();
        adRenderingSuccess();
    }

    @Override
    public void onRewardedAdShowFail(AdError adError) {
        adRenderFail();
    }

    @Override
    public void onRewardClick() {
        adClick();
    }

    @Override
    public void onRewardedAdClosed() {
        adClose();
    }

    @Override
    public void onVideoComplete() {
        adComplete();
    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {
        // Converts the SDK reward item for the inherited boolean overload. A null item counts as
        // not verified and gives false; otherwise the item's own rewardVerify() result is passed
        // on.
        onRewardVerify(rewardItem != null && rewardItem.rewardVerify());
    }

    @Override
    public void onSkippedVideo() {
        adSkip();
    }
}
