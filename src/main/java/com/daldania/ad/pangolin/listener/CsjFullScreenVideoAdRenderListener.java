/*
 * Maps the full screen video's playback events one to one onto the shared video render listener.
 * Show, bar click, close, completion and skip each trigger the matching base call.
 */
package com.daldania.ad.pangolin.listener;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.daldania.ad.common.listener.FullScreenVideoAdRenderListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * 穿山甲全屏视频展示监听
 */
public class CsjFullScreenVideoAdRenderListener extends FullScreenVideoAdRenderListener
        implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    public CsjFullScreenVideoAdRenderListener(Parameters parameters, Aggregation aggregation, AdData adData) {
        super(parameters, aggregation, adData);
    }

    @Override
    public void onAdShow() {
        adRenderingSuccess();
    }

    /**
     * Only the video bar click is counted as a click.
     */
    @Override
    public void onAdVideoBarClick() {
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
    public void onSkippedVideo() {
        adSkip();
    }
}
