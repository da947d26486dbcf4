package com.daldania.ad.ms.listener;

import com.meishu.sdk.core.loader.InteractionListener;
import com.daldania.ad.common.listener.AdEvent;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.Parameters;

/**
 * Forwards SDK click events to the shared click reporting, using the slot this listener was built
 * with.
 */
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

    public MsInteractionListener() {
    }

}
