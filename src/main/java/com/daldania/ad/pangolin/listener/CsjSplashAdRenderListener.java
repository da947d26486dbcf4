/*
 * Relays splash events: click and show each report once, and the countdown ending reports a close.
 * A skip goes to the three-argument adSkip with this listener's parameters, aggregation and ad
 * data.
 */
package com.daldania.ad.pangolin.listener;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.daldania.ad.common.LbAdRenderListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * 穿山甲开屏展示监听：跳过或倒计时结束都结束开屏
 */
public class CsjSplashAdRenderListener extends LbAdRenderListener implements TTSplashAd.AdInteractionListener {

    public CsjSplashAdRenderListener(Parameters parameters, Aggregation aggregation, AdData adData) {
        super(parameters, aggregation, adData);
    }

    @Override
    public void onAdClicked(View view, int type) {
        adClick();
    }

    @Override
    public void onAdShow(View view, int type) {
        adRenderingSuccess();
    }

    @Override
    public void onAdSkip() {
        // Unlike the video listeners, this skip passes the stored state explicitly.
        adSkip(mParameters, mAggregation, mAdData);
    }

    @Override
    public void onAdTimeOver() {
        adClose();
    }
}
