package com.daldania.ad.common.listener;

import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * One ad platform as CommonLbSdk reaches it: load an ad, then render the loaded object.
 */
public interface OnAdListener {
    void onAdLoad(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener);

    void onAdRender(Parameters parameters, Aggregation aggregation, AdData adData, Object response);
}
