/*
 * Adapts the ByteDance open ad SDK reward video to the base callback; one object serves as both
 * the load listener and the interaction listener. Load errors go through the throttled doOnError.
 * A successful load resets reward state, signals fill, registers this object on the ad, and then
 * either hands the ad to PreLoadHelper or shows it at once. Later show, click, close, completion
 * and verify callbacks map directly onto the base helpers.
 */
package com.daldania.ad.callback;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.elneren.get.helper.AdEventHepler;
import com.elneren.get.helper.PreLoadHelper;
import com.daldania.ad.listener.LubanTTAppDownloadListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.elneren.get.utils.AdCommonUtils;

import java.util.List;

/**
 *@说明：穿山甲 激励广告回调
 */
public abstract class CsjRewardVideoCallback extends BaseRewardVideoCallback
        implements TTAdNative.RewardVideoAdListener,
        TTRewardVideoAd.RewardAdInteractionListener{

    /**
     * The loaded ad. It is null until onRewardVideoAdLoad assigns it, and it is used both to show
     * the ad and to preload it.
     */
    public TTRewardVideoAd rewardVideoAd;

    public CsjRewardVideoCallback(Parameters parameters, AdData adData,
                                  List<Aggregation> mAggregationList) {
        super(parameters, adData, mAggregationList);
    }

    @Override
    public void onError(int i, String s) {
        doOnError(i, s);
    }

    @Override
    public void onRewardVideoCached() {
        super.onRewardVideoCached();
    }

    /**
     * Cache notifications that carry the ad are ignored. The no-argument overload only defers to
     * the base, which does nothing.
     */
    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

    }


    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        //重置标记
        PreLoadHelper.resetReward(mParameters, adData);
        // isPred is read once and decides both the fill signal and which branch below runs.
        boolean isPred = mParameters.isPred;
        adFillSuccess(isPred);
        this.rewardVideoAd = ttRewardVideoAd;
        // Registering this object sends the ad's show, click, close, completion and verify events
        // to the methods below.
        this.rewardVideoAd.setRewardAdInteractionListener(this);
        this.rewardVideoAd.setDownloadListener(new LubanTTAppDownloadListener(
                1, mParameters, adData
        ));

        AdEventHepler.adFill(1,
                mParameters.position, adData);

        // When preloading, the ad and the aggregation list go to PreLoadHelper and nothing is
        // shown here. Otherwise rendering is reported and the ad is shown immediately.
        if(isPred){
            //执行预加载
            PreLoadHelper.doPreLoad(1,
                    mParameters, adData, rewardVideoAd, mAggregationList);
        }else{
            //直接展示广告
            try {
                AdEventHepler.onAdRendering(1,
                        mParameters, adData);
                Activity topActivity = mParameters.activity;
                // If the activity in Parameters is missing or finishing, the current top activity
                // is used instead.
                if(topActivity == null || topActivity.isFinishing()){
                    topActivity = AdCommonUtils.getTopActivity();
                }
                this.rewardVideoAd.showRewardVideoAd(topActivity);
            }catch (Exception e){
                // A show failure is reported as a render failure; appending "" turns a null
                // message into text. The aggregation flow is then ended so that it does not wait
                // for a close.
                e.printStackTrace();
                AdEventHepler.adRenderFail(1,
                        mParameters.position, adData, e.getMessage()+"");
                if(mParameters != null && mParameters.mOnAggregationListener != null){
                    mParameters.mOnAggregationListener.onEnd(1,
                            1);
                }
            }
        }
    }

    @Override
    public void onAdShow() {
        doOnAdShow();
    }

    @Override
    public void onAdVideoBarClick() {
        doOnClick();
    }

    @Override
    public void onAdClose() {
        doOnAdClose();
    }

    @Override
    public void onVideoComplete() {
        doOnVideoComplete();
    }

    @Override
    public void onVideoError() {
        doVideoError();
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        // Only the verify flag is forwarded. Amount, name and error details are dropped.
        onRewardVerify(rewardVerify);
    }

    /**
     * Skips are neither reported nor forwarded.
     */
    @Override
    public void onSkippedVideo() {

    }
}
