/*
 * Loads a rewarded video in two steps. The load callback stores the ad in a public field. The fill
 * comes from the no-argument cached callback, while the one-argument variant stays empty so the
 * same ad is not filled twice.
 */
package com.daldania.ad.pangolin.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.daldania.ad.common.listener.LbAdListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * 穿山甲激励视频加载监听：加载时保存广告，视频缓存完成后填充
 */
public class CsjRewardVideoListener extends LbAdListener implements TTAdNative.RewardVideoAdListener {
    public TTRewardVideoAd mTTRewardVideoAd;

    public CsjRewardVideoListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, adData, onAdResponseListener);
    }

    @Override
    public void onError(int code, String message) {
        adFillFail(code, message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        mTTRewardVideoAd = ttRewardVideoAd;
    }

    @Override
    public void onRewardVideoCached() {
        // A cached callback before any load, or after a null load, finds the field null and
        // reports a failure with code 0.
        if (mTTRewardVideoAd == null) {
            adFillFail(0, "CsjRewardVideoListener ttRewardVideoAd 为空");
            return;
        }
        adFill(mTTRewardVideoAd);
    }

    /**
     * The fill is made once, from onRewardVideoCached().
     */
    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
    }
}
