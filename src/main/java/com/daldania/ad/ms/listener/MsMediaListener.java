/*
 * Relays Meishu full-screen video completion and skip events to the FsVideo singleton, using this
 * ad's parameters, aggregation and ad data.
 */
package com.daldania.ad.ms.listener;

import com.meishu.sdk.core.ad.fullscreenvideo.IFullScreenMediaListener;
import com.daldania.ad.common.BaseAdProcessor;
import com.daldania.ad.common.listener.FsVideo;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

public class MsMediaListener implements IFullScreenMediaListener {
    public Parameters parameters;
    public Aggregation aggregation;
    public AdData adData;

    public MsMediaListener(Parameters parameters, Aggregation aggregation, AdData data){
        this.parameters = parameters;
        this.aggregation = aggregation;
        this.adData = data;
    }

    @Override
    public void onVideoCompleted() {
        // On completion, parameters stored for this position, if any, replace the captured ones.
        // The replacement is kept, so a later onSkippedVideo also uses it.
        if (BaseAdProcessor.mapRenderParameters.containsKey(parameters.position)){
            parameters = BaseAdProcessor.mapRenderParameters.get(parameters.position);
        }
        FsVideo.getInstance().adComplete(parameters, aggregation, adData);
    }

    @Override
    public void onSkippedVideo() {
        FsVideo.getInstance().adSkip(parameters, aggregation, adData);
    }
}
