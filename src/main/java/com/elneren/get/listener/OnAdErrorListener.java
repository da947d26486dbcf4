package com.elneren.get.listener;

import com.elneren.get.model.AdData;
import com.elneren.get.model.Parameters;

/**
 * Told of every ad error reported through BaseAdEventHelper.onAdError.
 */
public interface OnAdErrorListener {
    void onAdError(int service_type, Integer type, int code, Parameters parameters, AdData adData, String msg);
}
