/*
 * Runs a waterfall of reward video ad requests for each ad position. loadRewardAd picks the first
 * aggregation of type 1 and stores it with a start index of 0, and loadNextAd sends the AdData at
 * that index to a loader chosen by its pid. The Baidu, GroMore and Meishu loaders first reuse a
 * preloaded object that is still within its cache window, and otherwise request a new ad. When a
 * request fails to fill, handleFillFailure advances the index and tries the next entry until the
 * list runs out. All state is static and shared: the aggregation list, the per-position maps, one
 * duplicate-failure flag per loader family, the current Baidu ad and the single Meishu loader.
 */
package com.daldania.ad.helper;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;
import com.meishu.sdk.core.ad.reward.RewardVideoLoader;
import com.daldania.ad.callback.MeishuRewardVideoCallback;
import com.daldania.ad.callback.reward.BaiduRewardCallback;
import com.daldania.ad.callback.reward.GroMoreRewardCallback;
import com.elneren.get.config.LbAdConfig;
import com.daldania.ad.listener.OnFillErrorListerner;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;
import com.elneren.get.utils.AdCommonUtils;
import com.daldania.ad.utils.LuBanLog;
import com.daldania.basecommon.utils.DokitLog;
import com.daldania.basecommon.utils.TimeUtils;
import com.daldania.basecommon.utils.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardVideo {
    /**
     * Log tags for the Baidu and GroMore paths.
     */
    public static final String TAG_BAIDU = "baidu_reward_video";
    public static final String TAG_GM = "gro_more_reward_video";
    /**
     * Per position, the aggregation whose data list is being walked. It is written only by
     * loadRewardAd and read by loadNextAd.
     */
    public static Map<Integer, Aggregation> positionAggregations = new HashMap();
    /**
     * The list from the most recent loadRewardAd call, shared by all positions, so a later call
     * for another position replaces it. It is handed to the SDK callbacks and to
     * PreLoadHelper.doPreLoad.
     */
    public static List<Aggregation> aggregations;
    /**
     * Per position, the index into the aggregation's data list that is being tried. loadRewardAd
     * sets it to 0 and advanceAndLoad raises it by one.
     */
    public static Map<Integer, Integer> positionIndexes = new HashMap();
    /**
     * Each of these flags is cleared just before its SDK request and set by the first failure
     * callback. A second failure report for the same request then returns early instead of
     * advancing the index again.
     */
    public static boolean baiduLoadFailed = false;
    public static boolean groMoreLoadFailed = false;
    public static boolean meishuLoadFailed = false;
    /**
     * 防止重复 加载失败 重复 下一个广告
     */
    public static boolean fillErrorHandled = false;
    /**
     * Only one Meishu loader is kept, and each new Meishu request destroys the previous one first.
     */
    public static RewardVideoLoader meishuLoader;

    /**
     * Starts or restarts the waterfall for parameters.position. Null input ends with code 7, and a
     * list with no type-1 aggregation ends with code 1; in both cases the second argument is null.
     * Only the first type-1 aggregation is used, and any later ones are ignored.
     */
    public static void loadRewardAd(Parameters parameters, List<Aggregation> aggregations) {
        if (parameters == null || aggregations == null) {
            if (parameters != null && parameters.mOnAggregationListener != null) {
                parameters.mOnAggregationListener.onEnd(7, null);
            }
            return;
        }
        Aggregation sloId = null;
        for (Aggregation aggregation : aggregations) {
            if (aggregation.type == 1) {
                sloId = aggregation;
                break;
            }
        }
        if (sloId == null) {
            if (parameters != null && parameters.mOnAggregationListener != null) {
                parameters.mOnAggregationListener.onEnd(1, null);
            }
            return;
        }
        RewardVideo.aggregations = aggregations;
        positionAggregations.put(parameters.position, sloId);
        // Resetting the index to 0 means a repeat call for the same position starts again from the
        // first entry.
        positionIndexes.put(parameters.position, 0);
        loadNextAd(parameters);
    }

    /**
     * Fallback that loads the default aggregation kept in LbAdConfig.mapDefSid for this position.
     * It returns true only when that aggregation exists and has at least one data entry; an
     * exception is printed and gives false. loadRewardAd still requires the aggregation's type to
     * be 1, and otherwise it ends with code 1 even though true is returned here.
     */
    public static boolean loadRewardDef(Parameters parameters) {
        try {
            if (LbAdConfig.mapDefSid.containsKey(parameters.position)) {
                Aggregation aggregation = LbAdConfig.mapDefSid.get(parameters.position);
                List<Aggregation> aggregationList = new ArrayList<>();
                if (aggregation != null && aggregation.data != null && aggregation.data.size() > 0) {
                    aggregationList.add(aggregation);
                    RewardVideo.loadRewardAd(parameters, aggregationList);
                    return true;
                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Needs loadRewardAd to have registered the position, because both map lookups are unboxed or
     * dereferenced directly. Example: with 3 entries and index 3, the list is used up, so the
     * listener gets onEnd(7, 1) and posEnd is recorded.
     */
    public static void loadNextAd(Parameters parameters) {
        Aggregation aggregation = RewardVideo.positionAggregations.get(parameters.position);
        if (aggregation.data == null || aggregation.data.size() == 0) {
            if (parameters != null && parameters.mOnAggregationListener != null) {
                parameters.mOnAggregationListener.onEnd(1, 1);
            }
            return;
        }
        int aggregationSize = aggregation.data.size();
        int number = RewardVideo.positionIndexes.get(parameters.position);
        if (number >= aggregationSize) {
            if (parameters != null && parameters.mOnAggregationListener != null) {
                parameters.mOnAggregationListener.onEnd(7, 1);
            }
            AdEventHepler.posEnd(1, parameters);
            return;
        }
        final AdData adData = aggregation.data.get(number);
        AdEventHepler.checkAdnInitStatus(parameters, adData);
        if (parameters != null) {
            // A listener exception is caught and printed so that it cannot stop the request from
            // being sent.
            try {
                if (parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onNetRepsonse(aggregation, adData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Chooses the loader by the entry's pid. Each loader reports failure through
        // handleFillFailure, which comes back here with the next index.
        switch (adData.pid) {
            case 7:
                RewardVideo.loadMeishuAd(adData, parameters);
                break;
            case 3:
                // The KS loader declares a checked exception, and here it is only printed.
                try {
                    RewardVideo.loadKsRewardVideo(adData, parameters);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                RewardVideo.loadCsjRewardVideo(adData, parameters);
                break;
            case 2:
                RewardVideo.loadGdtRewardVideo(adData, parameters);
                break;
            case 6:
                RewardVideo.loadBaiduRewardVideo(parameters, adData);
                break;
            case 8:
                // GroMore cannot load until its configuration is ready, so this checks readiness
                // before requesting.
                boolean configLoad = TTMediationAdSdk.configLoadSuccess();
                DokitLog.d(RewardVideo.TAG_GM, "configLoadSuccess:"+configLoad);
                if (!configLoad) {
                    // wait for the GroMore config before loading
                    TTMediationAdSdk.registerConfigCallback(new TTSettingConfigCallback() {
                        @Override
                        public void configLoad() {
                            // The callback unregisters itself so that it issues only one request,
                            // even if the configuration is reported again later.
                            TTMediationAdSdk.unregisterConfigCallback(this);
                            RewardVideo.loadGroMoreAd(parameters, adData);
                        }
                    });
                } else {
                    RewardVideo.loadTTRewardVideo(parameters, adData);
                }
                break;
            // A pid not listed here is skipped and the next entry is tried.
            default:
                // This runs synchronously, so a run of unknown pids recurses through the list
                // until a known pid or the end of the list is reached.
                advanceAndLoad(parameters);
                break;
        }
    }

    public static void loadGroMoreAd(Parameters parameters, AdData adData) {
        RewardVideo.loadTTRewardVideo(parameters, adData);
    }

    /**
     * Reuses a preloaded TTRewardAd only when the cache time for adData.sid passes the 45 check.
     * In preload mode it just ends, because an ad is already cached; otherwise it clears the cache
     * entry and shows the ad. A cached object of any other type falls through to a new request.
     */
    public static void loadTTRewardVideo(final Parameters parameters, final AdData adData) {
        Object loadObj = PreLoadHelper.findPreLoad(parameters, adData);
        boolean cacheInCanUse = TimeUtils.isSidTimeCan(PreLoadHelper.mapCacheTime, adData.sid, 45);
        if (loadObj != null && cacheInCanUse) {
            if (loadObj instanceof TTRewardAd) {
                TTRewardAd rewardAd = (TTRewardAd) loadObj;
                if (parameters.isPred) {
                    if (parameters != null && parameters.mOnAggregationListener != null) {
                        parameters.mOnAggregationListener.onEnd(1, 1);
                    }
                } else {
                    PreLoadHelper.clearPreload(1, parameters, adData);
                    showGroMoreAd(parameters, rewardAd, adData);
                }
                return;
            }
        }

        int reward_userId = TokenUtils.getUserID();
        // When TokenUtils returns 0, the fixed ID 10001 is sent as the user ID.
        if (reward_userId == 0) {
            reward_userId = 10001;
        }
        final TTRewardAd rewardAd = new TTRewardAd(AdCommonUtils.getActivity(parameters), adData.sid);
        // The video starts muted.
        TTVideoOption option = new TTVideoOption.Builder()
                .setMuted(true)
                .setAdmobAppVolume(0)
                .build();
        AdSlot slot = new AdSlot.Builder()
                .setTTVideoOption(option)
                .setUserID(reward_userId + "")
                .setAdStyleType(1)
                .setOrientation(1)
                .build();
        AdEventHepler.adRequest(1, parameters.position, adData);
        // The flag is cleared before the request so that this request's first failure is handled.
        groMoreLoadFailed = false;
        rewardAd.loadRewardAd(slot, new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                // Fill is not counted here; it is counted in onRewardVideoCached, once the video
                // is usable.
                DokitLog.d(TAG_GM, "onRewardVideoAdLoad");
            }

            @Override
            public void onRewardVideoCached() {
                AdEventHepler.adFill(1, parameters.position, adData);
                DokitLog.d(TAG_GM, "onRewardVideoCached");
                // A preload stores the ad with the shared aggregation list and ends without
                // showing it. A normal request shows the ad at once.
                if (parameters.isPred) {
                    PreLoadHelper.doPreLoad(1, parameters, adData, rewardAd, getAggregations());
                    if (parameters != null && parameters.mOnAggregationListener != null) {
                        parameters.mOnAggregationListener.onEnd(1, 1);
                    }
                } else {
                    showGroMoreAd(parameters, rewardAd, adData);
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                if (isGroMoreLoadFailed()) return;
                setGroMoreLoadFailed(true);
                DokitLog.d(TAG_GM, "onRewardVideoLoadFail,code:" + adError.code + ",msg:" + adError.message);
                handleFillFailure(parameters);
            }
        });
    }

    /**
     * Same cache-then-request flow as the GroMore loader, for Baidu ads. The new RewardVideoAd is
     * kept in the static rewardVideoAd field, so each request replaces the previous one.
     */
    public static void loadBaiduRewardVideo(Parameters parameters, final AdData adData) {
        Object loadObj = PreLoadHelper.findPreLoad(parameters, adData);
        boolean cacheInCanUse = TimeUtils.isSidTimeCan(PreLoadHelper.mapCacheTime, adData.sid, 45);
        if (loadObj != null && cacheInCanUse) {
            if (loadObj instanceof RewardVideoAd) {
                if (parameters.isPred) {
                    if (parameters != null && parameters.mOnAggregationListener != null) {
                        parameters.mOnAggregationListener.onEnd(1, 1);
                    }
                } else {
                    PreLoadHelper.clearPreload(1, parameters, adData);
                    renderBaiduAd((RewardVideoAd) loadObj, parameters, adData);
                }
                return;
            }
        }
        baiduLoadFailed = false;
        BaiduRewardCallback baiduCallback = new BaiduRewardCallback(parameters, adData, aggregations) {

            @Override
            public void adFillError(int errorCode, String msg) {
                if (isBaiduLoadFailed()) return;
                setBaiduLoadFailed(true);
                AdEventHepler.adFillFail(1, parameters.position, adData, errorCode, msg);
                handleFillFailure(parameters);
            }

            @Override
            public void adFillSuccess(boolean isCache) {
                DokitLog.d(TAG_BAIDU, "adFillSuccess:" + getRewardVideoAd());
                // With no ad object, the listener is ended with code 1 and nothing is shown or
                // cached.
                if (getRewardVideoAd() == null) {
                    if (mParameters.mOnAggregationListener != null) {
                        mParameters.mOnAggregationListener.onEnd(1, 1);
                    }
                    return;
                }
                AdEventHepler.adFill(1, parameters.position, adData);
                if (mParameters.isPred) {
                    PreLoadHelper.doPreLoad(1, parameters, adData, getRewardVideoAd(), mAggregationList);
                    if (mParameters.mOnAggregationListener != null) {
                        mParameters.mOnAggregationListener.onEnd(1, 1);
                    }
                } else {
                    DokitLog.d(TAG_BAIDU, "baiduRewardVideoAd");
                    showBaiduAd(getRewardVideoAd(), parameters, adData);
                }
            }

            @Override
            public void onRenderingSuccess() {
                // After a shown ad renders, auto-preload switches this same Parameters object to
                // preload mode and requests the same entry again, so the next show can use the
                // cache. isPred stays true on that object afterwards.
                if (parameters.isAutoPreload) {
                    parameters.isPred = true;
                    loadBaiduAd(parameters, adData);
                }
            }
        };
        AdEventHepler.adRequest(1, parameters.position, adData);

        rewardVideoAd = new RewardVideoAd(AdCommonUtils.getActivity(parameters), adData.sid, baiduCallback);
        rewardVideoAd.load();
    }

    /**
     * Meishu version of the cache-then-request flow. When a cached ad is used, rendering is
     * reported here before showAd, because renderBaiduAd and renderGroMoreAd are not used on this
     * path.
     */
    public static void loadMeishuRewardVideo(AdData adData, Parameters parameters) {
        Object loadObj = PreLoadHelper.findPreLoad(parameters, adData);
        boolean cacheInCanUse = TimeUtils.isSidTimeCan(PreLoadHelper.mapCacheTime, adData.sid, 45);
        if (loadObj != null && cacheInCanUse) {
            if (loadObj instanceof com.meishu.sdk.core.ad.reward.RewardVideoAd) {
                if (parameters.isPred) {
                    if (parameters != null && parameters.mOnAggregationListener != null) {
                        parameters.mOnAggregationListener.onEnd(1, 1);
                    }
                } else {
                    PreLoadHelper.clearPreload(1, parameters, adData);
                    AdEventHepler.onAdRendering(1, parameters, adData);
                    if (parameters != null && parameters.mOnAggregationListener != null) {
                        parameters.mOnAggregationListener.onRendering(1, parameters, adData);
                    }
                    ((com.meishu.sdk.core.ad.reward.RewardVideoAd) loadObj).showAd();
                }
                return;
            }
        }
        // Destroys any loader left from an earlier request before creating a new one.
        if (meishuLoader != null) {
            meishuLoader.destroy();
            meishuLoader = null;
        }
        meishuLoadFailed = false;
        LuBanLog.e("-----adData----" + adData.sid);
        meishuLoader = new RewardVideoLoader(parameters.activity, adData.sid, new MeishuRewardVideoCallback(parameters, adData, aggregations) {
            @Override
            public void adFillSuccess(boolean isCache) {

            }

            @Override
            public void adFillError(int errorCode, String msg) {
                if (isMeishuLoadFailed()) return;
                setMeishuLoadFailed(true);
                handleFillFailure(parameters);
            }

            @Override
            public void onRenderingSuccess() {
                // The same auto-preload pattern as the Baidu path: it sets the preload flag and
                // requests this entry again.
                if (parameters.isAutoPreload) {
                    parameters.isPred = true;
                    loadMeishuAd(adData, parameters);
                }
            }
        });
        AdEventHepler.adRequest(1, parameters.position, adData);
        meishuLoader.loadAd();
    }

    /**
     * The KS, CSJ and GDT loaders share fillErrorHandled and fillErrorListener. Each clears the
     * flag before delegating to AdConfigHelper, so only the first fill error of its request
     * advances the waterfall.
     */
    public static void loadKsRewardVideo(AdData data, Parameters parameters) throws Exception {
        fillErrorHandled = false;
        AdConfigHelper.loadKSRewardVideo(parameters, data, aggregations, fillErrorListener);
    }

    public static void loadCsjRewardVideo(AdData adData, Parameters parameters) {
        fillErrorHandled = false;
        AdConfigHelper.loadCSJRewardVideo(parameters, adData, aggregations, fillErrorListener);
    }

    public static void loadGdtRewardVideo(AdData adData, Parameters parameters) {
        fillErrorHandled = false;
        AdConfigHelper.loadGDTRewardVideo(parameters, adData, aggregations, fillErrorListener);
    }

    /**
     * Shared failure listener for the three AdConfigHelper-based loaders. It advances the
     * waterfall at most once per reset of fillErrorHandled.
     */
    public static OnFillErrorListerner fillErrorListener = new OnFillErrorListerner() {
        @Override
        public void onFillError(Parameters parameters) {
            if (isFillErrorHandled()) return;
            setFillErrorHandled(true);
            handleFillFailure(parameters);
        }
    };

    /**
     * Every fill failure path in this class ends here.
     */
    public static void handleFillFailure(Parameters parameters) {
        advanceAndLoad(parameters);
    }

    /**
     * Moves to the next entry and loads it. Example: index 1 of 3 becomes 2, and loadNextAd then
     * requests entry 2; from index 2 the next value is 3, which ends the waterfall.
     */
    public static void advanceAndLoad(Parameters parameters) {
        int index = positionIndexes.get(parameters.position) + 1;
        positionIndexes.put(parameters.position, index);
        loadNextAd(parameters);
    }

    public static void loadMeishuAd(final AdData adData, final Parameters parameters) {
        RewardVideo.loadMeishuRewardVideo(adData, parameters);
    }

    public static void loadBaiduAd(final Parameters parameters, final AdData adData) {
        RewardVideo.loadBaiduRewardVideo(parameters, adData);
    }

    /**
     * The Baidu ad from the latest loadBaiduRewardVideo call.
     */
    public static com.baidu.mobads.sdk.api.RewardVideoAd rewardVideoAd;
    public static RewardVideoAd getRewardVideoAd() {
        return rewardVideoAd;
    }

    /**
     * Returns the shared list from the most recent loadRewardAd call, which may belong to a
     * different position.
     */
    public static List getAggregations() {
        return aggregations;
    }

    public static void showBaiduAd(RewardVideoAd rewardVideoAd, Parameters parameters, AdData adData) {
        RewardVideo.renderBaiduAd(rewardVideoAd, parameters, adData);
    }

    public static void showGroMoreAd(Parameters parameters, TTRewardAd rewardAd, AdData adData) {
        RewardVideo.renderGroMoreAd(parameters, rewardAd, adData);
    }

    /**
     * Each setter returns the value it has just stored.
     */
    public static boolean isFillErrorHandled() {
        return fillErrorHandled;
    }

    public static boolean setFillErrorHandled(boolean fillErrorHandled) {
        RewardVideo.fillErrorHandled = fillErrorHandled;
        return fillErrorHandled;
    }

    public static boolean isBaiduLoadFailed() {
        return baiduLoadFailed;
    }

    public static boolean setBaiduLoadFailed(boolean failed) {
        baiduLoadFailed = failed;
        return baiduLoadFailed;
    }

    public static boolean isGroMoreLoadFailed() {
        return groMoreLoadFailed;
    }

    public static boolean setGroMoreLoadFailed(boolean failed) {
        groMoreLoadFailed = failed;
        return groMoreLoadFailed;
    }

    public static boolean isMeishuLoadFailed() {
        return meishuLoadFailed;
    }

    public static boolean setMeishuLoadFailed(boolean failed) {
        meishuLoadFailed = failed;
        return meishuLoadFailed;
    }

    /**
     * The listener is ended with code 1 before show() is called. The skip dialog and the reward
     * countdown are turned off before showing.
     */
    public static void renderBaiduAd(RewardVideoAd rewardVideoAd, Parameters parameters, AdData adData) {
        DokitLog.d(TAG_BAIDU, "baiduRewardVideoAd,isReady:" + rewardVideoAd.isReady());
        AdEventHepler.onAdRendering(1, parameters, adData);
        if (parameters.mOnAggregationListener != null) {
            parameters.mOnAggregationListener.onEnd(1, 1);
        }
        rewardVideoAd.setShowDialogOnSkip(false);
        rewardVideoAd.setUseRewardCountdown(false);
        rewardVideoAd.show();

    }

    /**
     * Reports rendering and ends the listener before showing. When rendering succeeds, the
     * platform ID and slot ID of the network that actually served the ad are converted by
     * LbAdConfig into adData.
     */
    public static void renderGroMoreAd(Parameters parameters, TTRewardAd rewardAd, AdData adData) {
        AdEventHepler.onAdRendering(1, parameters, adData);
        if (parameters.mOnAggregationListener != null) {
            parameters.mOnAggregationListener.onEnd(1, 1);
        }
        GroMoreRewardCallback rewardCallback = new GroMoreRewardCallback(parameters, adData, aggregations) {
            @Override
            public void onRenderingSuccess() {
                try {
                    // Each conversion is guarded on its own, so a failure in one still lets the
                    // other be set, and the success events still fire.
                    adData.ad_aggregate_pid = LbAdConfig.gmCovertPid(rewardAd.getAdNetworkPlatformId());

                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                try {
                    adData.ad_aggregate_sid = LbAdConfig.gmCovertSid(rewardAd.getAdNetworkRitId());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                if (mParameters != null && mParameters.mOnAggregationListener != null) {
                    mParameters.mOnAggregationListener.onRenderingSuccess(1, mParameters, adData);
                }
                // This uses mParameters.position without a null check, unlike the listener call
                // above.
                AdEventHepler.onRenderingSuccess(1, mParameters.position, adData);
            }
        };
        rewardAd.showRewardAd(AdCommonUtils.getActivity(parameters), rewardCallback);
    }
}
