/*
 * Handles Meishu recycler callbacks for native feed ads through LbAdRenderListener. The first
 * non-null ad of a non-empty list is filled, exposure is render success, both errors are fill
 * failures, and close is ignored.
 */
package com.daldania.ad.ms.listener;

import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.meishu.sdk.core.ad.recycler.RecyclerAdListener;
import com.meishu.sdk.core.loader.AdPlatformError;
import com.daldania.ad.common.LbAdRenderListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

import java.util.List;

public class MsNativeAdFeedAdListener extends LbAdRenderListener implements RecyclerAdListener {
    public MsNativeAdFeedAdListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        super(parameters, aggregation, adData, listener);
    }


    @Override
    public void onAdLoaded(List<RecyclerAdData> list) {
        // The empty-list and null-first-item cases report code 0 with the same message, so logs
        // cannot tell them apart.
        if (list == null || list.size() == 0){
            adFillFail(0, "MsNativeAdFeedAdListener list 为空");
            return;
        }
        final RecyclerAdData recyclerAdData = list.get(0);
        if (recyclerAdData == null) {
            adFillFail(0, "MsNativeAdFeedAdListener list 为空");
            return;
        }
        adFill(recyclerAdData);
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdError() {
        // The SDK gives no code here, so 0 is reported.
        adFillFail(0, "出错了，美数平台没有返回模板信息流错误码");
    }

    @Override
    public void onAdExposure() {
        adRenderingSuccess();
    }

    @Override
    public void onAdPlatformError(AdPlatformError e) {
        adFillFail(e.getCode(), e.getMessage());
    }
}
