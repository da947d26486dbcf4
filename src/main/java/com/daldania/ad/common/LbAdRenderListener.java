/*
 * Base callback for an ad load and render. It keeps the request's parameters, aggregation and ad
 * data, and turns each ad event into the AdEvent helper calls that take them. adFill and
 * adFillFail answer the optional OnAdResponseListener: a filled object on success, null on
 * failure.
 */
package com.daldania.ad.common;

import android.content.Context;

import com.daldania.ad.common.listener.AdEvent;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.DokitLog;

public class LbAdRenderListener extends AdEvent {

    public Parameters mParameters;
    public Aggregation mAggregation;
    public Context mContext;
    public AdData mAdData;
    public OnAdResponseListener responseListener;

    public LbAdRenderListener(Parameters parameters, Aggregation aggregation, AdData adData) {
        this(parameters, aggregation, adData, null);
    }

    public LbAdRenderListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        mParameters = parameters;
        mAdData = adData;
        // The context always comes from BaseCommonUtil.getApp(), never from the parameters.
        mContext = BaseCommonUtil.getApp();
        mAggregation = aggregation;
        responseListener = onAdResponseListener;
    }

    /**
     * Render failures are not reported or forwarded here.
     */
    @Override
    public void adRenderFail() {

    }

    @Override
    public void adRenderingSuccess() {
        adRenderingSuccess(mParameters, mAggregation, mAdData);
    }

    @Override
    public void adClick() {
        adClick(mParameters, mAggregation, mAdData);
    }

    @Override
    public void adFill(Object object) {
        if (responseListener != null) {
            responseListener.onAdResponse(mParameters, mAggregation, mAdData, object);
        }
    }

    @Override
    public void adFillFail(int errorCode, String errorMsg) {
        // When BasePreLoadHelper.isError returns true, the method returns here, and the response
        // listener gets no callback for this failure.
        if (BasePreLoadHelper.isError(mAdData, mParameters, errorCode, errorMsg)) return;
        // The catch keeps a failure in reporting, such as a null field, from skipping the null
        // response below.
        try {
            // fall back to the aggregation's type when the ad data has none
            if (mAdData.getType() == 0) {
                mAdData.setType(mAggregation.type);
            }
            BaseAdEventHelper.adFillFail(mAdData.getType(), mParameters.position, mAdData, errorCode, errorMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null object tells the listener the fill failed.
        if (responseListener != null) {
            responseListener.onAdResponse(mParameters, mAggregation, mAdData, null);
        }
    }

    @Override
    public void adClose() {
        // Logs position and sid before the close is reported.
        DokitLog.e("lb_ad", "adClose,position:" + mParameters.position + ",sid:" + mAdData.sid);
        adClose(mParameters, mAggregation, mAdData);
    }
}
