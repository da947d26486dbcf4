/*
 * Maps Baidu splash callbacks onto the common LbAdRenderListener. On load, the splash ad is
 * fetched from LbBaidu.mapSplashAd by position plus sid. It is then also recorded in
 * BdUtils.mapSplashAd under the class name of the activity taken from the request parameters, and
 * reported as filled. Click, landing-page close and dismiss use the base overloads that take
 * parameters, aggregation and ad data explicitly. Present and failure use the plain render-success
 * and fill-failure methods.
 */
package com.daldania.ad.bd.listener;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.daldania.ad.bd.LbBaidu;
import com.daldania.ad.bd.utils.BdUtils;
import com.daldania.ad.common.LbAdRenderListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.daldania.ad.common.utils.BaseAdCommonUtils;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.DokitLog;

/**
 * 开屏回调
 */
public class BdSplashAdListener extends LbAdRenderListener
        implements SplashInteractionListener{


    public BdSplashAdListener(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        super(parameters, aggregation, adData, onAdResponseListener);
    }

    /**
     * 开屏广告请求成功回调
     */
    @Override
    public void onADLoaded() {
        DokitLog.d("lb_ad_bd", "onADLoaded");
        String positionID = mParameters.position + mAdData.sid;
        if (LbBaidu.mapSplashAd.containsKey(positionID)) {
            SplashAd splashAd = LbBaidu.mapSplashAd.get(positionID);
            // An entry may exist yet hold null, so the value is checked in addition to
            // containsKey.
            if (splashAd == null) {
                adFillFail(0, "Bd splashAd is Null");
                return;
            }
            try {
                // Getting the activity can throw. The exception is only printed and the ad is
                // still filled, just without the activity mapping.
                String activityName = BaseAdCommonUtils.getActivity(mParameters).getClass().getName();
                if (!TextUtils.isEmpty(activityName)) {
                    // Keyed by activity class name, so a newer splash for the same activity class
                    // replaces the older entry.
                    BdUtils.mapSplashAd.put(activityName, splashAd);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.adFill(splashAd);
        } else {
            super.adFillFail(0, "onADLoaded ,Bd splashAd is Null");
        }
    }

    /**
     * 广告点击回调
     */
    @Override
    public void onAdClick() {
        DokitLog.d("lb_ad_bd", "onAdClick");
        super.adClick(mParameters,mAggregation,mAdData);
    }

    /**
     * 开屏广告点击跳过事件回调
     */
    @Override
    public void onLpClosed() {
        DokitLog.d("lb_ad_bd", "onLpClosed");
        // Closing the landing page is reported as a skip, not a close.
        super.adSkip(mParameters,mAggregation,mAdData);
    }

    /**
     * 曝光成功回调
     */
    @Override
    public void onAdPresent() {
        DokitLog.d("lb_ad_bd", "onAdPresent");
        super.adRenderingSuccess();
    }

    /**
     * 广告倒计时结束回调
     */
    @Override
    public void onAdDismissed() {
        DokitLog.d("lb_ad_bd", "onAdDismissed");
        // The countdown ending is what reports the close.
        super.adClose(mParameters,mAggregation,mAdData);
    }

    /**
     * @param msg 请求广告报错信息
     */
    @Override
    public void onAdFailed(String msg) {
        DokitLog.d("lb_ad_bd", "onAdFailed,msg:" + msg);
        super.adFillFail(0, msg);
    }
}
