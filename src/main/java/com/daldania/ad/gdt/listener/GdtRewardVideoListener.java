/*
 * Bridges GDT reward video callbacks into FullScreenVideoAdRenderListener. On load, the
 * RewardVideoAD is fetched from GdtConfig.mapRewardVideoAD by position plus sid and filled. Show
 * counts as rendering success, a reward callback as a verified reward, playback end as completion,
 * and close as adClose. Errors go to adFillFail.
 */
package com.daldania.ad.gdt.listener;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.daldania.ad.common.listener.FullScreenVideoAdRenderListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.daldania.ad.gdt.utils.GdtConfig;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.DokitLog;

import java.util.Map;

/**
 * gdt 激励视频监听
 */
public class GdtRewardVideoListener extends FullScreenVideoAdRenderListener implements RewardVideoADListener {

    public GdtRewardVideoListener(Parameters parameters, Aggregation aggregation, AdData data, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, data, onAdResponseListener);
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onError(AdError adError) {
        adFillFail(adError.getErrorCode(), adError.getErrorMsg());
    }

    @Override
    public void onADLoad() {

        // Unlike the interstitial listeners, the map entry is not removed after filling. A missing
        // key is reported as a failure with code 0 instead of being ignored.
        String key = mParameters.position + mAdData.sid;
        if (GdtConfig.mapRewardVideoAD.containsKey(key)) {
            adFill((RewardVideoAD) GdtConfig.mapRewardVideoAD.get(key));
        } else {
            adFillFail(0, "onADLoad is null");
        }
    }

    /**
     * Rendering success is counted when the ad shows; the later exposure callback only logs.
     */
    @Override
    public void onADShow() {
        DokitLog.d("lb_ad_gdt", "onADShow");
        adRenderingSuccess();

    }

    @Override
    public void onADExpose() {
        DokitLog.d("lb_ad_gdt", "onADExpose");
    }

    @Override
    public void onADClick() {
        adClick();
    }

    @Override
    public void onReward(Map<String, Object> map) {   //领取奖励
        onRewardVerify(true);
    }

    @Override
    public void onADClose() {
        adClose();
    }

    @Override
    public void onVideoComplete() {  //视频播放结束
        adComplete();
    }
}
