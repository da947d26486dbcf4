/*
 * Runs a layered ("waterfall") ad load for one ad position. The configured ad slots are grouped
 * into layers by sort number and requested one layer at a time; a layer ends when its requests
 * finish or its own timer fires, whichever happens first. Before walking the layers, loadAd
 * compares the best cached ad with the first layer, then renders or reports the cache when nothing
 * pays more. Static maps keyed by position hold the timers, the end flags and the fast-render
 * cache record. The singleton's sortLists and sortIndexes must be filled by loadAd before
 * handlerAdnRequest reads them, and doEnd is where every path finishes.
 */
package com.daldania.ad.manager;

import com.daldania.ad.common.BaseAdEventHelper;
import com.daldania.ad.common.BaseAdProcessor;
import com.daldania.ad.common.BasePreLoadHelper;
import com.daldania.ad.common.CommonLbAdConfig;
import com.daldania.ad.common.RewardVideoPlayObserver;
import com.daldania.ad.common.utils.BaseAdCommonUtils;
import com.elneren.get.helper.PreLoadHelper;
import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.CacheAdInfoChild;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.track.CommonTracking;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.CommonLog;
import com.daldania.basecommon.utils.DokitLog;
import com.daldania.basecommon.utils.ThreadManager;
import com.daldania.basecommon.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Singleton coordinator for layered ad loads; per-position state lives partly in static maps and
 * partly in fields of the single instance.
 */
public class AdProcessor extends BaseAdProcessor {

    public static final String TAG = "lb_ad_processor";

    /**
     * Positions whose current load has ended. doEnd sets the flag, and loadAd clears it at the
     * start of each load. Timers and the layer walk check it so they stop issuing work or
     * callbacks once a position is finished.
     */
    public static ConcurrentHashMap<Integer, Boolean> mapEnd = new ConcurrentHashMap<>();
    /**
     * Position and sort number ("position_sort") to true once that layer's timer has fired.
     */
    public static ConcurrentHashMap<String, Boolean> mapSortTask = new ConcurrentHashMap<>();

    /**
     * Joins both numbers into one string key, e.g. position 3 and sort 2 give "3_2", so each layer
     * of each position gets its own entry in mapSortTask.
     */
    public static String sortTaskKey(int position, int sort) {
        return position + "_" + sort;
    }

    // 每个位置的整体计时任务和单层计时任务
    public static ConcurrentHashMap<Integer, FutureTask> totalTasks = new ConcurrentHashMap();
    /**
     * Layer timers are keyed by position only, so storing a new layer's timer replaces the
     * previous layer's timer for the same position.
     */
    public static ConcurrentHashMap<Integer, FutureTask> sortTasks = new ConcurrentHashMap();

    /**
     * For fast-load runs, holds the cached best ad while higher-priced layers are still being
     * asked; loadAd clears it at the start of each load.
     */
    public static ConcurrentHashMap<Integer, AdData> mapRenderFastAdData = new ConcurrentHashMap<>();

    // 每个位置排过序的sort列表
    public ConcurrentHashMap<Integer, List<Integer>> sortLists = new ConcurrentHashMap();

    // 每个位置当前执行到sort列表中的第几个
    public ConcurrentHashMap<Integer, Integer> sortIndexes = new ConcurrentHashMap();

    /**
     * Reset to false by loadAd and set to true whenever advanceSortLevel moves to another layer;
     * loadAd reads it to decide whether to start the cache-versus-layer comparison walk.
     */
    public boolean bidSortDone = false;

    /**
     * Holder idiom: the instance is created when this nested class is first loaded, which happens
     * on the first getInstance call.
     */
    public static class InstanceHolder {
        public static AdProcessor instance = new AdProcessor();
    }

    public static AdProcessor getInstance() {
        return AdProcessor.InstanceHolder.instance;
    }

    /**
     * Cancels and removes any layer timer already stored for the position before storing the new
     * one, so the map keeps at most one entry per position; sort only appears in log text.
     * Exceptions are printed and swallowed so a failed cancel does not stop the caller.
     */
    public static void addTask(int pos, int sort, FutureTask task) {
        try {

            //  有相同的可以取消
            AdProcessor.cancelTask(sort, pos);

            sortTasks.put(pos, task);
            DokitLog.d(TAG, "位置：" + pos + "，添加单层序号:" + sort + "计时任务");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same replace-then-store rule as addTask, for the whole-position timer that bounds the entire
     * load.
     */
    public static void addTotalTask(int pos, FutureTask task) {
        try {
            cancelTotalTask(pos);
            totalTasks.put(pos, task);
            DokitLog.d(TAG, "位置：" + pos + "，添加整体计时任务");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the position's layer timer with interruption allowed, then removes it so later
     * containsKey checks see no pending timer; sort is used only for logging.
     */
    public static void cancelTask(int sort, int pos) {
        try {
            if (sortTasks.containsKey(pos)) {
                //true表示如果任务正在运行中,也允许中断
                sortTasks.get(pos).cancel(true);
                sortTasks.remove(pos);
                DokitLog.d(TAG, "位置" + pos + ",取消单层序号是" + sort + "的计时任务");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels and forgets the position's whole-load timer; a no-op when none is stored.
     */
    public static void cancelTotalTask(int pos) {
        try {
            if (totalTasks.containsKey(pos)) {
                //true表示如果任务正在运行中,也允许中断
                totalTasks.get(pos).cancel(true);
                totalTasks.remove(pos);
                DokitLog.d(TAG, "位置" + pos + ",取消整体计时任务");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 渲染缓存中的广告
    public static void renderCachedAd(Parameters parameters, Aggregation aggregation, final AdData adData, CacheAdInfoChild adInfo) {
        // Cached ads go through the same request/fill reporting as freshly loaded ones before
        // rendering.
        AdProcessor.reportAndRenderAd(parameters, aggregation, adData, adInfo);
    }


    /**
     * Finishes a position's load. If a direct-render caller is waiting for this position, its
     * parameters replace the incoming ones so the callback reaches that caller. It returns early
     * when the position has already ended. Otherwise it marks the end and posts the rest to the
     * handler: render from cache or call onEnd with null, then cancel both timers.
     */
    public static void doEnd(Parameters parameters, final Aggregation aggregation, final AdData adData) {
        if (mapLoadParametersRender.containsKey(parameters.position)) {
            Parameters newParameters = mapLoadParametersRender.get(parameters.position);
            // Removed once taken, so a later doEnd for this position uses its own parameters.
            mapLoadParametersRender.remove(parameters.position);
            DokitLog.d(TAG, newParameters.position + "直接渲染，有广告请求中，等回调#有回调了#" + newParameters);
            parameters = newParameters;
        }


        if (mapEnd.containsKey(parameters.position)) {
            //防止回调多次
            return;
        }

        // Marked before the runnable is posted, so a second doEnd arriving in between still
        // returns at the check above.
        mapEnd.put(parameters.position, true);
        DokitLog.d(TAG, "######doEnd##########1#########");

        // The parameter was reassigned above; the anonymous Runnable needs an effectively final
        // copy.
        final Parameters parameterCopy = parameters;
        BaseAdCommonUtils.mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Callback type starts as the aggregation's type and is replaced by the ad's own
                // type only when that is positive. Example: aggregation.type 2 and adData type 1
                // give onEnd(1, null).
                int type = aggregation.type;
                // Fast and render loads still try the newest cached ad here, so a timeout or an
                // empty walk can still show something.
                if (parameterCopy.isLoadFast() || parameterCopy.isLoadRender()) {
                    // 有缓存就渲染缓存，没有就回调null
                    CacheAdInfoChild adChild = BasePreLoadHelper.findNewPreload(parameterCopy.position);
                    DokitLog.d(TAG, "直接渲染，有广告请求中，等回调" + adChild);
                    if (adChild != null) {
                        DokitLog.d(TAG, "缓存有数据，渲染" + adChild.getAdData());
                        // AdRender skips an ended position, and it marks the end itself.
                        mapEnd.remove(parameterCopy.position);
                        AdProcessor.renderCachedAd(parameterCopy, aggregation, adChild.getAdData(), adChild);
                    } else {
                        if (parameterCopy.mOnAggregationListener != null) {
                            if (adData != null && adData.getType() > 0) {
                                type = adData.getType();
                            }
                            parameterCopy.mOnAggregationListener.onEnd(type, null);
                        }
                    }
                } else {

                    if (parameterCopy.mOnAggregationListener != null) {
                        if (adData != null && adData.getType() > 0) {
                            type = adData.getType();
                        }
                        parameterCopy.mOnAggregationListener.onEnd(type, null);
                    }
                }
                // Both timers are cancelled after the callback, so neither can fire later for an
                // ended position.
                if (adData != null) {
                    AdProcessor.cancelTask(adData.sort, parameterCopy.position);
                }
                AdProcessor.cancelTotalTask(parameterCopy.position);
                // For type 1, a load that is not a preload also notifies the reward-video observer
                // of a cancel.
                if (type == 1) {
                    if (!parameterCopy.isPreload()) {
                        RewardVideoPlayObserver.getInstance().onCancel();
                    }
                }
                DokitLog.d(TAG, "位置：" + parameterCopy.position + "，给回调。当前的动作是否是加载？ " + parameterCopy.isPreload());
            }
        });


    }

    /**
     * Forces a request event and then a fill event for the position unless each was already
     * tracked, so a rendered ad always has both reported before AdRender draws it with the given
     * cache entry.
     */
    public static void reportAndRenderAd(Parameters parameterCopy, Aggregation aggregation, final AdData adData, CacheAdInfoChild adInfo) {
        // 上报请求
        if (BaseAdEventHelper.isTrackingPosRequest(parameterCopy.position)) {
            DokitLog.d("Posz_tracking", "--------renderAd------上报了请求---------" + parameterCopy.position);
        } else {
            DokitLog.d("Posz_tracking", "--------强制上报请求-------" + parameterCopy.position);
            BaseAdEventHelper.forcePosRequest(parameterCopy, aggregation, adData);
        }
        // 上报填充
        if (BaseAdEventHelper.isTrackingPosFill(parameterCopy.position)) {
            DokitLog.d("Posz_tracking", "--------renderAd------上报了填充---------" + parameterCopy.position);
        } else {
            DokitLog.d("Posz_tracking", "--------强制上报填充-------" + parameterCopy.position);
            BaseAdEventHelper.forcePosFill(parameterCopy, aggregation, adData);
        }
        DokitLog.d("Posz_tracking", "--------renderAd---------------" + parameterCopy.position);
        AdRender adRender = new AdRender(parameterCopy, aggregation, adData);
        adRender.render(adInfo);
    }

    /**
     * Synchronized entry into the layer dispatch, so dispatches that go through it run one at a
     * time on this instance.
     */
    public synchronized void handlerAdnRequest(final Parameters parameters, Aggregation aggregation, TreeMap<Integer, List<AdData>> covertAdDataListMap) {
        dispatchSortLevel(parameters, aggregation, covertAdDataListMap);

    }

    /**
     * Starts a load for a position from the first aggregation. With cached ads it compares the
     * cache against the layers; for a render with no cache it waits for in-flight requests or
     * ends. Otherwise it starts the whole-load timer and walks every layer from index 0. Missing
     * or empty input ends at once with onEnd(null, null).
     */
    public void loadAd(final Parameters parameters, List<Aggregation> aggregations) {
        if (aggregations == null || aggregations.size() == 0) {
            DokitLog.d(TAG, "位置：" + parameters.position + "，loadAd,data error#1#");
            if (parameters != null && parameters.mOnAggregationListener != null) {
                parameters.mOnAggregationListener.onEnd(null, null);
            }
            return;
        }
        // Only the first aggregation is used; any others are ignored.
        Aggregation aggregation = aggregations.get(0);
        if (aggregation == null || aggregation.data == null || aggregation.data.size() == 0) {
            DokitLog.d(TAG, "位置：" + parameters.position + "，loadAd,data error#2#");
            if (parameters != null && parameters.mOnAggregationListener != null) {
                parameters.mOnAggregationListener.onEnd(null, null);
            }
            return;
        }

        // Per-load reset: drops any fast-render record, clears bidSortDone, restarts the layer
        // index at 0 and clears the end flag so doEnd can fire again.
        if (mapRenderFastAdData.containsKey(parameters.position)) {
            mapRenderFastAdData.remove(parameters.position);

        }
        bidSortDone = false;
        sortIndexes.put(parameters.position, 0);

        mapEnd.remove(parameters.position);
        DokitLog.e(TAG, "位置" + parameters.position + "总请求之前，上级显示广告类型：" + aggregation.type + "，注意多类型，load_way：" + parameters.getLoadWayString());
        // A non-null result means the position has cached ads; its first element is taken as the
        // best-priced one.
        List<CacheAdInfoChild> list = BasePreLoadHelper.isCache(parameters.position);
        if (list != null) {
            DokitLog.e(TAG, "位置" + parameters.position + "总请求之前，发现该位置有缓存，缓存数量是" + list.size() + "个");
            // 缓存中的最高价
            CacheAdInfoChild adInfoChild = list.get(0);

            // Debug builds only: lists sid, bid and sort of every cached ad in one log message.
            if (CommonLbAdConfig.isDebug) {
                StringBuilder adInfoStr = new StringBuilder();
                for (int j = 0; j < list.size(); j++) {
                    AdData adData = list.get(j).getAdData();
                    adInfoStr.append("sid:" + adData.sid + ",bid:" + adData.bid + "sort:" + adData.sort + "\n");
                }
                DokitLog.e(TAG, "位置" + parameters.position + "总请求之前，发现该位置有缓存,数据是\n" + adInfoStr.toString() + "\n，缓存中的最高价是" + adInfoChild.getAdData());
            }


            // Builds the sort-keyed layer map, passing the cached best bid; an empty result means
            // no layer needs asking and the cache is used as it is.
            TreeMap<Integer, List<AdData>> covertAdDataListMap = CommonLbAdConfig.covertAdDataListMap(aggregation.data, adInfoChild.getAdData().bid);
            DokitLog.e(TAG, "位置" + parameters.position + "总请求之前，发现该位置有缓存," + parameters.getLoadWayString());
            // Render path: the cache entry is used only if its sid was cached within 60 seconds.
            // Otherwise it is cleared and the layers are requested instead.
            if (parameters.isLoadRender()) {// 渲染
                AdData childAdData = adInfoChild.getAdData();
                if (TimeUtils.isSidTimeCan(BasePreLoadHelper.mapCacheTime, childAdData.sid, 60)) { // 60秒有效期
                    DokitLog.e(TAG, "位置" + parameters.position + "总请求之前，发现该位置有缓存,渲染动作,取到的数据是\nad_data" + childAdData + ",isMainThread:" + CommonLog.isMainThread());
                    AdProcessor.reportAndRenderAd(parameters, aggregation, childAdData, adInfoChild);
                } else {
                    DokitLog.e(TAG, "位置" + parameters.position + "总请求之前，发现该位置有缓存,渲染动作,发现过期了，清掉取其他的");
                    // 清理旧的缓存，再次向网络请求
                    PreLoadHelper.clearNewPreload(parameters, adInfoChild);
                    // sortLists must be filled before the dispatch, because dispatchSortLevel ends
                    // the load at once when the position has no list.
                    sortLists.put(parameters.position, new ArrayList<>(covertAdDataListMap.keySet()));
                    handlerAdnRequest(parameters, aggregation, covertAdDataListMap);
                }
                // The render path always stops here; it never reaches the comparison or full-load
                // code below.
                return;
            } else {
                if (parameters.isLoadFast()) {
                    DokitLog.e(TAG, "位置" + parameters.position + "总请求之前，发现该位置有缓存,要跟云比价渲染");
                }

                // No layers to ask: a fast load renders the cache, any other load reports through
                // doEnd with null ad data, and both skip this when the position has already ended.
                if (covertAdDataListMap.size() == 0) {
                    // 缓存就是最高价，没有需要请求的层级
                    DokitLog.e(TAG, "位置：" + parameters.position + "，当前动作是加载，缓存就是最高价，此价格之前没有需要缓存的队列，分组是0");
                    boolean hasDoEnd = mapEnd.containsKey(parameters.position);
                    DokitLog.d(TAG, "位置：" + parameters.position + "，是否返回过回调，" + hasDoEnd);
                    if (!hasDoEnd) {
                        if (parameters.isLoadFast()) {
                            DokitLog.d(TAG, "位置：" + parameters.position + "，现拉渲染云比价，没有更高的，直接渲染");
                            AdProcessor.reportAndRenderAd(parameters, aggregation, adInfoChild.getAdData(), adInfoChild);
                        } else {
                            DokitLog.d(TAG, "位置：" + parameters.position + "，没有返回过回调");
                            DokitLog.d(TAG, "######doEnd##########3########" + parameters.position);
                            doEnd(parameters, aggregation, null);
                        }
                    }
                    return;

                } else {
                    try {
                        if (parameters.isLoadFast()) {// 现拉，记录缓存中的数据
                            // A fast load records the cached best ad before asking higher layers.
                            mapRenderFastAdData.put(parameters.position, adInfoChild.getAdData());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DokitLog.e(TAG, "位置" + parameters.position + "总请求之前加载，发现该位置有缓存，拿缓存中的高价跟当前层级" + adInfoChild.getAdData().sort + "之前的比价,分组是:" + covertAdDataListMap.size());

                    //构建层级列表
                    Iterator<Map.Entry<Integer, List<AdData>>> iterator = covertAdDataListMap.entrySet().iterator();
                    // TreeMap iterates keys in ascending order, so the list runs from the smallest
                    // sort number up. Example: keys 3, 1, 2 give [1, 2, 3].
                    List<Integer> adDataList = new ArrayList<>();
                    while (iterator.hasNext()) {
                        Map.Entry<Integer, List<AdData>> next = iterator.next();
                        adDataList.add(next.getKey());
                    }
                    sortLists.put(parameters.position, adDataList);

                    //比较价格
                    int advanceSort = adDataList.get(0);
                    DokitLog.e(TAG, "位置" + parameters.position + "，价格最高层的序号，sort:" + advanceSort);
                    List<AdData> adDatas = covertAdDataListMap.get(advanceSort);
                    // Sorts that layer's list in place by descending bid, so the later request for
                    // this layer sees the same order. Example: bids 1.5, 3.0, 2.0 become 3.0, 2.0,
                    // 1.5.
                    Collections.sort(adDatas, new Comparator<AdData>() {
                        @Override
                        public int compare(AdData o1, AdData o2) {
                            return Float.compare(o2.bid, o1.bid);// 降序
                        }
                    });
                    AdData currentAdData = adDatas.get(0);
                    float cacheBid = adInfoChild.bid;// 缓存价格
                    float currentBid = currentAdData.bid;
                    DokitLog.e(TAG, "位置：" + parameters.position + "，整层最高的是sid:" + currentAdData.sid + ",价格是" + currentAdData.bid);
                    // Strictly greater only: a tie keeps the cache. Example: cache 2.0 with layer
                    // top 3.0 starts the walk; a layer top of 2.0 uses the cache.
                    if (currentBid - cacheBid > 0) {
                        // When bidSortDone is already true, this branch does nothing and control
                        // falls through to the full load below.
                        if (!bidSortDone) {
                            DokitLog.e(TAG, "位置：" + parameters.position + "，有价格更高的，需要去缓存一下");
                            if (parameters.isPreload() || parameters.isLoadFast()) {
                                // Preload and fast loads clear request, fill and request-position
                                // tracking before the walk, so events are reported again for this
                                // run.
                                BaseAdEventHelper.resetTrackingPosRequest(parameters);
                                BaseAdEventHelper.resetTrackingPosFill(parameters);
                                BaseAdEventHelper.resetAdRequestPosition(parameters);
                            }
                            // Goes straight to dispatchSortLevel with no whole-load timer, so only
                            // per-layer timers bound this walk.
                            dispatchSortLevel(parameters, aggregation, covertAdDataListMap);
                            return;
                        } else {
                            // 之后继续走整体请求
                            DokitLog.e(TAG, "位置：" + parameters.position + "，比过了，有缓存了,这个不该走");
                        }
                    } else {
                        DokitLog.e(TAG, "位置：" + parameters.position + "，没有价格更高的，直接回调业务层，告知有缓存");
                        boolean hasDoEnd = mapEnd.containsKey(parameters.position);
                        DokitLog.e(TAG, "位置：" + parameters.position + "，没有价格更高的，直接回调业务层，告知有缓存，" + hasDoEnd);
                        if (!hasDoEnd) {
                            if (parameters.isLoadFast()) {
                                DokitLog.e(TAG, "位置：" + parameters.position + "，现拉渲染，跟云比价，没有价格更高的，直接渲染缓存");
                                AdProcessor.reportAndRenderAd(parameters, aggregation, adInfoChild.getAdData(), adInfoChild);
                            } else {
                                DokitLog.e(TAG, "位置：" + parameters.position + "，没有价格更高的，直接回调业务层，告知有缓存，给回调");
                                // 未回调前重置上报
                                BaseAdEventHelper.resetTrackingPosRequest(parameters);
                                BaseAdEventHelper.resetTrackingPosFill(parameters);
                                BaseAdEventHelper.resetAdRequestPosition(parameters);

                                DokitLog.d(TAG, "######doEnd##########4########" + parameters.position);
                                // Passes the cached ad, so doEnd may take its type for the
                                // callback.
                                doEnd(parameters, aggregation, adInfoChild.adData);
                            }
                        }
                        return;
                    }
                }
            }
        } else if (parameters.isLoadRender()) {// 没有缓存，直接渲染
            // 是否有代码位正在请求中
            boolean loadIng = false;
            // A render with no cache waits if any of the aggregation's sids is still loading,
            // according to mapLoadStatus.
            if (aggregation.data != null && aggregation.data.size() > 0) {
                for (int i = 0; i < aggregation.data.size(); i++) {
                    AdData adData = aggregation.data.get(i);
                    boolean containsKey = mapLoadStatus.containsKey(adData.sid);

                    if (containsKey) {
                        loadIng = true;
                        break;
                    }
                }
            }
            // The waiting parameters are stored so that doEnd from the in-flight load hands its
            // result to this caller. When nothing is loading, the doEnd call just below consumes
            // them straight away.
            mapLoadParametersRender.put(parameters.position, parameters);
            if (!loadIng) {
                if (!mapEnd.containsKey(parameters.position)) {
                    DokitLog.d(TAG, "######doEnd##########5########" + parameters.position);
                    // 渲染为空
                    doEnd(parameters, aggregation, null);
                }
                DokitLog.d("lb_ad", " 没有请求中，没有缓存，直接渲染,被拒绝了");
            } else {
                // 等请求中的广告回调
                DokitLog.d("lb_ad", parameters.position + " 直接渲染，有广告请求中，等回调");
            }
            return;
        }

        // Full load: layers are built without a cache bid.
        TreeMap<Integer, List<AdData>> covertAdDataListMap = CommonLbAdConfig.covertAdDataListMap(aggregation.data);
        DokitLog.e(TAG, "位置" + parameters.position + "总请求之前，拿到数据，有--" + covertAdDataListMap.size() + "个分组");

        //先把数据插入进去，再启动任务
        Iterator<Map.Entry<Integer, List<AdData>>> iterator = covertAdDataListMap.entrySet().iterator();
        List<Integer> adDataList = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<Integer, List<AdData>> next = iterator.next();
            adDataList.add(next.getKey());
        }
        sortLists.put(parameters.position, adDataList);

        float total_request_timeout = aggregation.total_request_timeout;
        // The whole-load timer exists only for a positive timeout; values below 1 second are
        // raised to 1. Example: 0.5 gives 1000 ms and 2.5 gives 2500 ms, since the cast drops any
        // fractional millisecond.
        if (total_request_timeout > 0) {

            // 先把原来的整体计时任务取消
            cancelTotalTask(parameters.position);
            final long taskTimeout;
            if (total_request_timeout < 1) {// 小于1秒按1秒算
                DokitLog.e(TAG, "位置" + parameters.position + "总请求之前，整层显示的广告类型：" + aggregation.type + ",网络的时间是" + total_request_timeout + "秒,给1秒");
                total_request_timeout = 1;
            }

            taskTimeout = (long) (total_request_timeout * 1000);
            DokitLog.e(TAG, "整体位置" + parameters.position + "总请求之前，整层显示的广告类型：" + aggregation.type + "，计时时间是" + total_request_timeout + "秒");
            // When the whole-load timer fires, it ends the position with null ad data unless the
            // position has already ended.
            FutureTask futureTask = new FutureTask(new Runnable() {
                @Override
                public void run() {
                    DokitLog.e(TAG, "整体位置" + parameters.position + "时间到");
                    if (mapEnd.containsKey(parameters.position)) {
                        DokitLog.d(TAG, "位置：" + parameters.position + "，有返回了");
                    } else {
                        DokitLog.e(TAG, "整体位置" + parameters.position + "时间到,给返回结果");

                        if(!mapEnd.containsKey(parameters.position)){
                            //防止回调多次
                            DokitLog.d(TAG, "######doEnd##########6########" + parameters.position);
                            doEnd(parameters, aggregation, null);
                        }
                    }

                }
            }, null);
            // 加入定时任务
            addTotalTask(parameters.position, futureTask);
            // The task is registered before it is scheduled, so doEnd can always find and cancel
            // it.
            ThreadManager.getInstance().setRatExecutors(futureTask, taskTimeout);
        }

        //请求前先清理上报
        BaseAdEventHelper.resetTrackingPosRequest(parameters);
        BaseAdEventHelper.resetTrackingPosFill(parameters);
        BaseAdEventHelper.resetAdRequestPosition(parameters);
        // Starts the walk at index 0, which was set earlier in this call.
        handlerAdnRequest(parameters, aggregation, covertAdDataListMap);

    }

    //加载打底广告
    public boolean loadAdDef(Parameters parameters) {
        // Loads the fallback aggregation configured for the position. Returns true only when that
        // aggregation has data and loadAd was called; the result of loadAd itself is not
        // reflected. A missing entry, empty data or an exception returns false.
        try {
            boolean isDef = CommonLbAdConfig.mapDefSid.containsKey(parameters.position);

            DokitLog.d(TAG, "位置：" + parameters.position + "，加载打底isDef:" + isDef);
            if (isDef) {

                Aggregation aggregation = CommonLbAdConfig.mapDefSid.get(parameters.position);
                List<Aggregation> aggregations = new ArrayList<>();
                if (aggregation != null && aggregation.data != null && aggregation.data.size() > 0) {
                    aggregations.add(aggregation);

                    loadAd(parameters, aggregations);

                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            DokitLog.e(TAG, "位置：" + parameters.position + "，loadAdDef,error:" + e.getMessage());
        }
        return false;
    }

    /**
     * Runs the layer at the position's current index. It starts that layer's timer, then requests
     * the layer's ads. The timer and the request's onEnd race through one AtomicBoolean, so only
     * the first of them advances to the next layer. Past the last layer it ends the position.
     */
    private void dispatchSortLevel(Parameters parameters, Aggregation aggregation, TreeMap<Integer, List<AdData>> covertAdDataListMap) {
        //先开启单层定时器，到达超时时间开启下一层

        if (!sortLists.containsKey(parameters.position)) {
            // With no layer list there is nothing to walk: the error is reported and the position
            // is ended.
            try {
                CommonTracking.onUmeportError(BaseCommonUtil.getApp(), "mapSortList not containsKey");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!mapEnd.containsKey(parameters.position)) {
                DokitLog.d(TAG, "######doEnd##########7#######" + parameters.position);
                doEnd(parameters, aggregation, null);
            }

            return;
        }
        List<Integer> sortList = sortLists.get(parameters.position);
        // loadAd sets this index to 0 and advanceSortLevel increments it.
        int sortIndex = sortIndexes.get(parameters.position);

        // Past the last layer, e.g. index 3 with 3 layers. The walk ends, and posEnd is reported
        // only when this call is the one that ended it.
        if (sortIndex > sortList.size() - 1) {
            // 所有层级都走完了，还没有回调就主动回调
            boolean hasDoEnd = mapEnd.containsKey(parameters.position);
            if (!hasDoEnd) {
                DokitLog.d(TAG, "######doEnd##########8#######" + parameters.position);
                doEnd(parameters, aggregation, null);

                BaseAdEventHelper.posEnd(7, parameters);
            }
            DokitLog.e(TAG, "位置：" + parameters.position + "，所有代码位已经遍历完了" + sortIndex + ",sortSize:" + sortList.size() + ",isEnd:" + hasDoEnd);
            return;
        }

        Integer sort = sortList.get(sortIndex);
        DokitLog.d(TAG, "位置：" + parameters.position + "，当前执行的层级序号,sort:" + sort);
        // This is reset to false before the timer starts, so a flag left over from an earlier run
        // of the same layer cannot drop this run's responses.
        mapSortTask.put(sortTaskKey(parameters.position, sort), false);// 到达计时器时间后设置为true
        // Set by whichever of this layer's timer or onEnd comes first; only that one advances.
        final AtomicBoolean layerDone = new AtomicBoolean(false);

        // Same 1-second floor as the whole-load timer. A non-positive timeout starts no timer, so
        // only the request's onEnd can advance the layer.
        float request_timeout = aggregation.request_timeout;
        if (request_timeout > 0) {
            if (request_timeout < 1) {// 小于1秒按1秒算
                DokitLog.d(TAG, "位置：" + parameters.position + "，序号:" + sort + ",单层的超时时间是:" + "网络配置是" + request_timeout + "，小于1秒，给1秒");
                request_timeout = 1;
            }
            final long taskTimeout = (long) (request_timeout * 1000);
            DokitLog.d(TAG, "位置：" + parameters.position + "，序号:" + sort + ",单层的超时时间是:" + "Task Time" + taskTimeout + "，开始计时");
            FutureTask futureTask = new FutureTask(new Runnable() {
                @Override
                public void run() {
                    DokitLog.d(TAG, "位置：" + parameters.position + "，序号:" + sort + ",单层的超时时间是:" + "Task Time" + taskTimeout + ",时间到");
                    // Marks the layer as timed out before the race, so the flag is set even when
                    // onEnd already won.
                    mapSortTask.put(sortTaskKey(parameters.position, sort), true);
                    // Losing means onEnd has already advanced this layer; advancing again would
                    // skip one.
                    if (!layerDone.compareAndSet(false, true)) {
                        return;
                    }

                    boolean hasDoEnd = mapEnd.containsKey(parameters.position);
                    DokitLog.d(TAG, "位置：" + parameters.position + "，序号:" + sort + ",单层的超时时间是:" + "Task Time" + taskTimeout + ",时间到了，执行下一个,是否给了回调：" + hasDoEnd);
                    if (hasDoEnd) {
                        DokitLog.d(TAG, "位置：" + parameters.position + "，有返回，不能再执行了");
                    } else {
                        DokitLog.d(TAG, "位置：" + parameters.position + "，单层时间到，序号：" + sort + "，第" + sortIndex + "层");
                        continueSortLevel(AdProcessor.this, parameters, aggregation, covertAdDataListMap);
                    }

                }
            }, null);
            // 加入定时任务
            addTask(parameters.position, sort, futureTask);
            ThreadManager.getInstance().setRatExecutors(futureTask, taskTimeout);
        }

        // 取出此层级的广告数据
        List<AdData> adDataList = covertAdDataListMap.get(sort);
        // A layer with no ads advances at once without issuing requests.
        if (adDataList == null || adDataList.size() == 0) {
            DokitLog.d(TAG, "位置：" + parameters.position + "，序号:" + sort + "adDataList is Enmpty");
            advanceSortLevel(parameters, aggregation, covertAdDataListMap);
        } else {

            // 按层去请求广告
            DokitLog.d(TAG, "位置：" + parameters.position + "，序号:" + sort + "adInfoRequest.load() " + adDataList.size());

            final int sortTemp = sort;
            // AdInfoRequest loads this layer's ads and calls onEnd once it is finished with them.
            AdInfoRequest adInfoRequest = new AdInfoRequest(parameters, aggregation, adDataList, sortTemp, new AdInfoRequest.OnEndListener() {
                @Override
                public void onEnd() {
                    // layerDone is already set once this layer's timer has fired, and the timer has
                    // then advanced to the next layer. Advancing again here would skip a layer.
                    if (!layerDone.compareAndSet(false, true)) {
                        // 已超时，下一层已经开始执行
                        DokitLog.e(TAG, "位置：" + parameters.position + "，序号：" + sortTemp + "被拦截了，因为出现超时或者是层级走完了了，下行已经开始进行中");
                        return;
                    }

                    continueSortLevel(AdProcessor.this, parameters, aggregation, covertAdDataListMap);
                }
            });
            adInfoRequest.load();

        }
    }

    /**
     * Static bridge from the anonymous timer and listener classes to the instance's synchronized
     * advanceSortLevel.
     */
    public static void continueSortLevel(final AdProcessor proxy, final Parameters parameters, final Aggregation aggregation, final TreeMap<Integer, List<AdData>> covertAdDataListMap) {
        proxy.advanceSortLevel(parameters, aggregation, covertAdDataListMap);
    }

    /**
     * Returns the value it just assigned.
     */
    public static boolean setBidSortDone(AdProcessor adProcessor, boolean b) {
        return adProcessor.bidSortDone = b;
    }

    public static ConcurrentHashMap getSortIndexes(AdProcessor adProcessor) {
        return adProcessor.sortIndexes;
    }

    /**
     * Moves to the next layer through the handler. Only the posting is synchronized; the increment
     * and the next dispatch run inside the posted runnable, through the synchronized
     * handlerAdnRequest. Example: index 1 on list [1, 2, 5] becomes 2, so sort 5 is dispatched
     * next.
     */
    synchronized private void advanceSortLevel(final Parameters parameters, final Aggregation aggregation, final TreeMap<Integer, List<AdData>> covertAdDataListMap) {
        DokitLog.d(TAG, "位置:" + parameters.position + "，广告类型" + aggregation.type + "，准备执行下一个层级---");
        // 在主线程中进入下一个层级
        BaseAdCommonUtils.mHandler.post(new Runnable() {
            @Override
            public void run() {

                // Records that the walk has moved past a layer, which loadAd checks before
                // starting a new comparison walk.
                setBidSortDone(AdProcessor.this, true);
                //层级序号加一
                Integer startIndex = (Integer) getSortIndexes(AdProcessor.this).get(parameters.position);
                startIndex++;
                getSortIndexes(AdProcessor.this).put(parameters.position, startIndex);

                handlerAdnRequest(parameters, aggregation, covertAdDataListMap);
            }
        });
    }
}
