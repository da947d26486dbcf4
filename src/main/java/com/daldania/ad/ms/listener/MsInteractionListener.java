/*
 * Forwards Meishu click events to AdEvent.adClick with the parameters, aggregation and ad data
 * captured at construction.
 */
package com.daldania.ad.ms.listener;

import com.meishu.sdk.core.loader.InteractionListener;
import com.daldania.ad.common.listener.AdEvent;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

public class MsInteractionListener extends AdEvent implements InteractionListener {

    public Parameters parameters;
    public Aggregation aggregation;
    public AdData adData;

    public MsInteractionListener(Parameters parameters, Aggregation aggregation, AdData data){
        this.parameters = parameters;
        this.aggregation = aggregation;
        this.adData = data;
    }

    @Override
    public void onAdClicked() {
        adClick(parameters, aggregation, adData);
    }

    /**
     * With this constructor all three fields stay null, and a click passes those nulls to adClick.
     */
    public MsInteractionListener() {
    }

}
