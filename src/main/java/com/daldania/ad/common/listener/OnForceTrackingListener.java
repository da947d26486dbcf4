package com.daldania.ad.common.listener;

import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * Told when a position's request or fill event is reported by force; action is "request" or
 * "fill".
 */
public interface OnForceTrackingListener {
    void onForceTrackingListener(Parameters parameters, Aggregation aggregation, AdData adData, String action);
}
