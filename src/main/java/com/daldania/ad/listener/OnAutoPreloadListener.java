/*
 * Single-method callback that receives the parameters, aggregation and ad data needed to play an
 * ad.
 */
package com.daldania.ad.listener;

import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

public interface OnAutoPreloadListener {
    void playAd(Parameters parameters, Aggregation aggregation, AdData adData);
}
