/*
 * Bridges GDT splash callbacks, with zoom-out switched off, into LbAdRenderListener. On load the
 * SplashAD is fetched from GdtConfig.mapSplashAD by position plus sid and filled. Presentation
 * counts as rendering success, a click as adClick, dismissal as adClose, and no-ad as adFillFail.
 * Exposure, tick and the zoom-out callbacks do nothing beyond logging.
 */
package com.daldania.ad.gdt.listener;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.util.AdError;
import com.daldania.ad.common.LbAdRenderListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.daldania.ad.gdt.utils.GdtConfig;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.DokitLog;

public class GdtSplashAdListener extends LbAdRenderListener implements SplashADZoomOutListener {

    public GdtSplashAdListener(Parameters parameters, Aggregation aggregation, AdData data, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, data, onAdResponseListener);
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        DokitLog.d("lb_ad_gdt", "onADLoaded");
        // Concatenated key as elsewhere: position 3 and sid "7" give "37". The entry is not
        // removed, and a missing key reports neither fill nor failure.
        String key = mParameters.position + mAdData.sid;
        if (GdtConfig.mapSplashAD.containsKey(key)) {
            adFill((SplashAD) GdtConfig.mapSplashAD.get(key));
        }
    }

    @Override
    public void onADPresent() {
        // Rendering success is tied to presentation, not to exposure.
        DokitLog.d("lb_ad_gdt", "onADPresent");
        adRenderingSuccess();
    }

    @Override
    public void onADClicked() {
        DokitLog.d("lb_ad_gdt", "onADClicked");
        adClick();
    }

    @Override
    public void onADExposure() {
        DokitLog.d("lb_ad_gdt", "onADExposure");

    }

    @Override
    public void onADTick(long millisUntilFinished) {
        DokitLog.d("lb_ad_gdt", "onADTick");
    }

    @Override
    public void onADDismissed() {
        DokitLog.d("lb_ad_gdt", "onADDismissed");
        // Here adClose receives the parameters, aggregation and ad data explicitly, unlike the
        // no-argument adClose used by the other listeners.
        adClose(mParameters, mAggregation, mAdData);
    }

    @Override
    public void onNoAD(AdError adError) {
        // The log line starts with the preload flag, to tell preload failures from live ones.
        DokitLog.d("lb_ad_gdt", mParameters.isPreload() + "onNoAD,code:" + adError.getErrorCode() + ",msg:" + adError.getErrorMsg());
        adFillFail(adError.getErrorCode(), adError.getErrorMsg());
    }

    @Override
    public void onZoomOut() {

    }

    @Override
    public void onZoomOutPlayFinish() {

    }
    @Override
    public boolean isSupportZoomOut() {
        return false;
    }
}
