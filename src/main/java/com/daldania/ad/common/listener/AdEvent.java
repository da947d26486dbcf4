package com.daldania.ad.common.listener;

import com.daldania.ad.common.BaseAdEventHelper;
import com.daldania.ad.common.BasePreLoadHelper;
import com.daldania.ad.common.RewardVideoPlayObserver;
import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * Base of the platform ad listeners. The no-argument events are what a platform callback maps
 * to; the three-argument ones report the event and tell the position's OnAggregationListener,
 * which gets the ad type as its first argument.
 */
public abstract class AdEvent {

    public void adRenderFail() {
    }

    public void adRenderingSuccess() {
    }

    public void adClick() {
    }

    public void adFill(Object object) {
    }

    public void adFillFail(int errorCode, String errorMsg) {
    }

    public void adClose() {
    }

    public void adRenderingSuccess(Parameters parameters, Aggregation aggregation, AdData adData) {
        BaseAdEventHelper.onRenderingSuccess(parameters, aggregation, adData);
        if (adData.getType() == 1) {
            RewardVideoPlayObserver.getInstance().onShow();
        }
        OnAggregationListener listener = parameters.mOnAggregationListener;
        if (listener != null) {
            listener.onRenderingSuccess(adData.getType(), parameters, adData);
        }
    }

    public void adClick(Parameters parameters, Aggregation aggregation, AdData adData) {
        BaseAdEventHelper.onClick(adData.getType(), parameters.position, adData);
        OnAggregationListener listener = parameters.mOnAggregationListener;
        if (listener != null) {
            listener.onAdClick(adData.getType(), parameters, adData);
        }
    }

    /**
     * Ends the shown ad: only the first close after it rendered counts.
     */
    public void adClose(Parameters parameters, Aggregation aggregation, AdData adData) {
        if (BasePreLoadHelper.isCloseReturn(parameters, adData)) {
            return;
        }
        BaseAdEventHelper.onAdClose(adData.getType(), parameters.position, adData);
        if (adData.getType() == 1) {
            RewardVideoPlayObserver.getInstance().onSuccess();
        }
        OnAggregationListener listener = parameters.mOnAggregationListener;
        if (listener != null) {
            listener.onAdClose(adData.getType(), adData.render_type);
            listener.onEnd(adData.getType(), adData.render_type);
        }
    }

    /**
     * A skipped splash ends like a closed one.
     */
    public void adSkip(Parameters parameters, Aggregation aggregation, AdData adData) {
        adClose(parameters, aggregation, adData);
    }

    /**
     * A splash whose countdown ran out ends like a closed one.
     */
    public void adRenderTimeOut(Parameters parameters, Aggregation aggregation, AdData adData) {
        adClose(parameters, aggregation, adData);
    }
}
