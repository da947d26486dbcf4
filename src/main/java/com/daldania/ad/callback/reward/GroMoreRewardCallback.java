/*
 * GroMore rewarded-ad listener that logs each callback and maps most of them onto the base
 * helpers. Fill callbacks are empty here, so a subclass must override them again to react to fill.
 * Show, click, close, completion and reward verify are forwarded. Show failure is reported only as
 * a render failure, and video errors and skips are only logged.
 */
package com.daldania.ad.callback.reward;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.daldania.ad.callback.BaseRewardVideoCallback;
import com.elneren.get.helper.AdEventHepler;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.DokitLog;

import java.util.List;

/**
 *@说明：聚合广告--激励视频 广告回调
 */
public abstract class GroMoreRewardCallback extends BaseRewardVideoCallback
        implements TTRewardedAdListener {
    public GroMoreRewardCallback(Parameters parameters, AdData adData,
                                 List<Aggregation> mAggregationList) {
        super(parameters, adData, mAggregationList);
    }


    /**
     * Empty, so nothing happens on fill errors unless a subclass overrides this.
     */
    @Override
    public void adFillError(int i, String s) {

    }

    @Override
    public void adFillSuccess(boolean isPred) {

    }

    @Override
    public void onVideoError() {
        // Only logged; doVideoError is not called.
        DokitLog.d("gro_more_reward_video", "onVideoError");
    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {
        DokitLog.d("gro_more_reward_video", "onRewardVerify");
        // The verify flag comes from rewardItem.rewardVerify() and goes to the base, which
        // refreshes reward state.
        onRewardVerify(rewardItem.rewardVerify());
    }

    @Override
    public void onRewardedAdShow() {
        DokitLog.d("gro_more_reward_video", "onRewardedAdShow");
        // Passing true skips rendering-success reporting. The observer's onShow and
        // onRenderingSuccess still run inside doOnAdShow.
        doOnAdShow(true);
        // Together with the call inside doOnAdShow, onRenderingSuccess runs twice for each show.
        onRenderingSuccess();
    }

    @Override
    public void onRewardClick() {
        DokitLog.d("gro_more_reward_video", "onRewardClick");
        doOnClick();
    }

    @Override
    public void onRewardedAdClosed() {
        DokitLog.d("gro_more_reward_video", "onRewardedAdClosed");
        doOnAdClose();
    }

    @Override
    public void onVideoComplete() {
        DokitLog.d("gro_more_reward_video", "onVideoComplete");
        doOnVideoComplete();
    }

    @Override
    public void onSkippedVideo() {
        DokitLog.d("gro_more_reward_video", "onSkippedVideo");
    }

    @Override
    public void onRewardedAdShowFail(AdError adError) {
        DokitLog.d("gro_more_reward_video", "onRewardedAdShowFail," +
                "code:" + adError.code + ",msg:" + adError.message);
        // Only the render failure is reported. The aggregation listener's onEnd and the observer
        // are not notified.
        AdEventHepler.adRenderFail(1,
                mParameters.position, adData, "code:" + adError.code + ",msg:" + adError.message);
    }
}
