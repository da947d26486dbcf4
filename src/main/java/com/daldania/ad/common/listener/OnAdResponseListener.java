package com.daldania.ad.common.listener;

import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * Result of one ad request: the loaded ad object, or null when the request failed.
 */
public interface OnAdResponseListener {
    void onAdResponse(Parameters parameters, Aggregation aggregation, AdData adData, Object object);
}
