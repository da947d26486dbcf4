/*
 * Relays a template feed ad's events to the render listener base, with click, show and render
 * failure each mapped to one call. A successful render puts the rendered view into the host
 * container from the parameters.
 */
package com.daldania.ad.pangolin.listener;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.daldania.ad.common.LbAdRenderListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * 穿山甲信息流模板展示监听：渲染成功后把广告view放进 parentView
 */
public class CsjFeedAdRenderListener extends LbAdRenderListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public CsjFeedAdRenderListener(Parameters parameters, Aggregation aggregation, AdData adData) {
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
        ViewGroup parentView = mParameters.parentView;
        // Without a container or a view, nothing is added and no event is reported.
        if (parentView == null || view == null) {
            return;
        }
        // Clearing old children first keeps a single ad in the container, so a new render replaces
        // the old view instead of stacking on it.
        if (parentView.getChildCount() > 0) {
            parentView.removeAllViews();
        }
        parentView.setVisibility(View.VISIBLE);
        parentView.addView(view);
    }
}
