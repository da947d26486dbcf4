/*
 * Receives express feed ad callbacks from the GDT SDK and passes them to the LbAdRenderListener
 * base. A load result becomes adFill or adFillFail, an exposure becomes adRenderingSuccess, a
 * click becomes adClick, and a close clears the host container. Render success and render failure
 * are only logged, so the fill outcome is reported when the ad loads, not after it renders.
 */
package com.daldania.ad.gdt.listener;

import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.daldania.ad.common.LbAdRenderListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.DokitLog;

import java.util.List;

/**
 * 广点通信息流监听
 */
public class GdtFeedAdListener extends LbAdRenderListener implements NativeExpressAD.NativeExpressADListener {

    public GdtFeedAdListener(Parameters parameters, Aggregation aggregation, AdData data, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, data, onAdResponseListener);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        DokitLog.d("lb_ad_gdt", "onADLoaded");
        // A null or empty list becomes a fill failure with code 0, because the SDK gives no error
        // code here. The return keeps list.get(0) from throwing on an empty list.
        if (list == null || list.size() == 0) {
            adFillFail(0, "GdtFeedAdListener list 为空");
            return;
        }
        // Only the first view is used; any further views in the list are ignored.
        NativeExpressADView nativeExpressADView = list.get(0);
        if (nativeExpressADView == null) {
            adFillFail(0, "GdtFeedAdListener nativeExpressADView 为空");
        } else {
            adFill(nativeExpressADView);
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
        DokitLog.d("lb_ad_gdt", "onRenderSuccess");
    }

    @Override
    public void onRenderFail(NativeExpressADView view) {
        DokitLog.d("lb_ad_gdt", "onRenderFail");
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
        DokitLog.d("lb_ad_gdt", "onADExposure");
        adRenderingSuccess();
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
        adClick();
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        DokitLog.d("lb_ad_gdt", "onADClosed");
        // Closing empties the parent container from the request parameters, which removes the ad
        // view and anything else inside it. If no parent was supplied, nothing is removed.
        ViewGroup parentView = mParameters.parentView;
        if (parentView != null) {
            parentView.removeAllViews();
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView view) {
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView view) {
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView view) {
    }


    @Override
    public void onNoAD(AdError adError) {
        DokitLog.d("lb_ad_gdt", "onNoAD,msg:" + adError.getErrorMsg());
        // The SDK's own error code and message are passed through unchanged.
        adFillFail(adError.getErrorCode(), adError.getErrorMsg());
    }
}
