/*
 * Single-method callback asking for an ad to be played, given a free flag, an aggregation listener
 * and request parameters.
 */
package com.daldania.ad.listener;

import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.model.Parameters;

public interface OnCardShowListener {

    public void playAd(boolean isFree,OnAggregationListener onApiListener,Parameters parameters);

}
