/*
 * Shared reward-video callback logic that each ad network's listener subclass calls from its SDK
 * callbacks. Click, close, show, error and reward-verification events are sent on to three places:
 * the aggregation listener held in Parameters, the AdEventHepler event reports, and the shared
 * RewardVideoPlayObserver. Subclasses supply onRenderingSuccess, adFillError and adFillSuccess;
 * doOnAdShow and doOnError call the first two. lastErrorTime is instance state kept across calls
 * so that errors can be throttled.
 */
package com.daldania.ad.callback;

import android.os.SystemClock;

import com.elneren.get.helper.AdEventHepler;
import com.elneren.get.helper.PreLoadHelper;
import com.daldania.ad.common.RewardVideoPlayObserver;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

import java.util.List;

public abstract class BaseRewardVideoCallback {
    public Parameters mParameters;
    public List<Aggregation> mAggregationList;
    public AdData adData;
    /**
     * Elapsed-realtime milliseconds of the last error that was actually reported. It starts at 0,
     * so the first error passes as soon as the clock is above two seconds.
     */
    public long lastErrorTime;
    public static final long ERROR_REPORT_INTERVAL = 2*1000L;

    public BaseRewardVideoCallback(Parameters parameters, AdData adData,
                                   List<Aggregation> mAggregationList) {
        this.mParameters = parameters;
        this.adData = adData;
        this.mAggregationList = mAggregationList;
    }

    public void doOnClick(){
        AdEventHepler.onClick(1,
                mParameters.position, adData);
    }

    /**
     * Closing does three things in order: it ends the aggregation flow with onEnd, tells the
     * observer the play succeeded, and then reports the close event.
     */
    public void doOnAdClose(){
        if(mParameters != null && mParameters.mOnAggregationListener != null){
            mParameters.mOnAggregationListener.onEnd(1,
                    1);
        }
        RewardVideoPlayObserver.getInstance().onSuccess();
        AdEventHepler.onAdClose(1,
                mParameters.position, adData);
    }

    public void onRewardVerify(boolean isVerify){
        //发射激励验证
        try {
            // Exceptions are caught and printed, so a failure while refreshing reward state does
            // not escape into the SDK callback.
            PreLoadHelper.refreshReward(mParameters, adData, isVerify);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void doOnAdShow(boolean isShowEvent){
        // With isShowEvent true, nothing is reported as rendering success to the listener or to
        // event tracking. The observer's onShow and the subclass's onRenderingSuccess still run.
        if(!isShowEvent){
            if(mParameters != null && mParameters.mOnAggregationListener != null){
                mParameters.mOnAggregationListener.onRenderingSuccess(1,
                        mParameters, adData);
            }
            AdEventHepler.onRenderingSuccess(1,
                    mParameters.position, adData);
        }

        RewardVideoPlayObserver.getInstance().onShow();
        onRenderingSuccess();
    }


    public void doOnAdShow(){
        doOnAdShow(false);
    }

    public void doOnError(int code, String message){
        //减少错误反馈频率
        long currTime = SystemClock.elapsedRealtime();
        // lastErrorTime changes only when an error is reported. For example, errors at 1000 and
        // 2500 ms: the second is dropped because 1500 is not above 2000. An error at 3100 passes
        // because 2100 is above 2000.
        if(currTime - lastErrorTime > ERROR_REPORT_INTERVAL) {
            adFillError(code, message);
            AdEventHepler.adFillFail(1,
                    mParameters.position, adData, code, message);
            RewardVideoPlayObserver.getInstance().onCancel();
            lastErrorTime = currTime;
        }
    }

    public void doOnVideoComplete(){

    }

    public void doVideoError(){

    }

    public abstract void onRenderingSuccess();

    public abstract void adFillError(int code, String message);

    public abstract void adFillSuccess(boolean isPred);

    public void onRewardVideoCached() {
    }
}
