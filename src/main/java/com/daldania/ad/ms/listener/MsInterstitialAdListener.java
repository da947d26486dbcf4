/*
 * Connects Meishu interstitial callbacks to the LbAdRenderListener flow. Load fills the slot with
 * the ad, exposure is render success, close calls adClose, and both errors become fill failures.
 * Close and exposure are also logged under the lb_ad_ms tag.
 */
package com.daldania.ad.ms.listener;

import com.meishu.sdk.core.ad.interstitial.InterstitialAd;
import com.meishu.sdk.core.ad.interstitial.InterstitialAdListener;
import com.meishu.sdk.core.loader.AdPlatformError;
import com.daldania.ad.common.LbAdRenderListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.DokitLog;

public class MsInterstitialAdListener extends LbAdRenderListener implements InterstitialAdListener {
    public MsInterstitialAdListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        super(parameters, aggregation, adData, listener);
    }

    /**
     * Form with no response listener; null is passed on to the superclass constructor.
     */
    public MsInterstitialAdListener(Parameters parameters, Aggregation aggregation, AdData adData) {
        this(parameters, aggregation, adData, null);
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        adFill(ad);
    }

    @Override
    public void onAdClosed() {
        DokitLog.d("lb_ad_ms", "onAdClosed");
        adClose();
    }

    @Override
    public void onAdError() {
        // onAdError carries no code, so 0 is used with a fixed message.
        adFillFail(0, "ms ad error");
    }

    @Override
    public void onAdExposure() {
        DokitLog.d("lb_ad_ms", "onAdExposure");
        adRenderingSuccess();
    }

    @Override
    public void onAdPlatformError(AdPlatformError e) {
        adFillFail(e.getCode(), e.getMessage());
    }
}
