/*
 * Maps rewarded video playback events onto the shared video render listener. Besides show, bar
 * click, close, completion and skip, it passes on the reward verification result.
 */
package com.daldania.ad.pangolin.listener;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.daldania.ad.common.listener.FullScreenVideoAdRenderListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * 穿山甲激励视频展示监听
 */
public class CsjRewardVideoAdRenderListener extends FullScreenVideoAdRenderListener
        implements TTRewardVideoAd.RewardAdInteractionListener {

    public CsjRewardVideoAdRenderListener(Parameters parameters, Aggregation aggregation, AdData adData) {
        super(parameters, aggregation, adData);
    }

    @Override
    public void onAdShow() {
        adRenderingSuccess();
    }

    @Override
    public void onAdVideoBarClick() {
        // Only the video bar click is counted as a click.
        adClick();
    }

    @Override
    public void onAdClose() {
        adClose();
    }

    @Override
    public void onVideoComplete() {
        adComplete();
    }

    @Override
    public void onVideoError() {
    }

    /**
     * Only the verify flag is passed on.
     */
    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        // A rejected reward reaches the base only as false, without its error code or message.
        onRewardVerify(rewardVerify);
    }

    @Override
    public void onSkippedVideo() {
        adSkip();
    }
}
