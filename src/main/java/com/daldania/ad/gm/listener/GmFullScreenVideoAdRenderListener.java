/*
 * Translates GroMore full-screen video show callbacks into the inherited reports: show, show
 * failure, click, close, completion and skip each map to one base method, and show runs the
 * gmRenderSuccess hook first. The AdError on a show failure is dropped. onVideoError reports
 * nothing, so a playback error produces no event from this class.
 */
package com.daldania.ad.gm.listener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdListener;
import com.daldania.ad.common.listener.FullScreenVideoAdRenderListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * GroMore全屏视频展示监听，展示时先调用 gmRenderSuccess
 */
public class GmFullScreenVideoAdRenderListener extends FullScreenVideoAdRenderListener implements TTFullVideoAdListener {

    public GmFullScreenVideoAdRenderListener(Parameters parameters, Aggregation aggregation, AdData adData) {
        super(parameters, aggregation, adData);
    }

    /**
     * Runs on show, before the rendering success is reported.
     */
    public void gmRenderSuccess() {
    }

    @Override
    public void onFullVideoAdShow() {
        gmRenderSuccess();
        adRenderingSuccess();
    }

    @Override
    public void onFullVideoAdShowFail(AdError adError) {
        adRenderFail();
    }

    @Override
    public void onFullVideoAdClick() {
        adClick();
    }

    @Override
    public void onFullVideoAdClosed() {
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
    public void onSkippedVideo() {
        adSkip();
    }
}
