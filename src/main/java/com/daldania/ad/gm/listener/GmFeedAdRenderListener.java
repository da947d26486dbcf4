/*
 * Maps GroMore template feed callbacks onto the inherited render reports: a click becomes adClick,
 * and a render failure becomes adRenderFail, dropping the failure's view, message and code.
 * onRenderSuccess reports nothing, so success is recorded only when the ad is shown, not when it
 * finishes rendering.
 */
package com.daldania.ad.gm.listener;

import android.view.View;

import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener;
import com.daldania.ad.common.LbAdRenderListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * GroMore信息流模板展示监听，展示时先调用 gmAdRenderSuccess；广告view由 LbGroMore 放入 parentView
 */
public class GmFeedAdRenderListener extends LbAdRenderListener implements TTNativeExpressAdListener {

    public GmFeedAdRenderListener(Parameters parameters, Aggregation aggregation, AdData adData) {
        super(parameters, aggregation, adData);
    }

    /**
     * Runs on show, before the rendering success is reported.
     */
    public void gmAdRenderSuccess() {
    }

    @Override
    public void onAdClick() {
        adClick();
    }

    @Override
    public void onAdShow() {
        gmAdRenderSuccess();
        adRenderingSuccess();
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        adRenderFail();
    }

    @Override
    public void onRenderSuccess(float width, float height) {
    }
}
