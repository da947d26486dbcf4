/*
 * Implements the GDT express-ad video callbacks as empty methods on top of LbAdListener. A feed
 * video ad can therefore be given a media listener without any video event reaching the base class
 * or the response listener. The two constructors differ only in whether an OnAdResponseListener is
 * handed to the base.
 */
package com.daldania.ad.gdt.listener;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.daldania.ad.common.listener.LbAdListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

/**
 * 广点通信息流视频监听
 */
public class GdtFeedMediaListener extends LbAdListener implements NativeExpressMediaListener {

    /**
     * This variant passes no response listener; what the base does without one is decided in
     * LbAdListener.
     */
    public GdtFeedMediaListener(Parameters parameters, Aggregation aggregation, AdData data) {
        super(parameters, aggregation, data);
    }

    public GdtFeedMediaListener(Parameters parameters, Aggregation aggregation, AdData data, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, data, onAdResponseListener);
    }

    /**
     * Each video callback below is left empty. To report progress, call the matching base-class
     * method from inside the relevant callback.
     */
    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {

    }

    /**
     * Playback errors are not turned into adFillFail here, so a video failure is not reported
     * through this listener.
     */
    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {

    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

    }
}
