/*
 * Loads one tier of aggregated ads at once and, as each answer arrives, decides whether to render,
 * end the position or hand over to the next tier. load() drops every ad whose sid already has a
 * cached preload, records and sorts the bids of the rest, then starts each remaining load with the
 * shared responseListener. Every answer comes back to the synchronized processAdResponse, which
 * counts answers against pendingCount. Static maps in AdProcessor and BaseAdProcessor (ended
 * positions, tier timeouts, render status) decide whether an answer is ignored. When every pending
 * load has answered without a render or an end, endListener.onEnd hands over to the next tier.
 */
package com.daldania.ad.manager;

import android.text.TextUtils;

import com.daldania.ad.common.BaseAdEventHelper;
import com.daldania.ad.common.BaseAdProcessor;
import com.daldania.ad.common.BasePreLoadHelper;
import com.daldania.ad.common.CommonLbAdConfig;
import com.daldania.ad.common.CommonLbSdk;
import com.daldania.ad.common.listener.OnAdResponseListener;
import com.elneren.get.helper.AdEventHepler;
import com.elneren.get.helper.PreLoadHelper;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.CacheAdInfoChild;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.DokitLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 一层聚合广告一起请求
 */
public class AdInfoRequest {

    public Parameters parameters;

    public Aggregation aggregation;

    /**
     * Candidate ads for this tier. load() filters them against the cache without changing this
     * list.
     */
    public List<AdData> adDataList;

    /**
     * Number of answers received so far, incremented first in processAdResponse for every answer,
     * failures included.
     */
    public int responseCount;

    /**
     * Number of loads actually started by load(). The tier is complete once responseCount reaches
     * it.
     */
    public int pendingCount;

    /**
     * Called when the tier finishes without a render, either because nothing needed loading or
     * because all answers came back. If it is null the tier never hands over.
     */
    public OnEndListener endListener ;

    /**
     * Bids of this tier's loads, highest first. An answer that carries no ad removes its bid, so
     * get(0) is the best price not yet known to have failed. Example: loads at 5.0, 3.0 and 8.0
     * give [8.0, 5.0, 3.0], and a failed 8.0 load leaves [5.0, 3.0].
     */
    public  List<Float> bids = new ArrayList<>();
    public int sortOrder;// 层级信息

    /**
     * Tells the owner that this tier is done and the next tier should run.
     */
    public interface OnEndListener {
        void onEnd();
    }

    /**
     * Only responseCount is reset here; pendingCount and bids are filled in by load().
     */
    public AdInfoRequest(Parameters parameters, Aggregation aggregation, List<AdData> adDataList,int sort, OnEndListener onEndListener) {
        this.parameters = parameters;
        this.aggregation = aggregation;
        this.adDataList = adDataList;
        responseCount = 0;
        this.endListener = onEndListener;
        this.sortOrder = sort;
    }


    /**
     * One listener is shared by every load in this tier, so all answers funnel into
     * processAdResponse.
     */
    public OnAdResponseListener responseListener = new OnAdResponseListener() {

        @Override
        public void onAdResponse(Parameters responParameters, Aggregation responAggregation,
                                  AdData responAdData, Object object) {
            processAdResponse(responParameters,responAggregation,responAdData,object);
        }
    };
    /**
     * pendingCount and bids are set before any load starts, so an answer that arrives at once
     * finds them ready.
     */
    public void load() {
        DokitLog.d("lb_ad_processor","位置："+parameters.position+"，当前层，sort:"+sortOrder+"--load-");
        List<AdData> adDataNewList = new ArrayList<>();
        List<CacheAdInfoChild> cacheAdInfoChildList = null;
        // A non-null list means the position already holds cached preloads, and their sids are not
        // requested again.
        cacheAdInfoChildList = BasePreLoadHelper.isCache(parameters.position);
        if (cacheAdInfoChildList != null){
            StringBuilder builder = null;
            // Logs every candidate sid, in debug builds only.
            if (CommonLbAdConfig.isDebug){
                 builder = new StringBuilder();
                for (int i = 0;i < adDataList.size();i++ ){
                    AdData adData = adDataList.get(i);
                    builder.append(adData.sid+",");
                }
                DokitLog.e("lb_ad_processor","位置："+parameters.position+"，拿到的数据是"+adDataList.size()
                        +"，当前层:"+"sort:"+sortOrder+",\n"+builder.toString());
            }

            builder = new StringBuilder();
            // The inner loop sets isNoExist to true and stops at the first cached entry with the
            // same sid, and only ads left at false are kept. Example: candidates A, B and C with B
            // cached give adDataNewList [A, C] and a pendingCount of 2.
            for (int i = 0;i < adDataList.size();i++ ){
                AdData adData = adDataList.get(i);
                boolean isNoExist = false;
                for (int j = 0;j < cacheAdInfoChildList.size();j++ ) {
                    isNoExist = cacheAdInfoChildList.get(j).getAdData().sid.equals(adData.sid);
                    if (isNoExist){
                        DokitLog.e("lb_ad_processor","位置："+parameters.position+"，这一层有缓存,拿到的数据是sid:"+adData.sid
                                +"，当前层:"+"sort:"+sortOrder+",有缓存");
                        break;
                    }
                }
                if (!isNoExist){
                    builder.append(adData.sid+",");
                    adDataNewList.add(adData);
                }
            }
            pendingCount = adDataNewList.size();
            DokitLog.e("lb_ad_processor","位置："+parameters.position+"，当前层sort:"+sortOrder+",有缓存,除去缓存到的数据，实际需要加载的数据是"+ pendingCount+ "个,分别是："+builder.toString());

        }else {
            // Without a cache, the candidate list is used as it is, so every candidate is loaded.
            adDataNewList = adDataList;
        }


        // Set here for both branches; this is the count that processAdResponse waits for.
        pendingCount = adDataNewList.size();
        DokitLog.e("lb_ad_processor","位置："+parameters.position+"，当前层，sort:"+sortOrder+"层需要加载的数据是"+ pendingCount+"个");
        // A tier whose ads are all cached starts nothing and hands over to the next tier at once;
        // without endListener it simply stops.
        if (pendingCount == 0 ){
            DokitLog.e("lb_ad_processor","位置："+parameters.position+"，这一层需要加载的数据是"+ pendingCount+"个" +
                    "，执行下一层");
           if (endListener != null){
               endListener.onEnd();
               return;
           }
            return;
        }
        for (int i = 0;i < pendingCount;i++ ) {
            AdData adData = adDataNewList.get(i);
            bids.add(adData.bid);
        }
        if (bids.size()>0){
            // 按bid从大到小排序
            Collections.sort(bids,new Comparator<Float>() {
                @Override
                public int compare(Float a, Float b){
                    return Float.compare(b, a);
                }
            });
        }
        for (int i = 0;i < pendingCount;i++ ) {
            AdData adData = adDataNewList.get(i);
            DokitLog.e("lb_ad_processor","位置："+parameters.position+"，当前层，sort:"+sortOrder+"层需要加载的数据是--sid-"+adData.sid+"--testsid-"+adData.textSid);
            // Each load reports back through responseListener into processAdResponse.
            CommonLbSdk.load(parameters,aggregation,adData,responseListener);
        }
    }

    /**
     * 聚合回调，过滤处理
     */
    private synchronized void processAdResponse(Parameters responseParameters, Aggregation responseAggregation,AdData responseAdData, Object preloadObject) {
        // Every answer counts toward finishing the tier, whether or not it carries an ad.
        // synchronized lets only one answer at a time update the count and the bids.
        responseCount++;

        // An ad with no positive type takes the aggregation's type, which the fill event below
        // uses.
        if (responseAdData.getType() <= 0) {
            responseAdData.setType(responseAggregation.type);
        }

        // 取真正的positionId
        if (BaseAdProcessor.mapLoadParameters.containsKey(responseParameters.position)) {
            DokitLog.d("lb_ad_processor","doOnAdResponse，parameters置换之前isPreload"+responseParameters.isPreload()+",sid:"+responseAdData.sid);
            // The stored load parameters for this position replace the answered ones, so isPreload
            // and every later check read them.
            responseParameters = BaseAdProcessor.mapLoadParameters.get(responseParameters.position);
            DokitLog.d("lb_ad_processor","doOnAdResponse，parameters置换之后isPreload"+responseParameters.isPreload()+",sid:"+responseAdData.sid);
        }

        DokitLog.d("lb_ad_processor", "位置："+responseParameters.position+"，doOnAdResponse,sid:" + responseAdData.sid+",preloadObject:"+preloadObject);

        // A non-null object is a loaded ad. It is stored as a new preload and its fill is reported
        // before any other decision is made.
        if (preloadObject != null) {
            DokitLog.d("lb_ad_processor","位置："+responseParameters.position+"，doOnAdResponse,sid:"
                    + responseAdData.sid+",取到数据了preloadObject:"+preloadObject);
            PreLoadHelper.doNewPreload(responseParameters,responseAggregation,responseAdData,preloadObject);
            AdEventHepler.adFill(responseAdData.getType(),responseParameters.position, responseAdData);

            // 预加载成功
            if (responseParameters.isPreload()) {
                // For a preload request, the first success ends the position unless it has already
                // ended, and nothing is rendered.
                boolean isPositionEnd = AdProcessor.mapEnd.containsKey(responseParameters.position);
                DokitLog.e("lb_ad_processor","位置："+responseParameters.position+"，###预加载成功--1--"+isPositionEnd + "，当前层，sort:"+sortOrder);
                if (!isPositionEnd) {
                    DokitLog.d("lb_ad_processor","######doEnd##########1########" + responseParameters.position);
                    AdProcessor.doEnd(responseParameters, responseAggregation,responseAdData);
                }
                return;
            }

        } else {
            // 未取到数据，移除该广告的价格
            try {
                // Removes one matching bid, so get(0) stays the best live price. Float.valueOf
                // selects the remove-by-value overload rather than remove-by-index.
                if (bids.size() > 0 && bids.contains(responseAdData.bid)) {
                    bids.remove(Float.valueOf(responseAdData.bid));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 异常后，找不到render，填补此广告位
        if (preloadObject == null && BaseAdProcessor.mapRenderStatus.containsKey(responseAdData.sid)) {
             DokitLog.e("lb_ad_processor", "出现了渲染失败的情况，sid:" + responseAdData.sid);
            // Render-time parameters for the position take precedence when stored. The position is
            // ended at most once, then the sid's render status and render task are cleared so the
            // sid is not handled again.
            if (BaseAdProcessor.mapRenderParameters.containsKey(responseParameters.position)) {
                responseParameters = BaseAdProcessor.mapRenderParameters.get(responseParameters.position);
            }
            if (!AdProcessor.mapEnd.containsKey(responseParameters.position)) {
                DokitLog.d("lb_ad_processor","######doEnd##########2########" + responseParameters.position);
                AdProcessor.doEnd(responseParameters, responseAggregation,responseAdData);
            }
            BaseAdProcessor.mapRenderStatus.remove(responseAdData.sid);
            CommonLbAdConfig.removeRenderTask(responseAdData.sid);
            return;
        }

        // Key for this position's tier, taken from the ad's sort. A true entry means the tier
        // timed out or already finished, so late answers for it are dropped.
        String sortTaskKey = AdProcessor.sortTaskKey(responseParameters.position, responseAdData.sort);
        if (AdProcessor.mapSortTask.containsKey(sortTaskKey)) {
            boolean status = AdProcessor.mapSortTask.get(sortTaskKey);
            DokitLog.e("lb_ad_processor","位置："+responseParameters.position+"，序号："+responseAdData.sort+",是否超时timeout" + status+"，sid"+
                    responseAdData.sid+",bid:"+responseAdData.bid);
            if (status) {
                DokitLog.e("lb_ad_processor","位置："+responseParameters.position+"，序号："+responseAdData.sort +"被拦截了，因为出现超时或者当前层已经走完了");
                return;
            }
        }
        // 该位置已结束则不再处理
        if (AdProcessor.mapEnd.containsKey(responseParameters.position)) {
            DokitLog.e("lb_ad_processor","位置："+responseParameters.position+"，序号："+responseAdData.sort +"给返回了"+"，不再往下走"+responseParameters.isPreload());
            return;
        }

        DokitLog.e("lb_ad_processor","位置："+responseParameters.position+"，onAdResponse,isPreload:" +
                responseParameters.isPreload() + ",containsKey:" + AdProcessor.mapEnd.containsKey(responseParameters.position));
        // Preload answers that reach this point carried no ad, so they skip rendering and go
        // straight to the completion check.
        if (!responseParameters.isPreload()) {
            // With fast_render 1, the first loaded ad renders at once after the tier and total
            // timers are cancelled. A failed answer falls through to the completion check.
            if (responseAggregation.fast_render == 1) {
                DokitLog.d("lb_ad_processor","位置："+responseParameters.position+"，及时渲染，sid:"+responseAdData.sid+",bid:"+responseAdData.bid+"--preloadObject--"+preloadObject);
                if (preloadObject != null) {
                    AdProcessor.cancelTask(responseAdData.sort,responseParameters.position);
                    AdProcessor.cancelTotalTask(responseParameters.position);
                    DokitLog.d("lb_ad_processor","位置："+responseParameters.position+"，及时渲染，sid:"+responseAdData.sid+",bid:"+responseAdData.bid+"去渲染");
                    AdRender render = new AdRender(responseParameters, responseAggregation, responseAdData);
                    render.render(preloadObject);
                    return;
                }
            } else {
                DokitLog.d("lb_ad_processor","位置："+responseParameters.position+"，渲染等待，请求返回了"+responseAdData.sid+",index:"+responseCount+",adSize:"+pendingCount);
                // Without fast render, the decision uses the best cached preload for the position.
                // If nothing is cached, the answer falls through to the completion check.
                CacheAdInfoChild cacheAdInfoChild = BasePreLoadHelper.findNewPreload(responseParameters.position);
                if (cacheAdInfoChild != null) {
                    AdData newAdData = cacheAdInfoChild.getAdData();
                    DokitLog.d("lb_ad_processor","位置："+responseParameters.position+"，渲染等待，有缓存，sid:"+newAdData.sid+",bid:"+newAdData.bid);
                    // When this is the last pending answer, the cached ad is rendered whatever its
                    // price.
                    if (responseCount == pendingCount) {
                        AdProcessor.cancelTask(responseAdData.sort,responseParameters.position);
                        AdProcessor.cancelTotalTask(responseParameters.position);
                        DokitLog.d("lb_ad_processor","位置："+responseParameters.position+"，渲染等待结束，使用的最高价缓存sid:"+newAdData.sid+",bid:"+newAdData.bid+"，text_sid:"+newAdData.textSid);
                        try {
                            // If the cached ad is the one recorded in mapRenderFastAdData for this
                            // position, a position fill is forced. Any exception is printed and
                            // rendering still goes ahead.
                            if (AdProcessor.mapRenderFastAdData.containsKey(responseParameters.position)
                                    && TextUtils.equals(AdProcessor.mapRenderFastAdData.get(responseParameters.position).sid,newAdData.sid)){
                                DokitLog.d("lb_ad_processor","位置："+responseParameters.position+"，补报填充");
                                BaseAdEventHelper.forcePosFill(responseParameters,responseAggregation,responseAdData);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        AdRender render = new AdRender(responseParameters, responseAggregation, newAdData);
                        render.render(cacheAdInfoChild);
                    }else{
                        try {
                            // Before the last answer arrives, the cache wins only if its bid is at
                            // least the highest live bid. Example: a cache at 6.0 with bids [8.0,
                            // 5.0] waits; once the 8.0 load fails, bids are [5.0] and the cache
                            // renders.
                            int count = bids.size();
                            float maxBid = bids.get(0);
                            DokitLog.d("lb_ad_processor","位置："+responseParameters.position+"，渲染等待,该层有效价格数据是:"+count+",个，最高价是"+maxBid+",缓存中的高价是："+newAdData.bid);
                            if (newAdData.bid >= maxBid){
                                AdProcessor.cancelTask(responseAdData.sort,responseParameters.position);
                                AdProcessor.cancelTotalTask(responseParameters.position);
                                // When this answer carried no ad, a position fill is still
                                // reported before the cached ad renders.
                                if (preloadObject == null){
                                    DokitLog.d("lb_ad_processor","位置："+responseParameters.position+"没有请求到高价，补原有缓存的填充\u200d");
                                    BaseAdEventHelper.forcePosFill(responseParameters,responseAggregation,responseAdData);
                                }

                                DokitLog.d("lb_ad_processor","位置："+responseParameters.position+"，渲染等待结束,取到了高价缓存sid:"+newAdData.sid+",bid:"+newAdData.bid+",可以直接渲染");
                                AdRender render = new AdRender(responseParameters, responseAggregation, newAdData);
                                render.render(cacheAdInfoChild);
                                // Position request and fill tracking are reset once the cached ad
                                // has been sent to render.
                                BaseAdEventHelper.resetTrackingPosRequest(responseParameters);
                                BaseAdEventHelper.resetTrackingPosFill(responseParameters);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    // Whenever a cache exists, this answer stops here and never triggers the next
                    // tier.
                    return;
                }
            }
        }

        DokitLog.e("lb_ad_processor","位置："+responseParameters.position + "，onAdResponse，adSize"+  pendingCount + ",index:" + responseCount+",textSid:"+responseAdData.textSid);
        if (responseCount == pendingCount && endListener != null) {
            // 本层全部返回，取消计时并进入下一层
            DokitLog.e("lb_ad_processor","位置："+responseParameters.position + "当前序号为"+responseAdData.sort+"的层级遍历完了，取消当前的计时任务");
            // Cancels the tier timer, hands over to the next tier, then marks the tier finished in
            // mapSortTask so the check above drops any later answer for it.
            AdProcessor.cancelTask(responseAdData.sort,responseParameters.position);
            endListener.onEnd();
            AdProcessor.mapSortTask.put(sortTaskKey,true);
        }

    }
}
