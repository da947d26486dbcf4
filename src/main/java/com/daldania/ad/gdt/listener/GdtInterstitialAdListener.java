/*
 * Bridges GDT unified interstitial callbacks for a plain interstitial ad into LbAdRenderListener.
 * Load does nothing itself; on render success the ad object is taken from
 * GdtConfig.mapUnifiedInterstitialADInterstitial by position plus sid, filled and removed. Render
 * failure and no-ad go to adFillFail, and exposure, click and close map to the base reporting
 * methods.
 */
package com.daldania.ad.gdt.listener;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.daldania.ad.common.LbAdRenderListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.daldania.ad.gdt.utils.GdtConfig;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.DokitLog;

public class GdtInterstitialAdListener extends LbAdRenderListener implements UnifiedInterstitialADListener {

    public GdtInterstitialAdListener(Parameters parameters, Aggregation aggregation, AdData data, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, data, onAdResponseListener);
    }

    @Override
    public void onADReceive() {

    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onRenderSuccess() {
        DokitLog.e("lb_ad_gdt", "OnRenderSuccess:" + mAdData.sid);
        // Same concatenated key as the full-screen listener, looked up in the separate
        // interstitial map. Position 3 with sid "7" gives "37".
        String key = mParameters.position + mAdData.sid;
        // If the key is absent, nothing is reported. Removing the entry after filling keeps a
        // repeated render from filling twice with the same object.
        if (GdtConfig.mapUnifiedInterstitialADInterstitial.containsKey(key)) {
            adFill((UnifiedInterstitialAD) GdtConfig.mapUnifiedInterstitialADInterstitial.get(key));
            GdtConfig.mapUnifiedInterstitialADInterstitial.remove(key);
        }
    }


    @Override
    public void onRenderFail() {
        DokitLog.d("lb_ad_gdt", "OnRenderFail");
        // Code 0 with the sid in the message, because render failure supplies no SDK error.
        adFillFail(0, "OnRenderFail sid:" + mAdData.sid);
    }

    @Override
    public void onADExposure() {
        DokitLog.e("lb_ad_gdt", "OnADExposure,sid:" + mAdData.sid);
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
    public void onADOpened() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onNoAD(AdError adError) {
        // No-ad reports the SDK's code and message, without logging.
        adFillFail(adError.getErrorCode(), adError.getErrorMsg());
    }
}
