/*
 * Bridges the Baidu SDK's full-screen video callbacks into the shared render-listener base class.
 * Each playback event is logged under the "lb_ad_bd" tag and passed on to the matching base
 * method: fill, fill failure, render success, click, close, completion or skip. The SDK's load
 * callback carries no ad object. So the ad is looked up in LbBaidu.mapFullScreenVideoAd, and the
 * loader must have stored it there under the same position-plus-sid key before loading finishes.
 * Video download events are only logged.
 */
package com.daldania.ad.bd.listener;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.daldania.ad.bd.LbBaidu;
import com.daldania.ad.common.listener.FullScreenVideoAdRenderListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.DokitLog;

public class BdFullScreenVideoAdListener extends FullScreenVideoAdRenderListener
        implements FullScreenVideoAd.FullScreenVideoAdListener {

    public BdFullScreenVideoAdListener(Parameters parameters,
                                       Aggregation baseAggregation,
                                       AdData adData,
                                       OnAdResponseListener onAdResponseListener) {
        super(parameters, baseAggregation, adData, onAdResponseListener);
    }

    /**
     * 广告成功加载
     */
    @Override
    public void onAdLoaded() {
        DokitLog.d("lb_ad_bd","onAdSkip");
        // The lookup key joins the request's position with the ad's sid. It must match exactly the
        // key the loader used when it put the ad into the map.
        String positionId = mParameters.position + mAdData.sid;
        if (LbBaidu.mapFullScreenVideoAd.containsKey(positionId)) {
            FullScreenVideoAd fullScreenVideoAd = (FullScreenVideoAd) LbBaidu.mapFullScreenVideoAd.get(positionId);
            //广告被成功请求，并成功返回
            super.adFill(fullScreenVideoAd);
        } else {
            // A missing map entry still reports a failure with code 0, so the base listener always
            // gets either a fill or a failure for this load.
            super.adFillFail(0, " FullScreenVideoAd is null");
        }
    }

    /**
     * 广告展示
     */
    @Override
    public void onAdShow() {
        DokitLog.d("lb_ad_bd","onAdShow");
        //广告成功展示
        super.adRenderingSuccess();
    }

    /**
     * 广告点击，会有跳转
     */
    @Override
    public void onAdClick() {
        DokitLog.d("lb_ad_bd","onAdClick");
        //广告被点击
        super.adClick();
    }

    /**
     * 广告点击关闭按钮
     */
    @Override
    public void onAdClose(float playScale) {
        DokitLog.d("lb_ad_bd","onAdClose");
        //广告关闭事件
        super.adClose();
    }

    /**
     * 广告播放完成
     */
    @Override
    public void playCompletion() {
        DokitLog.d("lb_ad_bd","playCompletion");
        //广告播放完成
        super.adComplete();
    }

    /**
     * 广告跳过
     */
    @Override
    public void onAdSkip(float playScale) {
        DokitLog.d("lb_ad_bd","onAdSkip");
        //广告跳过
        super.adSkip();
    }

    @Override
    public void onAdFailed(String msg) {
        //广告请求失败
        DokitLog.d("lb_ad_bd","onAdFailed," + mParameters.isPreload());
        // Request errors from the SDK use code 110, while a missing cached ad uses code 0, so the
        // two causes can be told apart downstream.
        super.adFillFail(110, msg);
    }

    /**
     * 视频下载成功
     */
    @Override
    public void onVideoDownloadSuccess() {
        //广告物料下载成功
        DokitLog.d("lb_ad_bd","onVideoDownloadSuccess");
    }

    /**
     * 视频下载失败
     */
    @Override
    public void onVideoDownloadFailed() {
        //广告物料下载失败
        DokitLog.d("lb_ad_bd","onVideoDownloadFailed");
    }
}
