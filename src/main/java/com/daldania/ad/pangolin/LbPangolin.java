/*
 * Connects the ad SDK to the shared LbCommonAd load-then-render flow. Each onAdLoad method builds
 * an AdSlot from adData.sid and the wanted sizes, gets a TTAdNative from TTAdManagerHolder, and
 * passes a listener that carries the caller's parameters, aggregation and adData on to the
 * asynchronous result. The matching onAdRender method later receives the loaded ad as an Object,
 * checks its SDK type, attaches interaction and download listeners, and then either shows the ad
 * or puts its view into parameters.parentView. Two static fields hold state across calls: rendered
 * interstitial template ads, keyed by position plus sid, and the one native interstitial dialog
 * currently open.
 */
package com.daldania.ad.pangolin;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.daldania.ad.common.CommonLbSdk;
import com.daldania.ad.common.LbCommonAd;
import com.daldania.ad.common.NativeFeedView;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.daldania.ad.common.utils.BaseAdCommonUtils;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.daldania.ad.model.FeedInfo;
import com.elneren.get.model.Parameters;
import com.daldania.ad.pangolin.dialog.InserScreenDialog;
import com.daldania.ad.pangolin.listener.CsjAppDownloadListener;
import com.daldania.ad.pangolin.listener.CsjDislikeInteractionCallback;
import com.daldania.ad.pangolin.listener.CsjFeedAdListener;
import com.daldania.ad.pangolin.listener.CsjFeedAdRenderListener;
import com.daldania.ad.pangolin.listener.CsjFullScreenVideoAdListener;
import com.daldania.ad.pangolin.listener.CsjFullScreenVideoAdRenderListener;
import com.daldania.ad.pangolin.listener.CsjInterstitialAdListener;
import com.daldania.ad.pangolin.listener.CsjInterstitialAdRenderListener;
import com.daldania.ad.pangolin.listener.CsjNativeFeedAdListener;
import com.daldania.ad.pangolin.listener.CsjNativeFeedAdRenderListener;
import com.daldania.ad.pangolin.listener.CsjNativeInterstitialAdListener;
import com.daldania.ad.pangolin.listener.CsjRewardVideoAdRenderListener;
import com.daldania.ad.pangolin.listener.CsjRewardVideoListener;
import com.daldania.ad.pangolin.listener.CsjSplashAdListener;
import com.daldania.ad.pangolin.listener.CsjSplashAdRenderListener;
import com.daldania.ad.pangolin.utils.PangolinActivityLifeCycleCallbacks;
import com.daldania.ad.pangolin.utils.TTAdManagerHolder;
import com.daldania.ad.view.NativeSplashView;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.DokitLog;
import com.daldania.basecommon.utils.RandomUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class LbPangolin extends LbCommonAd {
    public static final String TAG = "lb_ad_pangolin";
    /**
     * 缓存已渲染的穿山甲插屏模板广告，key为位置+sid
     */
    public static ConcurrentHashMap<String, TTNativeExpressAd> mapTTNativeExpressAd = new ConcurrentHashMap<>();
    /**
     * The one native interstitial dialog that showNativeInterstitial has opened; it dismisses this
     * dialog before it assigns a new one.
     */
    public static InserScreenDialog mInserScreenDialog;


    @Override
    public void onAdListener() {
        // Calls the superclass registration before the lifecycle callbacks are added; an exception
        // from registering them is caught, so it cannot stop the registration from completing.
        onAdListener(1,this);
        try {
            BaseCommonUtil.getApp().registerActivityLifecycleCallbacks(new PangolinActivityLifeCycleCallbacks());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void checkAdnInitStatus(Parameters parameters, AdData adData, CommonLbSdk.OnInitListener onInitListener) {
        // The init key joins position and sid by string concatenation, the same key shape that
        // mapTTNativeExpressAd uses.
        TTAdManagerHolder.init(parameters.position+adData.sid,onInitListener);
    }

    @Override
    public boolean onAdLoadFeedNative(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adData.sid)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build();
        //请求广告，调用feed广告异步请求接口，加载到广告后，拿到广告素材自定义渲染
        TTAdManagerHolder.get().createAdNative(mContext).loadFeedAd(adSlot, new CsjNativeFeedAdListener(parameters,aggregation,adData,onAdResponseListener));
        // True only means the request was sent; the loaded ad or the error arrives later in the
        // listener.
        return true;
    }

    @Override
    public boolean onAdLoadFeedTemplate(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        // The width starts at 280 and the height at 0; the caller's width and height replace them
        // only when they are positive.
        float w = 0,h=0;
        float expressViewAcceptedWidth = 280;
        float expressViewAcceptedHeight = 0;
        if(parameters!=null){
            w = parameters.width;
            h = parameters.height;
        }

        // When no width is given, two device names get their own fixed widths: with width 0 on
        // "HWCLT" the width is 250, on "osborn" it is 320, and on any other device it stays 280. A
        // width of 300 is used as is.
        if(w<=0){
            if(Build.DEVICE.equals("HWCLT")){
                expressViewAcceptedWidth = 250;
            }else if(Build.DEVICE.equals("osborn")){
                expressViewAcceptedWidth = 320;
            }
        }else{
            expressViewAcceptedWidth = w;
        }
        // A height of zero or less is not used, so 0 is passed to the SDK as the accepted height.
        if(h>0){
            expressViewAcceptedHeight = h;
        }
        DokitLog.d(TAG,"w:"+expressViewAcceptedWidth+",h:"+expressViewAcceptedHeight);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(adData.sid)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewAcceptedWidth, expressViewAcceptedHeight)
                .build();
        // The express ad is only loaded here; it is rendered in onAdRenderFeedTemplate once the
        // listener hands it back.
        TTAdManagerHolder.get().createAdNative(mContext).loadNativeExpressAd(adSlot, new CsjFeedAdListener(parameters,aggregation,adData,onAdResponseListener));
        return true;
    }

    @Override
    public boolean onAdLoadFullVideo(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        // Falls back to the application context when no activity can be found from parameters.
        ContextWrapper activity = BaseAdCommonUtils.getActivity(parameters);
        TTAdNative ttAdNative = ttAdManager.createAdNative(activity!=null?activity: BaseCommonUtil.getApp());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adData.sid)
                .setExpressViewAcceptedSize(500,500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();
        // Showing needs an activity, which onAdRenderFullVideo gets again from parameters.
        ttAdNative.loadFullScreenVideoAd(adSlot,new CsjFullScreenVideoAdListener(parameters,aggregation,adData,onAdResponseListener));
        return true;
    }

    @Override
    public boolean onAdLoadInterstitialNative(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        // The width is 260 on "HWCLT" and 350 everywhere else, with a fixed height of 300.
        float width = Build.DEVICE.equals("HWCLT")?260:350;
        float height = 300;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adData.sid)
                .setImageAcceptedSize(1080,1920)
                .supportRenderControl()
                .setExpressViewAcceptedSize(width, height)
                .setNativeAdType(2)
                .build();
        TTAdManagerHolder.get().createAdNative(mContext).loadNativeAd(adSlot,new CsjNativeInterstitialAdListener(parameters,aggregation,adData,onAdResponseListener));
        return true;
    }

    @Override
    public boolean onAdLoadInterstitialTemplate(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        // Same device-based width as the native interstitial, but with 0 as the height.
        float width = Build.DEVICE.equals("HWCLT")?260:350;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(adData.sid)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, 0)
                .setImageAcceptedSize(120,80)
                .build();
        // The ad is rendered in onAdRenderInterstitialTemplate, which also caches it.
        TTAdManagerHolder.get().createAdNative(mContext).loadInteractionExpressAd(adSlot,new CsjInterstitialAdListener(parameters, aggregation, adData, onAdResponseListener));
        return true;
    }

    @Override
    public boolean onAdLoadReward(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        //创建广告请求参数AdSlot
        AdSlot mAdSlot = new AdSlot.Builder()
                .setCodeId(adData.sid)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(500, 500)
                .setOrientation(1)
                .build();
        //请求广告,调用激励视频异步请求接口
        TTAdManagerHolder.get().createAdNative(mContext).loadRewardVideoAd(mAdSlot, new CsjRewardVideoListener(parameters, aggregation, adData, onAdResponseListener));
        return true;
    }

    @Override
    public boolean onAdLoadSplash(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener onAdResponseListener) {
        DokitLog.d(TAG,"load splash sid "+adData.sid);
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adData.sid+"")
                .setAdCount(1)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        //请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        TTAdManagerHolder.get().createAdNative(mContext).loadSplashAd(adSlot, new CsjSplashAdListener(parameters,aggregation,adData,onAdResponseListener));
        return true;
    }

    @Override
    public boolean onAdRenderFeedNative(Parameters parameters, Aggregation aggregation, AdData adData, Object o){
        // Builds a FeedInfo from the ad's text, icon and first image. It wraps that in a
        // NativeSplashView or a NativeFeedView, depending on aggregation.isSplashStyle(), then
        // registers the view's click lists with the SDK and puts the view into parentView. It
        // returns false for objects of other types and when adding the view throws.
        if (o instanceof TTFeedAd) {
            TTFeedAd ttFeedAd = (TTFeedAd)o;
            int imageMode = ttFeedAd.getImageMode();
            FeedInfo feedInfo = new FeedInfo();
            feedInfo.title = ttFeedAd.getTitle();
            feedInfo.desc = ttFeedAd.getDescription();
            feedInfo.btnText = ttFeedAd.getButtonText();
            // A non-empty btn_text from the caller replaces the ad's own button text.
            if(!TextUtils.isEmpty(parameters.btn_text)){
                feedInfo.btnText = parameters.btn_text;
            }
            if (ttFeedAd.getIcon() != null) {
                feedInfo.iconUrl = ttFeedAd.getIcon().getImageUrl();
            }
            // The same list is passed below as both the click list and the creative list, so it
            // must not be null.
            if(parameters.clickViews==null){
                parameters.clickViews = new ArrayList<>();
            }
            float ratio = 0.0f;
            List<TTImage> list = ttFeedAd.getImageList();
            try {
                if(list!=null){
                    if(list.size()>0){
                        TTImage image = list.get(0);
                        feedInfo.covertUrl = feedInfo.imgUrl = image.getImageUrl();
                        feedInfo.w = image.getWidth();
                        feedInfo.h = image.getHeight();
                        // The ratio is width over height as a float, so 1280x720 gives about 1.78;
                        // it stays 0 when the ad has no image, and any exception while reading the
                        // image is caught.
                        ratio = feedInfo.w * 1.0f/feedInfo.h;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            //广告类型
            switch (imageMode) {
                case 5:
                case 15:
                    //视频广告布局
                    feedInfo.videoView = ttFeedAd.getAdView();
                    break;
                case 2:
                case 3:
                case 4:
                case 16:
                    try {
                        if (list != null && list.size() > 0) {
                            // Reads the same first-image URL that was set above, so the cover and
                            // image URLs stay equal.
                            feedInfo.covertUrl = feedInfo.imgUrl = ttFeedAd.getImageList().get(0).getImageUrl();
                        }
                        // Image modes must not carry a video view, so the field is cleared here.
                        feedInfo.videoView = null;
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    //图片类广告 使用同一布局
                    break;
                default:
                    //其他类型
                    if(!TextUtils.isEmpty(feedInfo.covertUrl)){
                        // In other modes imgUrl already equals covertUrl when an image exists;
                        // this only copies it again when the cover is non-empty.
                        feedInfo.imgUrl = feedInfo.covertUrl;
                    }
                    break;
            }
            feedInfo.logoRes = R.drawable.ic_ad_logo_csj;
            feedInfo.from = parameters.position;
            // needColse is true when prob_click is positive and at least the random number: with
            // prob_click 30, a draw of 20 gives true and a draw of 45 gives false, and prob_click
            // 0 always gives false.
            int randomNum = RandomUtils.getRandomNum(100);
            boolean needColse = aggregation.prob_click > 0 && aggregation.prob_click >= randomNum;
            // isForceDesire makes needColse true whatever the draw was.
            if(parameters.isForceDesire){
                needColse = true;
            }
            //是否开屏风格
            if(aggregation.isSplashStyle()){
                NativeSplashView nativeSplashView = new NativeSplashView(parameters, aggregation, adData, feedInfo, ratio, needColse);
                nativeSplashView.setClickViewList(parameters.clickViews);
                nativeSplashView.setCrearteViewList(parameters.clickViews);
                ttFeedAd.setDownloadListener(new CsjAppDownloadListener(2,parameters,adData));
                // In splash style a creative click is sent on to the splash view's adClick with
                // the listener's mParameters; an exception there is caught so it does not reach
                // the SDK callback.
                CsjNativeFeedAdRenderListener csjNativeFeedAdRenderListener = new CsjNativeFeedAdRenderListener(parameters, aggregation, adData,needColse){
                    @Override
                    public void currentAdClick() {
                        try {
                            nativeSplashView.adClick(mParameters);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                };
                // Registration happens before the view is attached; the view is added to
                // parentView after a delay.
                ttFeedAd.registerViewForInteraction((ViewGroup) nativeSplashView.getViewGroup(), nativeSplashView.getClickViewList(), nativeSplashView.getCreativeViewList(), csjNativeFeedAdRenderListener);
                try {
                    if(parameters.parentView!=null){
                        if(parameters.parentView.getChildCount()>0){
                            parameters.parentView.removeAllViews();
                        }
                        parameters.parentView.setVisibility(View.VISIBLE);
                        // parentView is cleared and made visible at once, but the splash view is
                        // added 300 ms later. This method returns true before that runs, and an
                        // exception thrown inside the Runnable is not caught by this try block.
                        parameters.parentView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                parameters.parentView.addView(nativeSplashView.getViewGroup());
                            }
                        },300);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    DokitLog.e(TAG,"位置："+parameters.position+"，渲染失败，"+e.getMessage());
                    return false;
                }
            }else{
                NativeFeedView feedView = new NativeFeedView(parameters, feedInfo,ratio, needColse);
                feedView.setClickViewList(parameters.clickViews);
                feedView.setCrearteViewList(parameters.clickViews);
                ttFeedAd.setDownloadListener(new CsjAppDownloadListener(2,parameters,adData));
                // The plain feed view takes no extra action on click; everything else is left to
                // CsjNativeFeedAdRenderListener.
                CsjNativeFeedAdRenderListener csjNativeFeedAdRenderListener = new CsjNativeFeedAdRenderListener(parameters, aggregation, adData,needColse){
                    @Override
                    public void currentAdClick() {
                    }
                };
                ttFeedAd.registerViewForInteraction((ViewGroup) feedView.getViewGroup(), feedView.getClickViewList(), feedView.getCreativeViewList(), csjNativeFeedAdRenderListener);
                try {
                    if(parameters.parentView!=null){
                        if(parameters.parentView.getChildCount()>0){
                            parameters.parentView.removeAllViews();
                        }
                        parameters.parentView.setVisibility(View.VISIBLE);
                        // Unlike the splash branch, the feed view is added right away.
                        parameters.parentView.addView(feedView.getViewGroup());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    DokitLog.e(TAG,"位置："+parameters.position+"，渲染失败，"+e.getMessage());
                    return false;
                }
                // Only this branch calls doEnd, after the view is attached; the splash-style
                // branch returns without calling it.
                doEnd(parameters,adData);
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean onAdRenderFeedTemplate(Parameters parameters, Aggregation aggregation, AdData adData, Object o) {
        if (o instanceof TTNativeExpressAd) {
            TTNativeExpressAd ad = (TTNativeExpressAd) o;
            // The dislike callback is bound to the activity taken from parameters.
            CsjDislikeInteractionCallback dislikeListener = new CsjDislikeInteractionCallback(parameters, aggregation, adData);
            ad.setDislikeCallback(BaseAdCommonUtils.getActivity(parameters), dislikeListener);
            // A download listener is attached only when the interaction type is 4.
            if (ad.getInteractionType() == 4) {
                ad.setDownloadListener(new CsjAppDownloadListener(2,parameters,adData));
            }
            ad.setExpressInteractionListener(new CsjFeedAdRenderListener(parameters, aggregation, adData));
            // render() only starts rendering; the result is reported to CsjFeedAdRenderListener,
            // and doEnd runs right after the call without waiting for it.
            ad.render();
            doEnd(parameters,adData);
            return true;
        }
        return false;
    }

    @Override
    public boolean onAdRenderFullVideo(Parameters parameters, Aggregation aggregation, AdData adData, Object o) {
        if(o instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd ad = (TTFullScreenVideoAd) o;
            ad.setDownloadListener(new CsjAppDownloadListener(7,parameters,adData));
            ad.setFullScreenVideoAdInteractionListener(new CsjFullScreenVideoAdRenderListener(parameters, aggregation, adData));
            // The full-screen video is shown at once, in the activity taken from parameters.
            ad.showFullScreenVideoAd(BaseAdCommonUtils.getActivity(parameters));
            return true;
        }
        return false;
    }

    @Override
    public boolean onAdRenderInterstitialNative(Parameters parameters, Aggregation aggregation, AdData adData, Object o) {
        if(o instanceof TTNativeAd){
            TTNativeAd ttNativeAd = (TTNativeAd)o;
            // Returns whatever showNativeInterstitial returns.
            boolean isSuccess = showNativeInterstitial(parameters,aggregation,adData,ttNativeAd);
            return isSuccess;
        }
        return false;
    }

    @Override
    public boolean onAdRenderInterstitialTemplate(Parameters parameters, Aggregation aggregation, AdData adData, Object o) {
        if(o instanceof TTNativeExpressAd) {
            CsjInterstitialAdRenderListener listener = new CsjInterstitialAdRenderListener(parameters, aggregation, adData);
            TTNativeExpressAd ad = (TTNativeExpressAd) o;
            ad.setExpressInteractionListener(listener);
            ad.setDownloadListener(new CsjAppDownloadListener(4,parameters,adData));
            // The ad is rendered but not shown here; it is cached under position plus sid, and a
            // later ad with the same key replaces the earlier one in the map.
            ad.render();
            String key = parameters.position+adData.sid;
            mapTTNativeExpressAd.put(key,ad);
            return true;
        }
        return false;
    }

    @Override
    public boolean onAdRenderReward(Parameters parameters, Aggregation aggregation, AdData adData, Object o) {
        if(o instanceof TTRewardVideoAd) {
            TTRewardVideoAd ad = (TTRewardVideoAd) o;
            ad.setRewardAdInteractionListener(new CsjRewardVideoAdRenderListener(parameters, aggregation, adData));
            ad.setDownloadListener(new CsjAppDownloadListener(1,parameters,adData));
            // Listeners are attached before showRewardVideoAd so that they get the events of this
            // showing.
            ad.showRewardVideoAd(BaseAdCommonUtils.getActivity(parameters));
            return true;
        }
        return false;
    }

    @Override
    public boolean onAdRenderSplash(Parameters parameters, Aggregation aggregation, AdData adData, Object o) {
        if(o instanceof TTSplashAd) {
            TTSplashAd ad = (TTSplashAd) o;
            View mSplashView = ad.getSplashView();
            // Returns false before any listener is attached when the SDK gave no splash view or
            // the caller gave no container.
            if (mSplashView == null || parameters.parentView==null) {
                return false;
            }
            ad.setSplashInteractionListener(new CsjSplashAdRenderListener(parameters, aggregation, adData));
            ad.setDownloadListener(new CsjAppDownloadListener(3,parameters,adData));
            //把SplashView 添加到ViewGroup中
            parameters.parentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(parameters.parentView.getChildCount()>0){
                        parameters.parentView.removeAllViews();
                    }
                    parameters.parentView.addView(mSplashView);
                }
            },300);
            return true;
        }
        return false;
    }

    public static void forceInitCsj(Context mContext){
    }

    /**
     * Shows a loaded native ad either as a splash-style view inside parentView or as a dialog. It
     * returns true on every path, including when a try block catches an exception.
     */
    private boolean showNativeInterstitial(Parameters parameters, Aggregation aggregation, AdData adData, TTNativeAd ttNativeAd){
        int randomNum = RandomUtils.getRandomNum(100);
        // Same draw as in the native feed path, but here isForceDesire does not override it.
        boolean needColse = aggregation.prob_click > 0 && aggregation.prob_click >= randomNum;
        float ratio = 0.0f;
        if(aggregation.isSplashStyle()){
            FeedInfo feedInfo = new FeedInfo();
            List<TTImage> list = ttNativeAd.getImageList();
            try {
                if(list!=null){
                    if(list.size()>0){
                        TTImage image = list.get(0);
                        feedInfo.covertUrl = feedInfo.imgUrl = image.getImageUrl();
                        feedInfo.w = image.getWidth();
                        feedInfo.h = image.getHeight();
                        ratio = feedInfo.w * 1.0f/feedInfo.h;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            feedInfo.title = ttNativeAd.getTitle();
            feedInfo.desc = ttNativeAd.getDescription();
            // Unlike the feed path, the video view is set whatever the image mode is.
            feedInfo.videoView = ttNativeAd.getAdView();
            feedInfo.btnText = ttNativeAd.getButtonText();
            if(!TextUtils.isEmpty(parameters.btn_text)){
                feedInfo.btnText = parameters.btn_text;
            }
            feedInfo.logoRes = R.drawable.ic_ad_logo_csj;
            if (ttNativeAd.getIcon() != null) {
                feedInfo.iconUrl = ttNativeAd.getIcon().getImageUrl();
            }
            NativeSplashView nativeSplashView = new NativeSplashView(parameters, aggregation, adData, feedInfo, ratio, needColse);
            try {
                if(parameters.parentView!=null){
                    parameters.parentView.setVisibility(View.VISIBLE);
                    // The view is added and then registered inside the same delayed task, so
                    // registration always happens after the view is attached. The container passed
                    // to the SDK is parentView itself, not the splash view.
                    parameters.parentView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(parameters.parentView.getChildCount()>0){
                                parameters.parentView.removeAllViews();
                            }
                            parameters.parentView.addView(nativeSplashView.getViewGroup());
                            ttNativeAd.registerViewForInteraction(parameters.parentView, nativeSplashView.getClickViewList(), nativeSplashView.getCreativeViewList(), null,
                                    new SplashAdInteractionListener(parameters,nativeSplashView,adData,aggregation));
                        }
                    },300);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            DokitLog.d(TAG, "======mInserScreenDialog======");
            try {
                // Any open dialog is dismissed and dropped first, so opening a new interstitial
                // never leaves two on screen.
                if (mInserScreenDialog != null) {
                    mInserScreenDialog.dismiss();
                    mInserScreenDialog = null;
                }
                mInserScreenDialog = new InserScreenDialog(BaseAdCommonUtils.getActivity(parameters), parameters, aggregation, ttNativeAd, adData);
                mInserScreenDialog.show();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return true;

    }
}
