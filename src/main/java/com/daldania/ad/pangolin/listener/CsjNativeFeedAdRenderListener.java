/*
 * Relays self-rendered native ad events. Both ordinary and creative clicks report a click with the
 * clicked view, then call the currentAdClick hook. A show reports rendering success, and needClose
 * is only passed to the superclass.
 */
package com.daldania.ad.pangolin.listener;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.daldania.ad.common.FeedNativeRenderListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * 穿山甲自渲染展示监听：点击后再交给 currentAdClick 处理当前视图
 */
public class CsjNativeFeedAdRenderListener extends FeedNativeRenderListener implements TTNativeAd.AdInteractionListener {

    public CsjNativeFeedAdRenderListener(Parameters parameters, Aggregation aggregation, AdData adData, boolean needClose) {
        super(parameters, aggregation, adData, needClose);
    }

    /**
     * Called after each click is reported.
     */
    public void currentAdClick() {
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        // The click is reported before the hook runs, so an override of currentAdClick sees it
        // already counted.
        adClick(view);
        currentAdClick();
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        adClick(view);
        currentAdClick();
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        adRenderingSuccess();
    }
}
