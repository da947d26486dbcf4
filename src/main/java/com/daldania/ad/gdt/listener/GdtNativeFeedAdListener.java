/*
 * Receives GDT unified native (self-rendered) ad load results and reports them through
 * LbAdListener. The first NativeUnifiedADData of a non-empty list goes to adFill. An empty list, a
 * null first entry or an SDK no-ad error goes to adFillFail. Rendering, exposure and clicks are
 * not handled by this listener.
 */
package com.daldania.ad.gdt.listener;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.daldania.ad.common.listener.LbAdListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

import java.util.List;

/**
 * 广点通Native信息流监听
 */
public class GdtNativeFeedAdListener extends LbAdListener implements NativeADUnifiedListener {

    public GdtNativeFeedAdListener(Parameters parameters, Aggregation aggregation, AdData data, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, data, onAdResponseListener);
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        // The null or empty check must come before list.get(0). Code 0 marks a failure with no SDK
        // error code.
        if (list == null || list.size() == 0) {
            adFillFail(0, "GdtNativeFeedAdListener list 为空");
            return;
        }
        // Only the first ad is filled; any further entries are dropped.
        NativeUnifiedADData nativeUnifiedADData = list.get(0);
        if (nativeUnifiedADData == null) {
            adFillFail(0, "GdtNativeFeedAdListener nativeUnifiedADData 为空");
        } else {
            adFill(nativeUnifiedADData);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        adFillFail(adError.getErrorCode(), adError.getErrorMsg());
    }
}
