package com.daldania.ad.common.listener;

import com.daldania.ad.common.LbAdRenderListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * Load listener of a platform ad: relays the fill result like LbAdRenderListener.
 */
public class LbAdListener extends LbAdRenderListener {

    public LbAdListener(Parameters parameters, Aggregation aggregation, AdData adData) {
        super(parameters, aggregation, adData);
    }

    public LbAdListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, adData, onAdResponseListener);
    }
}
