/*
 * Adapts the MeiShu SDK to the common load-then-render flow for splash, rewarded video,
 * full-screen video, template interstitial and both feed types; native interstitial logs an error
 * and returns false. Each load builds a loader around the activity from parameters and the raw sid
 * string, starts it, and returns true at once, leaving the result to its listener. Each render
 * checks the response type, attaches a listener where one is needed, and shows the ad either in
 * parameters.parentView or through the SDK's own showAd.
 */
package com.daldania.ad.ms;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.daldania.ad.common.CommonLbSdk;
import com.daldania.ad.common.LbCommonAd;
import com.daldania.ad.common.NativeFeedView;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.daldania.ad.common.utils.BaseAdCommonUtils;
import com.daldania.ad.model.FeedInfo;
import com.daldania.ad.ms.listener.MsAdFeedAdListener;
import com.daldania.ad.ms.listener.MsFullScreenVideoAdListener;
import com.daldania.ad.ms.listener.MsInteractionListener;
import com.daldania.ad.ms.listener.MsInterstitialAdListener;
import com.daldania.ad.ms.listener.MsMediaListener;
import com.daldania.ad.ms.listener.MsNativeAdFeedAdListener;
import com.daldania.ad.ms.listener.MsRewardVideoListener;
import com.daldania.ad.ms.listener.MsSplashAdListener;
import com.daldania.basecommon.utils.DokitLog;
import com.daldania.basecommon.utils.RandomUtils;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.meishu.sdk.core.ad.fullscreenvideo.FullScreenVideoAdLoader;
import com.meishu.sdk.core.ad.fullscreenvideo.IFullScreenVideoAd;
import com.meishu.sdk.core.ad.interstitial.InterstitialAd;
import com.meishu.sdk.core.ad.interstitial.InterstitialAdLoader;
import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.meishu.sdk.core.ad.recycler.RecyclerAdLoader;
import com.meishu.sdk.core.ad.reward.RewardVideoAd;
import com.meishu.sdk.core.ad.reward.RewardVideoLoader;
import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.meishu.sdk.core.ad.splash.SplashAdLoader;

import java.util.ArrayList;

/**
 * 美数聚合广告适配。Each load listener also receives the show events of the ad it loaded.
 */
public class LbMeiShu extends LbCommonAd {
    public static final String TAG = "lb_ad_ms";

    @Override
    public void onAdListener() {
        onAdListener(7, this);
    }

    @Override
    public void checkAdnInitStatus(Parameters parameters, AdData adData, CommonLbSdk.OnInitListener onInitListener) {
        // Init is keyed by position followed by sid, so position 5 and sid "123" give "5123", the
        // same concatenation the GroMore listeners use. onInitListener is handed to the holder, so
        // the result comes from there.
        MsAdManagerHolder.getInstance().init(parameters.position + adData.sid, onInitListener);
    }

    @Override
    public boolean onAdLoadSplash(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        // Unlike KS, the sid is passed as a string without parsing, and true only means loadAd was
        // called; the outcome reaches MsSplashAdListener.
        new SplashAdLoader(BaseAdCommonUtils.getActivity(parameters), adData.sid, new MsSplashAdListener(parameters, aggregation, adData, listener)).loadAd();
        return true;
    }

    @Override
    public boolean onAdLoadReward(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        new RewardVideoLoader(BaseAdCommonUtils.getActivity(parameters), adData.sid, new MsRewardVideoListener(parameters, aggregation, adData, listener)).loadAd();
        return true;
    }

    @Override
    public boolean onAdLoadFullVideo(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        new FullScreenVideoAdLoader(BaseAdCommonUtils.getActivity(parameters), adData.sid, new MsFullScreenVideoAdListener(parameters, aggregation, adData, listener)).loadAd();
        return true;
    }

    @Override
    public boolean onAdLoadInterstitialNative(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        DokitLog.e(TAG, "不支持美数的插屏原生渲染");
        return false;
    }

    @Override
    public boolean onAdLoadInterstitialTemplate(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        new InterstitialAdLoader(BaseAdCommonUtils.getActivity(parameters), adData.sid, new MsInterstitialAdListener(parameters, aggregation, adData, listener)).loadAd();
        return true;
    }

    @Override
    public boolean onAdLoadFeedNative(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        // Native and template feeds use the same RecyclerAdLoader and differ only in the listener:
        // MsNativeAdFeedAdListener here, MsAdFeedAdListener for templates. They differ again later
        // in how the render method draws the ad.
        new RecyclerAdLoader(BaseAdCommonUtils.getActivity(parameters), adData.sid, 1, new MsNativeAdFeedAdListener(parameters, aggregation, adData, listener)).loadAd();
        return true;
    }

    @Override
    public boolean onAdLoadFeedTemplate(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        new RecyclerAdLoader(BaseAdCommonUtils.getActivity(parameters), adData.sid, 1, new MsAdFeedAdListener(parameters, aggregation, adData, listener)).loadAd();
        return true;
    }

    @Override
    public boolean onAdRenderSplash(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        // Needs a splash object and a parent; otherwise false is returned and the parent is
        // untouched.
        if (response instanceof ISplashAd && parameters.parentView != null) {
            ISplashAd splashAd = (ISplashAd) response;
            // The listener is set before showAd so that the splash's events reach it.
            splashAd.setInteractionListener(new MsInteractionListener(parameters, aggregation, adData));
            // Old content is cleared so the splash is added to an empty parent.
            if (parameters.parentView.getChildCount() > 0) {
                parameters.parentView.removeAllViews();
            }
            splashAd.showAd(parameters.parentView);
            return true;
        }
        return false;
    }

    @Override
    public boolean onAdRenderReward(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        // Only a type check and showAd; no listener is set here, unlike the full-screen video
        // below.
        if (response instanceof RewardVideoAd) {
            ((RewardVideoAd) response).showAd();
            return true;
        }
        return false;
    }

    @Override
    public boolean onAdRenderFullVideo(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        if (response instanceof IFullScreenVideoAd) {
            IFullScreenVideoAd fullScreenVideoAd = (IFullScreenVideoAd) response;
            // MsMediaListener is attached before showAd so that playback events are received.
            fullScreenVideoAd.setMediaListener(new MsMediaListener(parameters, aggregation, adData));
            fullScreenVideoAd.showAd();
            return true;
        }
        return false;
    }

    @Override
    public boolean onAdRenderInterstitialNative(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        DokitLog.e(TAG, "不支持美数的插屏原生渲染");
        return false;
    }

    @Override
    public boolean onAdRenderInterstitialTemplate(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        // The template interstitial is shown with its own showAd, and no listener is set here.
        if (response instanceof InterstitialAd) {
            ((InterstitialAd) response).showAd();
            return true;
        }
        return false;
    }

    @Override
    public boolean onAdRenderFeedNative(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        // Builds the card itself: the ad's title and description go into a FeedInfo rendered by
        // NativeFeedView, and the SDK binds click handling to that view.
        if (response instanceof RecyclerAdData) {
            RecyclerAdData adDataRef = (RecyclerAdData) response;
            FeedInfo feedInfo = new FeedInfo();
            feedInfo.title = adDataRef.getTitle();
            feedInfo.desc = adDataRef.getDesc();
            // With no btn_text, btnText stays null, which is FeedInfo's default.
            if (!TextUtils.isEmpty(parameters.btn_text)) {
                feedInfo.btnText = parameters.btn_text;
            }
            // Same rule as the Pangolin feed: a positive prob_click not below a 0–100 roll, or
            // isForceDesire.
            int randomNum = RandomUtils.getRandomNum(100);
            // With prob_click 30, a roll of 25 gives true and a roll of 40 gives false; prob_click
            // 0 gives false for every roll.
            boolean needClose = aggregation.prob_click > 0 && aggregation.prob_click >= randomNum;
            // isForceDesire overrides both the roll and prob_click.
            if (parameters.isForceDesire) {
                needClose = true;
            }
            // An empty list is created and stored back on parameters, so setClickViewList receives
            // a list rather than null.
            if (parameters.clickViews == null) {
                parameters.clickViews = new ArrayList<>();
            }
            NativeFeedView feedView = new NativeFeedView(parameters, feedInfo, 0f, needClose);
            feedView.setClickViewList(parameters.clickViews);
            ViewGroup viewGroup = (ViewGroup) feedView.getViewGroup();
            // The listener is set before bindAdToView, so it is in place when the bound views
            // start taking clicks.
            adDataRef.setInteractionListener(new MsInteractionListener(parameters, aggregation, adData));
            adDataRef.bindAdToView(viewGroup.getContext(), viewGroup, feedView.getClickViewList());
            // Without a parent the card is still built and bound but not attached, and the method
            // still ends with doEnd and true.
            if (parameters.parentView != null) {
                if (parameters.parentView.getChildCount() > 0) {
                    parameters.parentView.removeAllViews();
                }
                // The parent is made visible each time an ad is added to it.
                parameters.parentView.setVisibility(View.VISIBLE);
                parameters.parentView.addView(viewGroup);
            }
            doEnd(parameters, adData);
            return true;
        }
        return false;
    }

    @Override
    public boolean onAdRenderFeedTemplate(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        if (response instanceof RecyclerAdData) {
            RecyclerAdData adDataRef = (RecyclerAdData) response;
            // The template path uses the SDK's own view from getAdView instead of a
            // NativeFeedView, and the listener is set first.
            adDataRef.setInteractionListener(new MsInteractionListener(parameters, aggregation, adData));
            View adView = adDataRef.getAdView();
            // If either the parent or the SDK view is null, nothing is attached, yet doEnd still
            // runs and true is returned.
            if (parameters.parentView != null && adView != null) {
                if (parameters.parentView.getChildCount() > 0) {
                    parameters.parentView.removeAllViews();
                }
                parameters.parentView.setVisibility(View.VISIBLE);
                parameters.parentView.addView(adView);
            }
            doEnd(parameters, adData);
            return true;
        }
        return false;
    }
}
