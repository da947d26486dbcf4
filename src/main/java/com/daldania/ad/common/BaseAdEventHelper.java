/*
 * Routes ad lifecycle events to static listener fields, logging each one and using shared static
 * maps so that each event is reported once per ad sid or once per position cycle. Most reporting
 * methods first let a positive adData.getType() override the passed type. They then report only
 * when fromAggregation holds the position with a nonzero reporting_status, and skip the report
 * silently otherwise. A position cycle starts with trackPosRequest, may record a fill
 * (trackPosFill) and a show (posShowSuccess), and ends with posEnd. Every listener call is skipped
 * when its field is null.
 */
package com.daldania.ad.common;

import com.daldania.ad.cache.AdCache;
import com.daldania.ad.common.listener.OnForceTrackingListener;
import com.daldania.ad.common.listener.OnLuBanDownloadListener;
import com.elneren.get.listener.OnAdErrorListener;
import com.daldania.ad.listener.OnAutoPreloadListener;
import com.daldania.ad.listener.OnCardShowListener;
import com.elneren.get.listener.OnEventAdRequestListener;
import com.elneren.get.listener.OnEventChangeListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.DokitLog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BaseAdEventHelper {
    public static final String TAG = "lb_ad";
    public static final String TAG_EVENT = TAG + "_event";
    public static final String TAG_ERROR = TAG + "_error";
    public static final String TAG_POS_TRACKING = "Pos_tracking";

    /**
     * Single listener slots read by the forwarding methods. The register methods below overwrite a
     * slot. onEventChangeListener, mOnAutoPreloadListener and mOnCardShowListener have no setter
     * in this class.
     */
    public static OnEventAdRequestListener eventAdRequestListener;
    public static OnEventChangeListener onEventChangeListener;
    public static OnLuBanDownloadListener luBanDownloadListener;
    public static OnAdErrorListener adErrorListener;
    public static OnAutoPreloadListener mOnAutoPreloadListener;
    public static OnCardShowListener mOnCardShowListener;
    public static OnForceTrackingListener mOnForceTrackingListener;


    /**
     * Per-position aggregation that gates reporting. A position with no entry, or whose entry has
     * reporting_status 0, gets no listener call from the gated methods, though their side effects
     * on the tracking maps may still happen.
     */
    public static Map<Integer,Aggregation> fromAggregation = new HashMap<>();

    /**
     * Sids whose render success was already reported. onRenderingSuccess sets an entry and
     * onAdRendering clears it, so each rendering reports success at most once.
     */
    public static ConcurrentHashMap<String,Boolean> renderSuccessSids = new ConcurrentHashMap<>();
    /**
     * Sids already clicked. onClick sets an entry and onAdRendering clears it, giving at most one
     * reported click per rendering.
     */
    public static ConcurrentHashMap<String,Boolean> clickedSids = new ConcurrentHashMap<>();
    /**
     * Positions whose request was counted in the current cycle. trackPosRequest sets an entry and
     * resetAdRequestPosition clears it; posEnd calls resetAdRequestPosition.
     */
    public static ConcurrentHashMap<Integer,Boolean> requestPositions = new ConcurrentHashMap<>();
    /**
     * Positions whose request was already sent to posAdRequest, by either trackPosRequest or
     * forcePosRequest. Only resetTrackingPosRequest clears an entry, so posEnd does not reopen
     * forced request tracking.
     */
    public static ConcurrentHashMap<Integer,Boolean> requestTrackedPositions = new ConcurrentHashMap<>();
    /**
     * Fill counterpart of requestTrackedPositions. trackPosFill and forcePosFill set an entry and
     * only resetTrackingPosFill clears it.
     */
    public static ConcurrentHashMap<Integer,Boolean> fillTrackedPositions = new ConcurrentHashMap<>();
    /**
     * Positions filled in the current cycle. trackPosFill sets an entry; resetAdFillPosition
     * (called at each newly counted request) and posEnd clear it.
     */
    public static ConcurrentHashMap<Integer,Boolean> fillPositions = new ConcurrentHashMap<>();
    /**
     * Positions whose posShowFail was already sent. pageShow, trackPosRequest, trackPosFill,
     * posShowSuccess and posEnd clear an entry, so a later render failure is reported again.
     */
    public static ConcurrentHashMap<Integer,Boolean> renderFailPositions = new ConcurrentHashMap<>();
    /**
     * Positions whose posAdShowSuccess was sent this cycle. posEnd reads this map to decide on
     * posFillFail, and pageShow, trackPosRequest and trackPosFill clear it.
     */
    public static ConcurrentHashMap<Integer,Boolean> showSuccessPositions = new ConcurrentHashMap<>();
    /**
     * Forwarded with no fromAggregation gate and no dedup. The listener receives aggregation
     * before parameters, and s is passed unchanged.
     */
    public static void adUIRenderingSuccess(Parameters parameters, Aggregation aggregation, AdData adData, long s) {
        if(onEventChangeListener != null){
            onEventChangeListener.adUIRenderingSuccess(aggregation, parameters, adData, s);
        }
    }



    public static void adRenderFail(Parameters parameters, Aggregation aggregation, AdData adData, int errorCode, String errorMessage) {

    }

    /**
     * Both polling-pond methods only forward the position to eventAdRequestListener and do nothing
     * when none is registered.
     */
    public static void addPollingPond(int position) {
        if(null != eventAdRequestListener) {
            eventAdRequestListener.addPollingPond(position);
        }
    }

    public static void cleanPollingPond(int position) {
        if(null != eventAdRequestListener) {
            eventAdRequestListener.cleanPollingPond(position);
        }
    }

    /**
     * Clearing the render-fail and show-success flags lets the next adRenderFail and
     * posShowSuccess for this position be reported again. Request and fill flags are kept, so a
     * page show does not start a new request cycle.
     */
    public static void pageShow(int position) {
        DokitLog.d(TAG_POS_TRACKING, "Page show position:" + position);
        if(renderFailPositions.containsKey(position)){
            renderFailPositions.remove(position);
        }
        if(showSuccessPositions.containsKey(position)){
            showSuccessPositions.remove(position);
        }
        if(null != eventAdRequestListener) {
            eventAdRequestListener.pageShow(position);
        }
    }

    public static void onRenderingSuccess(Parameters parameters, Aggregation aggregation, AdData adData) {
        // A rendering success ends the pending render for this sid, so its render status and
        // scheduled render task are dropped before any dedup check.
        if(BaseAdProcessor.mapRenderStatus.containsKey(adData.sid)) {
            BaseAdProcessor.mapRenderStatus.remove(adData.sid);
            CommonLbAdConfig.removeRenderTask(adData.sid);
        }
        int position = parameters.position;
        // The type comes from adData and falls back to aggregation.type only when it is 0.
        // Example: adData type 4 gives 4; adData type 0 with aggregation type 2 gives 2.
        int type = 0;
        if(adData != null){
            type = adData.getType();
        }
        if(type == 0) {
            type = aggregation.type;
        }
        String sid = adData.sid;
        // Repeated successes for one sid stop here until onAdRendering clears the sid.
        if(renderSuccessSids.containsKey(sid)){
            return;
        }
        // The sid is recorded, and the cache times and close status are updated, before the
        // reporting gate, so these steps apply even to positions that end up not reported.
        renderSuccessSids.put(sid,true);
        AdCache.setLastTime(position);
        AdCache.setCurrentShow(position);
        BasePreLoadHelper.resetCloseStatus(position, adData);
        // Reporting uses the aggregation stored for the position, not the one passed in, and that
        // stored aggregation is what playAd receives.
        if(fromAggregation.containsKey(position)){
            Aggregation aggregation1 = fromAggregation.get(position);
            if(aggregation1.reporting_status == 0){
                return;
            }
            DokitLog.d(TAG_EVENT,"Rendering success type:" + type + ",position:" + position + ",data:" + adData);
            posShowSuccess(type, position);
            if(null != onEventChangeListener) {
                onEventChangeListener.adRenderingSuccess(type, position, adData);
            }
            if(null != mOnAutoPreloadListener) {
                mOnAutoPreloadListener.playAd(parameters, aggregation1, adData);
            }
        }

    }

    /**
     * Each register method replaces the previous listener in its slot; passing null turns that
     * kind of event off.
     */
    public static void registerErrorObsver(OnAdErrorListener adErrorListener) {
        BaseAdEventHelper.adErrorListener = adErrorListener;
    }

    public static void registerEventAdRequestListener(OnEventAdRequestListener eventAdRequestListener) {
        BaseAdEventHelper.eventAdRequestListener = eventAdRequestListener;
    }

    public static void registerOnForceTrackingListener(OnForceTrackingListener mOnForceTrackingListener) {
        BaseAdEventHelper.mOnForceTrackingListener = mOnForceTrackingListener;
    }

    public static void registerLuBanDownloadListener(OnLuBanDownloadListener luBanDownloadListener) {
        BaseAdEventHelper.luBanDownloadListener = luBanDownloadListener;
    }

    /**
     * Download callbacks go to luBanDownloadListener unchanged and are not gated by
     * fromAggregation.
     */
    public static void onInstalled(int type, Parameters parameters, AdData adData) {
        if(null != luBanDownloadListener) {
            luBanDownloadListener.onInstalled(type, parameters, adData);
        }
    }

    public static void onDownloadFinished(int type, Parameters parameters, AdData adData, long totalSize, String fileName, String appName) {
        if(null != luBanDownloadListener) {
            luBanDownloadListener.onDownloadFinished(type, parameters, adData, totalSize, fileName, appName);
        }
    }

    /**
     * The request-policy events here (interval, count, none, new-install protect and net timeout)
     * are logged and forwarded to eventAdRequestListener without the fromAggregation gate.
     */
    public static void adTimeInterval(int thisPos, int time) {
        DokitLog.d(TAG_EVENT,"Time Interval position" + thisPos + ",ad_id" + time);
        if(null != eventAdRequestListener) {
            eventAdRequestListener.adTimeInterval(thisPos,time);
        }
    }

    public static void adCount(int count, int pos) {
        DokitLog.d(TAG_EVENT,"Count:" + count + ",ad_id" + pos);
        if(null != eventAdRequestListener) {
            eventAdRequestListener.adCount(count,pos);
        }
    }

    public static void adNoe(int pos) {
        DokitLog.d(TAG_EVENT,"None ad position" + pos);
        if(null != eventAdRequestListener) {
            eventAdRequestListener.adNoe(pos);
        }
    }

    public static void adNewInstalProtect(int count, int pos) {
        DokitLog.d(TAG_EVENT,"New install protect,position" + count + ",ad_id" + pos);
        if(null != eventAdRequestListener) {
            eventAdRequestListener.adNewInstalProtect(count,pos);
        }
    }

    public static void adDefNetTimeOut(int pos) {
        DokitLog.d(TAG_EVENT,"Net time out position:" + pos);
        if(null != eventAdRequestListener) {
            eventAdRequestListener.adDefNetTimeOut(pos);
        }
    }

    /**
     * Example: adRequest(1, 7, data with type 3) reports type 3, while data with type 0 keeps 1.
     * The allow flag is 1 only for the first request of position 7's cycle, as decided by
     * trackPosRequest.
     */
    public static void adRequest(int type, int pos, AdData adData) {
        if(adData != null){
            int type1 = adData.getType();
            if(type1 > 0){
                type = type1;
            }
        }
        if(fromAggregation.containsKey(pos)){
            Aggregation aggregation = fromAggregation.get(pos);
            if(aggregation.reporting_status == 0){
                return;
            }
            // trackPosRequest runs only after the gate, so a position with no aggregation, or with
            // reporting_status 0, never opens a request cycle here.
            boolean allow = trackPosRequest(type, pos, adData);
            DokitLog.d(TAG_EVENT,"Request  type:" + type + ",position:" + pos + ",data:" + adData);
            if(onEventChangeListener != null){
                onEventChangeListener.adRequest(type, pos, allow? 1:0, adData);
            }
        }
    }

    public static void adFill(int type, int pos, AdData adData) {
        // The sid's loading flag is cleared before the gate, so even an unreported fill ends the
        // loading state.
        BaseAdProcessor.resetLoadStatus(adData);
        if(adData != null){
            int type1 = adData.getType();
            if(type1 > 0){
                type = type1;
            }
        }
        if(fromAggregation.containsKey(pos)){
            Aggregation aggregation = fromAggregation.get(pos);
            if(aggregation.reporting_status == 0){
                return;
            }
            // allow is true only for the first fill of the cycle; later fills are still sent to
            // adFill, with 0.
            boolean allow = trackPosFill(type, pos, adData);
            DokitLog.e(TAG_EVENT,"#posFill#"+ allow);
            DokitLog.d(TAG_EVENT,"Fill  type:" + type + ",position:" + pos + ",data:" + adData);
            if(onEventChangeListener != null){
                onEventChangeListener.adFill(type, pos, allow? 1:0, adData);
            }
        }

    }
    /**
     * Forced tracking bypasses the fromAggregation gate and dedups on fillTrackedPositions, which
     * trackPosFill also sets, so a fill already counted the normal way is not sent again here. The
     * type rule matches adFill, except that the fallback is aggregation.type.
     */
    public static void forcePosFill(Parameters parameters, Aggregation aggregation, AdData adData) {
        try{
            int pos = parameters.position;
            int type = aggregation.type;
            if(adData != null){
                int type1 = adData.getType();
                if(type1 > 0){
                    type = type1;
                }
            }
            // posAdFill and the force-tracking listener with action "fill" are each called once
            // for the position until resetTrackingPosFill clears it.
            if(!fillTrackedPositions.containsKey(pos)) {
                fillTrackedPositions.put(pos, true);
                DokitLog.e("Pos_tracking","Posz_tracking # fill#:" + pos);
                if(onEventChangeListener != null) {
                    onEventChangeListener.posAdFill(type, pos, adData);
                }
                onForceTrackingListener(parameters, aggregation, adData, "fill");
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Request twin of forcePosFill. It dedups on requestTrackedPositions, which trackPosRequest
     * also sets, and reports with the action "request".
     */
    public static void forcePosRequest(Parameters parameters, Aggregation aggregation, AdData adData) {
        try{
            int pos = parameters.position;
            int type = aggregation.type;
            if(adData != null){
                int type1 = adData.getType();
                if(type1 > 0){
                    type = type1;
                }
            }
            if(!requestTrackedPositions.containsKey(pos)) {
                requestTrackedPositions.put(pos, true);
                DokitLog.e("Pos_tracking","Posz_tracking # ad request#:" + pos);
                if(onEventChangeListener != null) {
                    onEventChangeListener.posAdRequest(type, pos, adData);
                }
                onForceTrackingListener(parameters, aggregation, adData, "request");
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opening a request cycle clears the position's fill flag, so the coming fill is counted as
     * new, and clears render-fail and show-success so those report again. It returns true only on
     * the first call for a position until resetAdRequestPosition runs; a repeat or a caught
     * exception gives false.
     */
    public static boolean trackPosRequest(int type, int pos, AdData adData) {
        try {
            if(!requestPositions.containsKey(pos)){
                DokitLog.e(TAG_EVENT, "Pos_tracking" + "request"  + ",position:" + pos);
                requestPositions.put(pos,true);
                requestTrackedPositions.put(pos, true);
                resetAdFillPosition(pos);
                if(onEventChangeListener != null) {
                    onEventChangeListener.posAdRequest(type, pos, adData);
                }
                if(renderFailPositions.containsKey(pos)){
                    renderFailPositions.remove(pos);
                }
                if(showSuccessPositions.containsKey(pos)) {
                    showSuccessPositions.remove(pos);
                }
                return true;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Only the forced-request memory is cleared; requestPositions stays, so adRequest's allow flag
     * is not affected.
     */
    public static void resetTrackingPosRequest(Parameters parameters) {
        if(requestTrackedPositions.containsKey(parameters.position)) {
            DokitLog.d("Posz_tracking","重置位置请求记忆，position" + parameters.position);
            requestTrackedPositions.remove(parameters.position);
        }
    }

    public static boolean isTrackingPosRequest(int pos) {
        return requestTrackedPositions.containsKey(pos);
    }

    public static boolean isTrackingPosFill(int pos) {
        return fillTrackedPositions.containsKey(pos);
    }


    /**
     * Same as resetTrackingPosRequest but for fills; afterwards forcePosFill can send again.
     */
    public static void resetTrackingPosFill(Parameters parameters) {
        if(fillTrackedPositions.containsKey(parameters.position)) {
            DokitLog.d("Posz_tracking","重置位置填充记忆，position" + parameters.position);
            fillTrackedPositions.remove(parameters.position);
        }
    }

    /**
     * A fill is counted once per cycle, whether or not a request was counted first. It returns
     * true on that first call and false on a repeat or a caught exception.
     */
    public static boolean trackPosFill(int type, int pos, AdData adData) {
        try{
            if(!fillPositions.containsKey(pos)){
                DokitLog.e(TAG_EVENT, "Pos_tracking" + "Fill  type:" + type + ",position:" + pos);
                fillPositions.put(pos,true);
                if(onEventChangeListener != null) {
                    onEventChangeListener.posAdFill(type, pos, adData);
                }
                fillTrackedPositions.put(pos,true);
                if(renderFailPositions.containsKey(pos)){
                    renderFailPositions.remove(pos);
                }
                if(showSuccessPositions.containsKey(pos)) {
                    showSuccessPositions.remove(pos);
                }
                return true;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Closes a position's cycle, so the next request and fill are reported as new. posFillFail is
     * sent only when neither a fill nor a show success was recorded for this cycle. Otherwise
     * nothing is sent.
     */
    public static void posEnd(int type, Parameters parameters) {
        try{
            int pos = parameters.position;
            renderFailPositions.remove(pos);
            // Clearing requestPositions makes the next adRequest open a new cycle with allow 1.
            // The tracked maps used by the force methods are left alone.
            resetAdRequestPosition(parameters);
            boolean notFilled = true;
            if(fillPositions.containsKey(parameters.position)){
                fillPositions.remove(parameters.position);
                notFilled = false;
            }
            boolean reportFail;
            if(showSuccessPositions.containsKey(parameters.position)){
                showSuccessPositions.remove(parameters.position);
                reportFail = false;
            }else{
                reportFail = notFilled;
            }
            if(reportFail){
                posFillFail(type, pos);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sent without the fromAggregation gate; posEnd calls this when the cycle had neither a fill
     * nor a show.
     */
    public static void posFillFail(int type, int pos) {
        try{
            DokitLog.e(TAG_EVENT, TAG_POS_TRACKING + "#posFillFail" + "  type:" + type + ",position:" + pos);
            if(onEventChangeListener != null) {
                onEventChangeListener.posFillFail(type, pos);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Reports show success once per cycle and clears the render-fail flag, so a failure after a
     * success is still reported by adRenderFail.
     */
    public static void posShowSuccess(int type, int pos) {
        try{
            if(renderFailPositions.containsKey(pos)){
                renderFailPositions.remove(pos);
            }
            if(!showSuccessPositions.containsKey(pos)){
                DokitLog.e(TAG_EVENT, TAG_POS_TRACKING + "#show success" + "  type:" + type + ",position:" + pos);
                showSuccessPositions.put(pos,true);
                if(onEventChangeListener != null) {
                    onEventChangeListener.posAdShowSuccess(type, pos);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A new rendering of a sid clears its render-success and click flags, so onRenderingSuccess
     * and onClick can report for it again. It also ends the sid's loading state, all before the
     * gated adRendering report.
     */
    public static void onAdRendering(int type, Parameters parameters, AdData adData) {
        if(adData != null){
            int type1 = adData.getType();
            if(type1 > 0){
                type = type1;
            }
        }
        String sid = adData.sid;
        if(renderSuccessSids.containsKey(sid)){
            renderSuccessSids.remove(sid);
        }
        if(clickedSids.containsKey(sid)){
            clickedSids.remove(sid);
        }
        BaseAdProcessor.resetLoadStatus(adData);
        DokitLog.d(TAG_EVENT, "Rendering" + "  type:" + type + ",position:" + parameters.position + ",data:" + adData);
        if (fromAggregation.containsKey(parameters.position)) {
            Aggregation aggregation = fromAggregation.get(parameters.position);
            if (aggregation.reporting_status == 0) {
                return;
            }
            if (null != onEventChangeListener) {
                onEventChangeListener.adRendering(type, parameters.position, adData);
            }
        }
    }

    /**
     * Returns false for a repeated click on the same sid or for a position with reporting_status
     * 0. It returns true otherwise, even when the position has no aggregation and nothing is
     * reported. The sid is recorded before the gate, so a suppressed click also blocks later
     * clicks until onAdRendering.
     */
    public static boolean onClick(int type, int pos, AdData adData) {
        type = adData.getType() > 0 ? adData.getType() : type;
        String sid = adData.sid;
        if(clickedSids.containsKey(sid)){
            return false;
        }
        clickedSids.put(sid,true);
        DokitLog.d(TAG_EVENT, "Click" + "  type:" + type + ",position:" + pos + ",data:" + adData);
        if(fromAggregation.containsKey(pos)){
            Aggregation aggregation = fromAggregation.get(pos);
            if(aggregation.reporting_status == 0){
                return false;
            }
            if(null != onEventChangeListener) {
                onEventChangeListener.click(type,pos, adData);
            }
        }
        return true;
    }


    /**
     * Close events are forwarded on every call, with no dedup and no fromAggregation gate.
     */
    public static void onAdClose(int type, int pos, AdData adData) {
        if(adData != null){
            int type1 = adData.getType();
            if(type1 > 0){
                type = type1;
            }
        }
        DokitLog.d(TAG_EVENT,"Close" + "  type:" + type + ",position:" + pos + ",data:" + adData);
        if(null != onEventChangeListener) {
            onEventChangeListener.adClose(type, pos, adData);
        }
    }

    /**
     * Like adFill, this first ends the sid's loading state. Fill failures are not deduped and do
     * not touch the cycle flags.
     */
    public static void adFillFail(int type, int pos, AdData adData, int errorCode, String errorMessage) {
        BaseAdProcessor.resetLoadStatus(adData);
        if(adData != null){
            int type1 = adData.getType();
            if(type1 > 0){
                type = type1;
            }
        }
        DokitLog.d(TAG_EVENT," Fill fail" + " type:" + type + ",position:" + pos + ",data:" + adData + ",code" + errorCode + ",msg:" + errorMessage);
        if(fromAggregation.containsKey(pos)) {
            Aggregation aggregation = fromAggregation.get(pos);
            if(aggregation.reporting_status == 0) {
                return;
            }
            if(null != onEventChangeListener) {
                onEventChangeListener.adFillFail(type,pos, adData,errorCode,errorMessage);
            }
        }
    }

    public static void adRenderFail(int type, int pos, AdData adData, String msg) {
        if(adData != null){
            int type1 = adData.getType();
            if(type1 > 0){
                type = type1;
            }
        }
        if(fromAggregation.containsKey(pos)){
            Aggregation aggregation = fromAggregation.get(pos);
            if(aggregation.reporting_status == 0){
                return;
            }
            // posShowFail fires once until the flag is cleared by a new request, fill, show
            // success, page show or posEnd, while adRenderFail below fires on every call.
            if(!renderFailPositions.containsKey(pos)){
                renderFailPositions.put(pos,true);
                DokitLog.d(TAG_EVENT, TAG_POS_TRACKING + "#Rendering fail" + " type:" + type + ",position:" + pos + ",data:" + adData);
                if(null != onEventChangeListener) {
                    onEventChangeListener.posShowFail(type,pos);
                }
            }

            DokitLog.d(TAG_EVENT, " Rendering fail" + " type:" + type + ",position:" + pos + ",data:" + adData);
            if(null != onEventChangeListener) {
                onEventChangeListener.adRenderFail(type,pos, adData,msg);
            }
        }
    }

    /**
     * type is boxed, so a null passed in reaches the listener unchanged unless adData has a
     * positive type. This method is not gated by fromAggregation.
     */
    public static void onAdError(int service_type, Integer type, int code, Parameters parameters, AdData adData, String msg) {
        if(null != adData && adData.getType() > 0){
            type = adData.getType();
        }
        DokitLog.d(TAG_EVENT, "Error " + "position" + parameters.position + ",data:" + adData + ",service_type:" + service_type + ",ad_type:" + type + "\ncode:" + code + ",msg:" + msg);
        if(null != adErrorListener) {
            adErrorListener.onAdError(service_type,type, code,parameters,adData,msg);
        }
    }


    public static void resetAdFillPosition(Parameters parameters) {
        resetAdFillPosition(parameters.position);
    }
    /**
     * Lets the next trackPosFill count as a new fill; trackPosRequest calls this at each new
     * cycle.
     */
    public static void resetAdFillPosition(int pos) {
        if(fillPositions.containsKey(pos)) {
            DokitLog.d("Posz_tracking","重置位置填充，position" + pos);
            fillPositions.remove(pos);
        }
    }
    /**
     * Lets the next trackPosRequest open a new cycle; posEnd calls this.
     */
    public static void resetAdRequestPosition(Parameters parameters) {
        if(requestPositions.containsKey(parameters.position)) {
            DokitLog.d("Posz_tracking","重置位置请求，position" + parameters.position);
            requestPositions.remove(parameters.position);
        }
    }

    /**
     * The force methods call this with the action "fill" or "request".
     */
    public static void onForceTrackingListener(Parameters parameters, Aggregation aggregation, AdData adData, String action){
        if(null != mOnForceTrackingListener){
            mOnForceTrackingListener.onForceTrackingListener(parameters, aggregation, adData, action);
        }
    }
    /**
     * With no onEventChangeListener nothing intercepts and false is returned. Otherwise the
     * listener's answer is returned, using adData's type when it is positive.
     */
    public static boolean renderForceIntercept(int type, int pos, AdData adData){
        if(onEventChangeListener != null){
            type = adData != null && adData.getType() > 0? adData.getType():type;
            return onEventChangeListener.renderForceIntercept(type, pos, adData);
        }
        return false;
    }
}
