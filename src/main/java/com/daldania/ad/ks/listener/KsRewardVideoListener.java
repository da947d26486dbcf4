/*
 * Receives the kwad SDK's reward-video load result and reports it through the base ad listener as
 * a fill or as a fill failure. The base listener holds this request's parameters, aggregation, ad
 * data and response listener. An SDK error passes its code and message straight through, and a
 * successful load fills with the first ad in the list.
 */
package com.daldania.ad.ks.listener;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.daldania.ad.common.listener.LbAdListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

import java.util.List;

public class KsRewardVideoListener extends LbAdListener implements KsLoadManager.RewardVideoAdListener {


    public KsRewardVideoListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, adData, onAdResponseListener);
    }

    @Override
    public void onError(int i, String s) {
        adFillFail(i,s);
    }

    @Override
    public void onRequestResult(int i) {

    }

    @Override
    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
        // Only the first ad in the list is used. A null or empty list, or a null first element,
        // fails the fill with code 0 and a fixed message.
        if (list != null && list.size() != 0) {
            KsRewardVideoAd ksRewardVideoAd = list.get(0);
            if (ksRewardVideoAd == null) {
                adFillFail(0, "KsRewardVideoListener ksRewardVideoAd 为空");
                return;
            }
            adFill(ksRewardVideoAd);
        } else {
            adFillFail(0, "KsRewardVideoListener list 为空");
        }
    }
}
