/*
 * Render listener for self-rendered feed ads. When it is built with disableFirstClick, it can
 * disable the first registered click view after a click. Clicks still report through
 * LbAdRenderListener.adClick before the view is disabled.
 */
package com.daldania.ad.common;

import android.view.View;

import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * 自渲染监听
 */
public class FeedNativeRenderListener extends LbAdRenderListener {
    /**
     * Stays false when the four-argument constructor with a response listener is used.
     */
    public boolean disableFirstClick;

    public FeedNativeRenderListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, adData, onAdResponseListener);
    }

    /**
     * Passes no response listener, so adFill and adFillFail on this instance reach no
     * OnAdResponseListener.
     */
    public FeedNativeRenderListener(Parameters parameters, Aggregation aggregation, AdData adData, boolean disableFirstClick) {
       super(parameters, aggregation, adData);
       this.disableFirstClick = disableFirstClick;
    }

    public void adClick(View view) {
        super.adClick();
        // The view is disabled only if it is the same as clickViews.get(0); clicks on any other
        // registered view leave it enabled.
        if (disableFirstClick && !mParameters.isForceDesire) {//不强制点击时有效
            if (mParameters.clickViews != null
                    && mParameters.clickViews.size() > 0 && mParameters.clickViews.get(0).equals(view)) {
                view.setEnabled(false);
            }
        }
    }

}
