/*
 * Drives a template interstitial after it renders. The ad is looked up in the shared
 * LbPangolin.mapTTNativeExpressAd under a key built from the placement position and the ad sid.
 * The same key removes the entry on dismiss before the close is reported.
 */
package com.daldania.ad.pangolin.listener;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.daldania.ad.common.LbAdRenderListener;
import com.daldania.ad.common.utils.BaseAdCommonUtils;
import com.daldania.ad.pangolin.LbPangolin;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * 穿山甲插屏模板展示监听：渲染成功后展示 LbPangolin.mapTTNativeExpressAd 中该位置的广告，关闭后移除
 */
public class CsjInterstitialAdRenderListener extends LbAdRenderListener implements TTNativeExpressAd.AdInteractionListener {

    public CsjInterstitialAdRenderListener(Parameters parameters, Aggregation aggregation, AdData adData) {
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
    public void onRenderFail(View view, String message, int code) {
        adRenderFail();
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The key must be built exactly as when the ad was stored; with no entry, the render
        // succeeds but nothing is shown.
        TTNativeExpressAd ad = LbPangolin.mapTTNativeExpressAd.get(mParameters.position + mAdData.sid);
        if (ad != null) {
            ad.showInteractionExpressAd(BaseAdCommonUtils.getActivity(mParameters));
        }
    }

    @Override
    public void onAdDismiss() {
        // Removing the entry before adClose keeps the shared map from holding a dismissed ad.
        LbPangolin.mapTTNativeExpressAd.remove(mParameters.position + mAdData.sid);
        adClose();
    }
}
