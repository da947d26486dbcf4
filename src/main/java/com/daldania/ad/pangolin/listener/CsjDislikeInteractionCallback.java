/*
 * Handles the dislike choice on a template feed ad. Picking any reason empties the host container
 * from the parameters and then reports a close. Showing or cancelling the dislike dialog does
 * nothing.
 */
package com.daldania.ad.pangolin.listener;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.daldania.ad.common.LbAdRenderListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * 穿山甲模板信息流不感兴趣：选择后清空 parentView 并关闭
 */
public class CsjDislikeInteractionCallback extends LbAdRenderListener implements TTAdDislike.DislikeInteractionCallback {

    public CsjDislikeInteractionCallback(Parameters parameters, Aggregation aggregation, AdData adData) {
        super(parameters, aggregation, adData);
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // The container is optional; without one, only the close is reported.
        if (mParameters.parentView != null) {
            mParameters.parentView.removeAllViews();
        }
        adClose();
    }

    @Override
    public void onCancel() {
    }
}
