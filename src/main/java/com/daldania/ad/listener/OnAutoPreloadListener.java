package com.daldania.ad.listener;

import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.Parameters;

/**
 * Receives the parameters, aggregation and ad data of an ad to play.
 */
public interface OnAutoPreloadListener {
    void playAd(Parameters parameters, Aggregation aggregation, AdData adData);
}
