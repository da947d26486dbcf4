/*
 * Forwarding wrapper for ad aggregation callbacks: each override passes its arguments unchanged to
 * the wrapped listener when one is set and drops them when it is null. onEnd is the one callback
 * left empty, so end events stop here. No forwarding method reads the stored parameters field;
 * each callback passes on the parameters it was given.
 */
package com.daldania.adkjkl.listener;

import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.NetAdInfo;
import com.elneren.get.model.Parameters;

import java.util.List;

public class OnAdListener extends OnAggregationListener {

    /**
     * May be null, including after the no-argument constructor, in which case every callback does
     * nothing until it is assigned.
     */
    public OnAggregationListener listener;
    public Parameters parameters;

    public OnAdListener() {
    }

    public OnAdListener(Parameters parameters, OnAggregationListener listener) {
        this.listener = listener;
        this.parameters = parameters;
    }

    @Override
    public void onRenderingSuccess(Integer position, Parameters parameters, AdData adData) {
        if (this.listener != null) {
            this.listener.onRenderingSuccess(position, parameters, adData);
        }
    }

    @Override
    public void onRendering(Integer position, Parameters parameters, AdData adData) {
        if (this.listener != null) {
            this.listener.onRendering(position, parameters, adData);
        }
    }

    @Override
    public void onRepsonse(List<Aggregation> aggregations) {
        if (this.listener != null) {
            this.listener.onRepsonse(aggregations);
        }
    }

    @Override
    public void onLoad(boolean b, int i, NetAdInfo netAdInfo) {
        if (this.listener != null) {
            this.listener.onLoad(b, i, netAdInfo);
        }
    }

    /**
     * Unlike the other callbacks, the end event is not passed to listener, so wrapping a listener
     * in this class hides its onEnd.
     */
    @Override
    public void onEnd(Integer position, Integer result) {
    }

    @Override
    public void onNetRepsonse(Aggregation aggregation, AdData adData) {
        if (this.listener != null) {
            this.listener.onNetRepsonse(aggregation, adData);
        }
    }

    @Override
    public void onAdClick(Integer position, Parameters parameters, AdData adData) {
        if (this.listener != null) {
            this.listener.onAdClick(position, parameters, adData);
        }
    }

    @Override
    public void onFillSuccess(Integer position, Parameters parameters, AdData adData) {
        if (this.listener != null) {
            this.listener.onFillSuccess(position, parameters, adData);
        }
    }

    @Override
    public void onAdClose(Integer position, Integer result) {
        if (this.listener != null) {
            this.listener.onAdClose(position, result);
        }
    }

    @Override
    public void onAdError(Integer position, Parameters parameters, AdData adData, String msg) {
        if (this.listener != null) {
            this.listener.onAdError(position, parameters, adData, msg);
        }
    }

    @Override
    public void onAdNotShow(Integer position) {
        if (this.listener != null) {
            this.listener.onAdNotShow(position);
        }
    }

    @Override
    public void onLoad(Object object) {
        if (this.listener != null) {
            this.listener.onLoad(object);
        }
    }

    @Override
    public void onNetRepsonse(NetAdInfo netAdInfo) {
        if (this.listener != null) {
            this.listener.onNetRepsonse(netAdInfo);
        }
    }
}
