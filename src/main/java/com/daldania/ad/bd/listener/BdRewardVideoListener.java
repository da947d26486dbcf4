/*
 * Connects Baidu rewarded-video callbacks to the shared full-screen video render listener. Fill is
 * deferred until the video file has downloaded. At that point the ad is fetched from
 * LbBaidu.mapRewardVideoAd by position plus sid, so the loader must have cached it under that key.
 * A download failure, a missing cache entry or an SDK error all report fill failure with code 0.
 * Playback events map one-to-one onto the base methods, and reward verification is passed straight
 * through.
 */
package com.daldania.ad.bd.listener;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.daldania.ad.bd.LbBaidu;
import com.daldania.ad.common.listener.FullScreenVideoAdRenderListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * 百度激励视频监听器
 */
public class BdRewardVideoListener extends FullScreenVideoAdRenderListener
        implements RewardVideoAd.RewardVideoAdListener {


    public BdRewardVideoListener(Parameters parameters, Aggregation baseAggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        super(parameters, baseAggregation, adData, onAdResponseListener);
    }

    /**
     * 视频成功加载回调到该方法
     */
    @Override
    public void onVideoDownloadSuccess() {
        //视频缓存成功，可以在此时显示激励视频广告
        String positionID = mParameters.position + mAdData.sid;
        // Filling here rather than in onAdLoaded means an ad is reported only once its video is
        // cached and can play.
        if (LbBaidu.mapRewardVideoAd.containsKey(positionID)) {
            super.adFill((RewardVideoAd) LbBaidu.mapRewardVideoAd.get(positionID));
        } else {
            super.adFillFail(0, "RewardVideoAd is null");
        }
    }

    /**
     * 视频缓存失败会回调到该方法
     */
    @Override
    public void onVideoDownloadFailed() {
        // A failed download counts as a failed fill, because the ad cannot be shown without its
        // video.
        super.adFillFail(0, "onVideoDownloadFailed");
    }

    /**
     * 播放完成回调
     */
    @Override
    public void playCompletion() {
        super.adComplete();

    }

    /**
     * 广告点击
     */
    @Override
    public void onAdClick() {
        super.adClick();
    }

    /**
     * 广告展示
     */
    @Override
    public void onAdShow() {
        super.adRenderingSuccess();
    }

    /**
     * 广告关闭
     */
    @Override
    public void onAdClose(float v) {
        super.adClose();
    }

    /**
     * Left empty on purpose; reporting fill here as well would fill twice for one load.
     */
    @Override
    public void onAdLoaded() {
        // 无需处理，填充在视频缓存成功时进行
    }

    /**
     * 广告跳过
     */
    @Override
    public void onAdSkip(float playScale) {
        super.adSkip();
    }

    @Override
    public void onAdFailed(String msg) {
        super.adFillFail(0, msg);
    }

    @Override
    public void onRewardVerify(boolean isReady) {
        // Forwards the SDK's verification flag unchanged to the base class's reward handling.
        super.onRewardVerify(isReady);
    }

}
