/*
 * Bridges the kwad SDK's reward-video interaction callbacks to the shared full-screen video render
 * listener, so that each playback event is reported through one of the base class's reporting
 * methods. A click becomes adClick and dismissing the page becomes adClose. The end of playback
 * becomes adComplete, and the start of playback counts as a successful render. A skip is logged
 * with the SDK's value and then reported, and reward verification is forwarded as verified.
 */
package com.daldania.ad.ks.listener;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.daldania.ad.common.listener.FullScreenVideoAdRenderListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.DokitLog;

public class KsRewardVideoAdRenderListener extends FullScreenVideoAdRenderListener
        implements KsRewardVideoAd.RewardAdInteractionListener {


    public KsRewardVideoAdRenderListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, adData, onAdResponseListener);
    }

    public KsRewardVideoAdRenderListener(Parameters parameters, Aggregation aggregation, AdData adData) {
        super(parameters, aggregation, adData);
    }

    @Override
    public void onAdClicked() {
        adClick();
    }

    @Override
    public void onPageDismiss() {
        adClose();
    }

    @Override
    public void onVideoPlayError(int i, int i1) {
    }

    @Override
    public void onVideoPlayEnd() {
        adComplete();
    }

    @Override
    public void onVideoPlayStart() {
        // For this ad type, the video starting to play is what counts as a successful render.
        adRenderingSuccess();
    }

    @Override
    public void onVideoSkipToEnd(long l) {
        DokitLog.d("lb_ad_ks","onVideoSkipToEnd,l:"+l);
        adSkip();
    }

    @Override
    public void onRewardVerify() {
        // The SDK's reward callback takes no arguments, so it is forwarded to the base overload as
        // a verified reward.
        onRewardVerify(true);
    }
}
