/*
 * Base class for an ad-network adapter. It routes load and render requests for one ad slot, keyed
 * by sid, to abstract per-format hooks that a subclass implements for its SDK. onAdLoad and
 * onAdRender first guard against repeated calls through the shared BaseAdProcessor status maps.
 * They then ask the subclass to check SDK initialisation and continue to doAdRequest or doAdRender
 * whether init succeeded or failed. Those methods pick the hook from the ad type and render_type,
 * and on an unhandled case report the error and end the flow with a null result.
 */
package com.daldania.ad.common;

import android.content.Context;

import com.daldania.ad.common.listener.OnAdListener;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.daldania.ad.common.utils.BaseAdCommonUtils;
import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.track.CommonTracking;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.DokitLog;
import com.daldania.basecommon.utils.ThreadManager;
import com.daldania.basecommon.utils.TimeUtils;

import java.util.concurrent.FutureTask;

public abstract class LbCommonAd implements OnAdListener {
    /**
     * Application context taken from BaseCommonUtil when the adapter is created, and open to
     * subclasses as a public field.
     */
    public Context mContext = BaseCommonUtil.getApp();

    /**
     * 请求广告
     */
    @Override
    public void onAdLoad(final Parameters parameters, final Aggregation aggregation, final AdData adData, final OnAdResponseListener listener) {
        // Extra trace for pid 7 only; it does not change the flow.
        if (adData.pid == 7) {
            DokitLog.d("美数初始化","#######onAdLoad##########");
        }
        DokitLog.d("lb_ad","onAdLoad,data:"+adData);
        // Parameters are handed to BaseAdProcessor before the duplicate check, so they are stored
        // even when the request is dropped just below.
        BaseAdProcessor.loaderParameters(parameters);
        // A repeat call for a sid whose flag is still set is dropped, and the flag is removed too.
        // The first call sets the flag and loads, the second clears it and returns, and a third
        // sets it again and loads.
        if(BaseAdProcessor.mapLoadStatus.containsKey(adData.sid)){
            DokitLog.e("lb_ad","sid:"+adData.sid+",已经在请求，还没有返回结果");
            BaseAdProcessor.mapLoadStatus.remove(adData.sid);
            return;
        }
        // The sid is marked as loading before the SDK init check, so a repeat call that arrives
        // while init is pending hits the branch above.
        BaseAdProcessor.mapLoadStatus.put(adData.sid,true);
        // Both callbacks continue to the request, so an SDK init error does not stop the load; the
        // subclass hook decides what to do with an uninitialised SDK.
        checkAdnInitStatus(parameters, adData, new CommonLbSdk.OnInitListener() {
            @Override
            public void error(int errorCode, String error) {
                invokeAdLoad(LbCommonAd.this, parameters, aggregation, adData, listener);
            }

            @Override
            public void success() {
                invokeAdLoad(LbCommonAd.this, parameters, aggregation, adData, listener);
            }
        });
    }

    /**
     * Dispatches the load to the matching subclass hook after clearing any earlier error for this
     * slot. A hook returning false means this adapter does not support that type or render mode.
     */
    private void doAdRequest(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener) {
        BasePreLoadHelper.resetError(adData, parameters);
        // A new load makes a render still marked for this sid stale, so its flag and its pending
        // wait task are dropped.
        if (BaseAdProcessor.isRenderStauts(adData.sid)) {
            BaseAdProcessor.mapRenderStatus.remove(adData.sid);
            CommonLbAdConfig.removeRenderTask(adData.sid);
        }
        // Type 0 means unset on the slot, so the aggregation's type is used and written back into
        // adData; the later render call then sees the same type.
        if (adData.getType() == 0) {
            adData.setType(aggregation.type);
        }
        // 1: reward, 2: feed, 3: splash, 4: interstitial, 7: full video; render_type 1 is template rendering
        boolean bSuccess;
        switch (adData.getType()) {
            case 1:
                bSuccess = onAdLoadReward(parameters, aggregation, adData, listener);
                break;
            case 7:
                bSuccess = onAdLoadFullVideo(parameters, aggregation, adData, listener);
                break;
            case 4:
                // render_type 1 goes to the template hook, and any other value, including 0, goes
                // to the native hook.
                if (adData.render_type == 1) {
                    bSuccess = onAdLoadInterstitialTemplate(parameters, aggregation, adData, listener);
                } else {
                    bSuccess = onAdLoadInterstitialNative(parameters, aggregation, adData, listener);
                }
                break;
            case 2:
                if (adData.render_type == 1) {
                    bSuccess = onAdLoadFeedTemplate(parameters, aggregation, adData, listener);
                } else {
                    bSuccess = onAdLoadFeedNative(parameters, aggregation, adData, listener);
                }
                break;
            case 3:
                bSuccess = onAdLoadSplash(parameters, aggregation, adData, listener);
                break;
            default:
                bSuccess = false;
                break;
        }
        // On failure the load flag is reset and debug builds crash with a message naming the pid,
        // type and render mode. Other builds report the error and answer the listener with a null
        // response so the caller can move on.
        if (!bSuccess) {
            BaseAdProcessor.resetLoadStatus(adData);
            DokitLog.e("lb_ad","Position:"+parameters.position+",Load Error,type:" + adData.getType()+",data:"+adData);
            if (CommonLbSdk.isDebug) {
                throw new RuntimeException("广告请求失败，不支持的源，请注意广告源:"+CommonLbAdConfig.pidCovertString(adData.pid)+"的"+CommonLbAdConfig.adTypeCovertString(adData.getType())+
                        "类型"+CommonLbAdConfig.renderTypeCovertString(adData.render_type)+"方式的集成代码，关联的数据是：\n" + aggregation);
            }
            // Reporting is wrapped so that a tracking exception cannot skip the listener callback
            // below.
            try {
                CommonTracking.onUmeportError(BaseCommonUtil.getApp(), "Ad request 不支持的类型，请注意集成配置"+aggregation);
            }catch (Exception e){
                e.printStackTrace();
            }
            if (listener != null) {
                listener.onAdResponse(parameters, aggregation, adData, null);
            }
        } else {
            // Only a request that a hook accepted is recorded as an ad request event.
            BaseAdEventHelper.adRequest(adData.getType(), parameters.position, adData);
        }
    }

    /**
     * 渲染广告，在获取到广告reponse后进行
     */
    @Override
    public void onAdRender(final Parameters parameters, final Aggregation aggregation, final AdData adData, final Object response) {
        BasePreLoadHelper.resetError(adData, parameters);
        BaseAdProcessor.resetLoadStatus(adData);
        // If this sid is already rendering and isSidTimeCan accepts its cached time, no second
        // render starts. Instead a wait task replaces any earlier one; if no render callback has
        // cleared the flag by then, it removes the flag so a later call can render again.
        if(BaseAdProcessor.mapRenderStatus.containsKey(adData.sid)&&
                TimeUtils.isSidTimeCan(BasePreLoadHelper.mapCacheTime,adData.sid,44)){
            CommonLbAdConfig.removeRenderTask(adData.sid);
            FutureTask futureTask = new FutureTask<>(new Runnable() {
                @Override
                public void run() {
                    DokitLog.d("lb_ad","渲染中，渲染没给回调，20秒时间到"+adData.sid);
                    if(BaseAdProcessor.mapRenderStatus.containsKey(adData.sid)){
                        BaseAdProcessor.mapRenderStatus.remove(adData.sid);
                    }
                }
            },null);
            CommonLbAdConfig.addRenderWaitTask(adData.sid,futureTask);
            // The task is scheduled through ThreadManager with 20000L, the 20 seconds named in the
            // log messages.
            ThreadManager.getInstance().setRatExecutors(futureTask, 20000L);
            DokitLog.d("lb_ad","渲染中，没有过期，如果没有渲染回调，，那么再走了等20秒，如果还没有渲染出来放弃这个代码位的机会,sid"+adData.sid);
            return;
        }
        // Rendering is marked before the init check; as on the load path, both init outcomes
        // continue to doAdRender.
        BaseAdProcessor.mapRenderStatus.put(adData.sid,true);
        checkAdnInitStatus(parameters, adData, new CommonLbSdk.OnInitListener() {
            @Override
            public void error(int errorCode, String error) {
                invokeAdRender(LbCommonAd.this, parameters, aggregation, adData, response);
            }

            @Override
            public void success() {
                invokeAdRender(LbCommonAd.this, parameters, aggregation, adData, response);
            }
        });
    }

    /**
     * Picks the render hook from type and render_type in the same way as doAdRequest. On failure
     * no response listener is called; the aggregation is ended with onEnd(null, null) instead.
     */
    private void doAdRender(Parameters parameters, Aggregation aggregation, AdData adData, Object response) {
        if (adData.pid == 7) {
            DokitLog.d("美数初始化","#######doAdRender##########");
        }
        if (adData.getType() == 0) {
            adData.setType(aggregation.type);
        }
        boolean bSuccess;
        switch (adData.getType()) {
            case 1:
                bSuccess = onAdRenderReward(parameters, aggregation, adData, response);
                break;
            case 7:
                bSuccess = onAdRenderFullVideo(parameters, aggregation, adData, response);
                break;
            case 4:
                if (adData.render_type == 1) {
                    bSuccess = onAdRenderInterstitialTemplate(parameters, aggregation, adData, response);
                } else {
                    bSuccess = onAdRenderInterstitialNative(parameters, aggregation, adData, response);
                }
                break;
            case 2:
                if (adData.render_type == 1) {
                    bSuccess = onAdRenderFeedTemplate(parameters, aggregation, adData, response);
                } else {
                    bSuccess = onAdRenderFeedNative(parameters, aggregation, adData, response);
                }
                break;
            case 3:
                bSuccess = onAdRenderSplash(parameters, aggregation, adData, response);
                break;
            default:
                // An unknown type is reported here, inside the switch, and the try keeps a
                // tracking exception from skipping onEnd below.
                try {
                    CommonTracking.onUmeportError(BaseCommonUtil.getApp(), "Ad render 不支持的类型，请注意集成配置"+aggregation);
                }catch (Exception e){
                    e.printStackTrace();
                }
                bSuccess = false;
                break;
        }
        if (!bSuccess) {
            DokitLog.e("lb_ad","Position:"+parameters.position+",渲染发生错误,代码下行，出现该错误不一定是bug,请关注相关返回代码。检查集成配置,type:"+adData.getType()+",data:"+adData);
            OnAggregationListener mOnAggregationListener = parameters.mOnAggregationListener;
            if (mOnAggregationListener != null) {
                mOnAggregationListener.onEnd(null, null);
            }
        }
    }

    /**
     * The subclass should call one of the listener's two methods once its SDK state is known; if
     * it calls neither, the request or render never proceeds.
     */
    public abstract void checkAdnInitStatus(Parameters parameters, AdData adData, CommonLbSdk.OnInitListener listener);

    /**
     * Load hooks return true when they took the request; false makes doAdRequest treat the format
     * as unsupported.
     */
    public abstract boolean onAdLoadSplash(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener);
    public abstract boolean onAdLoadReward(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener);
    public abstract boolean onAdLoadFullVideo(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener);
    public abstract boolean onAdLoadInterstitialNative(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener);
    public abstract boolean onAdLoadInterstitialTemplate(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener);
    public abstract boolean onAdLoadFeedNative(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener);
    public abstract boolean onAdLoadFeedTemplate(Parameters parameters, Aggregation aggregation, AdData adData, OnAdResponseListener listener);

    /**
     * Render hooks return true when they took the response; false makes doAdRender log the error
     * and end the aggregation with nulls.
     */
    public abstract boolean onAdRenderSplash(Parameters parameters, Aggregation aggregation, AdData adData, Object response);
    public abstract boolean onAdRenderReward(Parameters parameters, Aggregation aggregation, AdData adData, Object response);
    public abstract boolean onAdRenderFullVideo(Parameters parameters, Aggregation aggregation, AdData adData, Object response);
    public abstract boolean onAdRenderInterstitialNative(Parameters parameters, Aggregation aggregation, AdData adData, Object response);
    public abstract boolean onAdRenderInterstitialTemplate(Parameters parameters, Aggregation aggregation, AdData adData, Object response);
    public abstract boolean onAdRenderFeedNative(Parameters parameters, Aggregation aggregation, AdData adData, Object response);
    public abstract boolean onAdRenderFeedTemplate(Parameters parameters, Aggregation aggregation, AdData adData, Object response);


    /**
     * Ends the aggregation with the slot's type and render_type, unlike the null pair sent on
     * render failure; nothing happens when no aggregation listener is set.
     */
    public void doEnd(Parameters parameters, AdData adData) {
        OnAggregationListener mOnAggregationListener = parameters.mOnAggregationListener;
        if (mOnAggregationListener != null) {
            mOnAggregationListener.onEnd(adData.getType(), adData.render_type);
        }
    }

    /**
     * Static forwarder that the init callbacks use to run the private request step on the given
     * adapter.
     */
    public static void invokeAdLoad(LbCommonAd lbCommonAd, final Parameters parameters, final Aggregation aggregation, final AdData adData, final OnAdResponseListener listener) {
        lbCommonAd.doAdRequest(parameters, aggregation, adData, listener);
    }

    /**
     * Static forwarder that the init callbacks use to run the private render step on the given
     * adapter.
     */
    public static void invokeAdRender(LbCommonAd lbCommonAd, final Parameters parameters, final Aggregation aggregation, final AdData adData, final Object response) {
        lbCommonAd.doAdRender(parameters, aggregation, adData, response);
    }
    /**
     * Registers a listener under pid in CommonLbSdk.pidLoad and appends the pid's display text to
     * strPidOk. The text is restarted whenever the map is empty, so the first registration drops
     * stale text. Registering the same pid twice replaces the map entry but appends its text a
     * second time.
     */
    public void onAdListener(int pid,OnAdListener onAdListener){
        String text = BaseAdCommonUtils.pidCovertText(pid);
        if(CommonLbSdk.pidLoad.size()==0){
            CommonLbSdk.strPidOk = new StringBuilder();
        }
        CommonLbSdk.strPidOk.append(text+" ");
        CommonLbSdk.pidLoad.put(pid,onAdListener);
    }
    public abstract void onAdListener();
}
