/*
 * Handles interaction callbacks for a native ad shown in a NativeSplashView. A creative click is
 * sent to the view's adClick and reported as a click event. A show reports rendering success to
 * the caller's aggregation listener and to BaseAdEventHelper, and a plain click does nothing.
 */
package com.daldania.ad.pangolin;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.daldania.ad.common.BaseAdEventHelper;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.ad.view.NativeSplashView;

public class SplashAdInteractionListener implements TTNativeAd.AdInteractionListener {
    private final Parameters parameters;
    private final NativeSplashView splashView;
    private final AdData data;
    private final Aggregation aggregation;
    public SplashAdInteractionListener(Parameters parameters, NativeSplashView splashView, AdData data, Aggregation aggregation) {
        this.parameters = parameters;
        this.splashView = splashView;
        this.data = data;
        this.aggregation = aggregation;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {

    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        splashView.adClick(parameters);
        BaseAdEventHelper.onClick(4, parameters.position, data);
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        // The aggregation listener is optional, so it is called only when both parameters and that
        // listener are present.
        if(parameters!=null && parameters.mOnAggregationListener!=null){
            parameters.mOnAggregationListener.onRenderingSuccess(4, parameters, data);
        }
        BaseAdEventHelper.onRenderingSuccess(parameters, aggregation, data);
    }
}
