/*
 * Baidu reward video listener that logs every callback under one tag and maps a few of them onto
 * the base. Show, close and click use the shared base helpers. Load failure and video download
 * failure call adFillError with code 110. Fill is signalled only when the video download succeeds;
 * onAdLoaded, playCompletion and onAdSkip only log.
 */
package com.daldania.ad.callback.reward;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.daldania.ad.callback.BaseRewardVideoCallback;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.DokitLog;

import java.util.List;

/**
 *@说明：百度 激励视频回调
 */
public abstract class BaiduRewardCallback extends BaseRewardVideoCallback
        implements RewardVideoAd.RewardVideoAdListener{

    public BaiduRewardCallback(Parameters parameters, AdData adData,
                               List<Aggregation> mAggregationList) {
        super(parameters, adData, mAggregationList);
    }


    @Override
    public void onAdShow() {
        DokitLog.d("baidu_reward_video", "onAdShow");
        doOnAdShow();
    }

    @Override
    public void onAdClose(float playScale) {
        DokitLog.d("baidu_reward_video", "onAdClose,playScale:" + playScale);
        doOnAdClose();
    }

    @Override
    public void onAdFailed(String reason) {
        DokitLog.d("baidu_reward_video", "onAdFailed,reason:" + reason);
        // adFillError is called directly rather than through doOnError. That skips throttling, the
        // adFillFail event and the observer's onCancel.
        adFillError(110, reason);
    }

    @Override
    public void onVideoDownloadSuccess() {
        DokitLog.d("baidu_reward_video", "onVideoDownloadSuccess");
        // Fill waits for the video download, because onAdLoaded only logs.
        adFillSuccess(mParameters.isPred);
    }

    @Override
    public void onVideoDownloadFailed() {
        DokitLog.d("baidu_reward_video", "onVideoDownloadFailed");
        adFillError(110, "onVideoDownloadFailed");
    }

    @Override
    public void playCompletion() {
        // Completion is only logged; doOnVideoComplete is not called.
        DokitLog.d("baidu_reward_video", "playCompletion");
    }

    @Override
    public void onAdClick() {
        DokitLog.d("baidu_reward_video", "onAdClick");
        doOnClick();
    }

    @Override
    public void onAdSkip(float playScale) {
        DokitLog.d("baidu_reward_video", "onAdSkip，playScale：" + playScale);
    }

    @Override
    public void onAdLoaded() {
        DokitLog.d("baidu_reward_video", "onAdLoaded");
    }
}
