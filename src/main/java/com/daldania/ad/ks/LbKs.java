/*
 * Adapts the KS SDK to the common load-then-render flow. A load turns the sid into a KsScene,
 * starts the request with a KS listener and returns true once it is sent. A render receives the
 * loaded ad as response, checks its type and shows it. Every other ad type logs an error and
 * returns false from both load and render.
 */
package com.daldania.ad.ks;

import android.view.View;

import com.daldania.ad.common.CommonLbSdk;
import com.daldania.ad.common.LbCommonAd;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.daldania.ad.common.utils.BaseAdCommonUtils;
import com.daldania.ad.holder.KsAdManagerHolder;
import com.daldania.ad.ks.listener.KsRewardVideoAdRenderListener;
import com.daldania.ad.ks.listener.KsRewardVideoListener;
import com.daldania.ad.ks.listener.KsSplashAdListener;
import com.daldania.ad.ks.listener.KsSplashAdRenderListener;
import com.daldania.basecommon.utils.DokitLog;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * 快手聚合广告适配，只支持开屏和激励视频。快手的广告位 id 是数字，sid 不是数字时不请求。
 */
public class LbKs extends LbCommonAd {
    public static final String TAG = "lb_ad_ks";

    @Override
    public void onAdListener() {
        onAdListener(3, this);
    }

    @Override
    public void checkAdnInitStatus(Parameters parameters, AdData adData, CommonLbSdk.OnInitListener onInitListener) {
        // Success is reported straight after init returns, without checking any result of init.
        // The listener is answered on the calling thread before this method returns.
        KsAdManagerHolder.getInstance().init();
        onInitListener.success();
    }

    @Override
    public boolean onAdLoadSplash(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        try {
            // Long.parseLong throws NumberFormatException for a null or non-numeric sid such as
            // "abc", and the catch turns that into false; a sid of "1234" becomes slot 1234.
            KsScene scene = new KsScene.Builder(Long.parseLong(adData.sid)).build();
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsSplashAdListener(parameters, aggregation, adData, listener));
            // true only means the request was sent; the fill or the failure arrives later through
            // KsSplashAdListener.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onAdLoadReward(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        try {
            // Same sid parsing as the splash load; the outcome arrives through
            // KsRewardVideoListener.
            KsScene scene = new KsScene.Builder(Long.parseLong(adData.sid)).build();
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsRewardVideoListener(parameters, aggregation, adData, listener));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onAdLoadFullVideo(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        // Refused before any request is made: false is returned without contacting the SDK.
        DokitLog.e(TAG, "不支持快手的全屏视频");
        return false;
    }

    @Override
    public boolean onAdLoadInterstitialNative(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        DokitLog.e(TAG, "不支持快手的插屏原生渲染");
        return false;
    }

    @Override
    public boolean onAdLoadInterstitialTemplate(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        DokitLog.e(TAG, "不支持快手的插屏模板渲染");
        return false;
    }

    @Override
    public boolean onAdLoadFeedNative(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        DokitLog.e(TAG, "不支持快手的信息流原生渲染");
        return false;
    }

    @Override
    public boolean onAdLoadFeedTemplate(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        DokitLog.e(TAG, "不支持快手的信息流模板渲染");
        return false;
    }

    @Override
    public boolean onAdRenderSplash(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        // Needs both a splash ad object and a parent to put it in; otherwise false is returned
        // without touching the view tree.
        if (response instanceof KsSplashScreenAd && parameters.parentView != null) {
            // The Context comes from the parent view, and the render listener is passed in with
            // getView rather than set separately.
            View view = ((KsSplashScreenAd) response).getView(parameters.parentView.getContext(), new KsSplashAdRenderListener(parameters, aggregation, adData));
            // A null view leaves the parent's current children in place, because they are removed
            // only after a view exists.
            if (view == null) {
                return false;
            }
            // Old content is cleared so the splash becomes the parent's only child.
            if (parameters.parentView.getChildCount() > 0) {
                parameters.parentView.removeAllViews();
            }
            parameters.parentView.addView(view);
            return true;
        }
        return false;
    }

    @Override
    public boolean onAdRenderReward(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        if (response instanceof KsRewardVideoAd) {
            KsRewardVideoAd rewardVideoAd = (KsRewardVideoAd) response;
            // The listener is set before showing, so events from the start of playback reach it.
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAdRenderListener(parameters, aggregation, adData));
            // Shown on the activity that BaseAdCommonUtils obtains from parameters, with null as
            // the second argument.
            rewardVideoAd.showRewardVideoAd(BaseAdCommonUtils.getActivity(parameters), null);
            return true;
        }
        return false;
    }

    @Override
    public boolean onAdRenderFullVideo(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        // Unsupported here just as at load; false is returned without touching the SDK.
        DokitLog.e(TAG, "不支持快手的全屏视频");
        return false;
    }

    @Override
    public boolean onAdRenderInterstitialNative(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        DokitLog.e(TAG, "不支持快手的插屏原生渲染");
        return false;
    }

    @Override
    public boolean onAdRenderInterstitialTemplate(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        DokitLog.e(TAG, "不支持快手的插屏模板渲染");
        return false;
    }

    @Override
    public boolean onAdRenderFeedNative(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        DokitLog.e(TAG, "不支持快手的信息流原生渲染");
        return false;
    }

    @Override
    public boolean onAdRenderFeedTemplate(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        DokitLog.e(TAG, "不支持快手的信息流模板渲染");
        return false;
    }
}
