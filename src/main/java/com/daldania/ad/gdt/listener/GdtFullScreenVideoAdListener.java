/*
 * Bridges GDT unified interstitial callbacks for a full-screen video ad into
 * FullScreenVideoAdRenderListener. The SDK callbacks carry no ad object. On render success the ad
 * is looked up in the shared GdtConfig.mapUnifiedInterstitialADFullVideo under position plus sid,
 * handed to adFill, and then removed. Load and render failures go to adFillFail; exposure, click
 * and close map to adRenderingSuccess, adClick and adClose.
 */
package com.daldania.ad.gdt.listener;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.daldania.ad.common.listener.FullScreenVideoAdRenderListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.daldania.ad.gdt.utils.GdtConfig;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.DokitLog;

/**
 * 广点通全屏视频广告监听
 */
public class GdtFullScreenVideoAdListener extends FullScreenVideoAdRenderListener implements UnifiedInterstitialADListener{
    public GdtFullScreenVideoAdListener(Parameters parameters, Aggregation aggregation, AdData data, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, data, onAdResponseListener);
    }

    /**
     * No fill happens on receipt; it is deferred to onRenderSuccess, so an ad that loads but never
     * renders is never reported as filled.
     */
    @Override
    public void onADReceive() {

    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onRenderSuccess() {
        DokitLog.e("lb_ad_gdt", "onRenderSucceess");
        // The key is built by string concatenation: position 3 and sid "7" give "37". It must
        // equal the key under which the ad object was stored in the map before rendering.
        String key = mParameters.position + mAdData.sid;
        // With no entry under the key, neither a fill nor a failure is reported. Removing the
        // entry after adFill stops a later render for the same position and sid from reusing this
        // ad object.
        if (GdtConfig.mapUnifiedInterstitialADFullVideo.containsKey(key)) {
            adFill((UnifiedInterstitialAD) GdtConfig.mapUnifiedInterstitialADFullVideo.get(key));
            GdtConfig.mapUnifiedInterstitialADFullVideo.remove(key);
        }
    }


    @Override
    public void onRenderFail() {
        // A render failure carries no SDK error, so it is reported with code 0 and a fixed
        // message.
        adFillFail(0, "onRenderFail");
    }

    @Override
    public void onADExposure() {
        DokitLog.e("lb_ad_gdt", "onADExposure");
        adRenderingSuccess();
    }

    @Override
    public void onADClicked() {
        adClick();
    }

    @Override
    public void onADClosed() {
        adClose();
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpened() {
        DokitLog.d("lb_ad_gdt", "onADOpened");
    }

    @Override
    public void onNoAD(AdError adError) {
        DokitLog.d("lb_ad_gdt", "sid：" + mAdData.sid + ",onNoAD,code:" + adError.getErrorCode() + ",msg:" + adError.getErrorMsg());
        adFillFail(adError.getErrorCode(), adError.getErrorMsg());
    }
}
