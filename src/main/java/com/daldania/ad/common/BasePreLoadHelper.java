/*
 * Keeps per-position preload caches and one-shot flags in static concurrent maps shared by all
 * callers. isCache merges the lists held in newCache for a position and keeps entries whose sid
 * passes TimeUtils.isSidTimeCan against mapCacheTime with a seconds value chosen by pid and type.
 * It then sorts them and returns a fresh list, from which findValidCache takes the first element,
 * dropping stale heads and retrying. findNewPreload and isCachePosition chain these two steps. The
 * error and close helpers let a callback count once per position-plus-sid key until reset, and the
 * reward helpers hold one flag per position.
 */
package com.daldania.ad.common;

import com.elneren.get.model.AdData;
import com.elneren.get.model.CacheAdInfo;
import com.elneren.get.model.CacheAdInfoChild;
import com.elneren.get.model.NetAdInfo;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.DokitLog;
import com.daldania.basecommon.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class BasePreLoadHelper {

    /**
     * Built from the shared common tag, so cache logs can be filtered apart from the other lb_ad
     * logs.
     */
    public static final String TAG = CommonLbAdConfig.TAG_COMMON + "_cache";

    ///广告缓存   key sid   value时间戳
    public static ConcurrentHashMap<String, Long> mapCacheTime = new ConcurrentHashMap<>();

    //新版的缓存
    public static ConcurrentHashMap<Integer, CacheAdInfo> newCache = new ConcurrentHashMap<>();

    //判断是否错误上报
    public static ConcurrentHashMap<String, Boolean> maoFilError = new ConcurrentHashMap<>();

    //判断是否关闭上报
    public static ConcurrentHashMap<String, Boolean> mapClose = new ConcurrentHashMap<>();

    //奖励状态保存
    public static ConcurrentHashMap<Integer, Boolean> rewardStates = new ConcurrentHashMap<>();

    //缓存带网络信息的广告数据
    public static ConcurrentHashMap<Integer, NetAdInfo> mapNetAdInfo = new ConcurrentHashMap<>();

    ///保存带网络信息的广告数据
    public static void cacheNetAdInfo(int position, NetAdInfo netAdInfo) {
        // ConcurrentHashMap rejects null values, so a null netAdInfo throws instead of clearing
        // the slot; a later call for the same position replaces the earlier entry.
        mapNetAdInfo.put(position, netAdInfo);
    }

    ///获取用户的网络数据
    public static NetAdInfo getCacheNetAdInfo(int position) {
        // Returns null when nothing was stored for the position.
        if (mapNetAdInfo.containsKey(position)) {
            return mapNetAdInfo.get(position);
        }
        return null;
    }

    ///查找有效的缓存
    public static CacheAdInfoChild findValidCache(int position, List<CacheAdInfoChild> list) {
        // Works on the caller's list: stale heads are removed from it in place, so it must be
        // mutable; the list from isCache is a fresh copy, so newCache itself is untouched.
        CacheAdInfoChild cacheAdInfoChild = null;
        try {
            if (list.size() == 0) {
                return null;
            }
            // Only the head is checked on each pass; with a list sorted by isCache, this is the
            // first element in CacheAdInfoChild's own order.
            cacheAdInfoChild = list.get(0);
            DokitLog.d(TAG, "位置：" + position + "，缓存到" + list.size() + "个数据" + ",取的最高价格是bid:" + cacheAdInfoChild.getAdData().bid + ",sid:" + cacheAdInfoChild.getAdData().sid);
            ///校验时间
            int second = 43;
            try {
                AdData adData = cacheAdInfoChild.getAdData();
                switch (adData.pid) {
                    case 1:
                        if (adData.getType() == 3) {
                            second = 178;
                        } else {
                            second = 58;
                        }
                        break;
                    case 2:
                        if (adData.getType() == 1) {
                            second = 28;
                        }
                        break;
                    case 3:
                        second = 58;
                        break;
                    case 7:
                        second = 9;
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean isSidTimeCan = TimeUtils.isSidTimeCan(mapCacheTime, cacheAdInfoChild.getAdData().sid, second);
            if (isSidTimeCan) {
                ///时间在允许的范围内。则可以继续使用
                return cacheAdInfoChild;
            } else {
                DokitLog.e(TAG, "位置" + position + ",查找缓存" + cacheAdInfoChild.getAdData().sid + "发现过期了");

                // Removing the stale head before recursing shrinks the list each time, so
                // recursion ends after at most list.size() calls and returns null once the list is
                // empty.
                list.remove(cacheAdInfoChild);
                return findValidCache(position, list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    ///查找有效的缓存
    public static CacheAdInfoChild findNewPreload(int position) {
        // isCache returns null both when the position has nothing cached and when every entry
        // failed the time check.
        List<CacheAdInfoChild> cacheList = isCache(position);
        if (cacheList == null) {
            return null;
        }
        return findValidCache(position, cacheList);
    }

    /**
     * 该广告位是否有缓存
     *
     * @param position
     * @return
     */
    public static List<CacheAdInfoChild> isCache(int position) {
        if (newCache != null) {
            if (newCache.size() == 0) {
                DokitLog.d(TAG, "位置：" + position + "，没有缓存");
                return null;
            }
            if (!newCache.containsKey(position)) {
                DokitLog.d(TAG, "位置：" + position + "，没有缓存");
                return null;
            }
            CacheAdInfo cacheAdInfo = newCache.get(position);
            // All inner lists are merged into one childList, so the log after each inner list
            // reports the running total, not that list's own size.
            if (cacheAdInfo.cache != null && cacheAdInfo.cache.size() != 0) {
                List<CacheAdInfoChild> childList = new ArrayList<>();
                DokitLog.d(TAG, "位置：" + position + "，缓存#cache#" + cacheAdInfo.cache.size());
                Collection<List<CacheAdInfoChild>> collection = cacheAdInfo.cache.values();
                for (List<CacheAdInfoChild> cacheAdInfoChildList : collection) {
                    DokitLog.d(TAG, "位置：" + position + "，缓存#value#" + cacheAdInfoChildList.size());
                    for (CacheAdInfoChild child : cacheAdInfoChildList) {

                        ///校验时间
                        int second = 43;
                        try {
                            AdData adData = child.getAdData();
                            switch (adData.pid) {
                                case 1:
                                    if (adData.getType() == 3) {
                                        second = 178;
                                    } else {
                                        second = 58;
                                    }
                                    break;
                                case 2:
                                    if (adData.getType() == 1) {
                                        second = 28;
                                    }
                                    break;
                                case 3:
                                    second = 58;
                                    break;
                                case 7:
                                    second = 9;
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ///检测时间
                        boolean isSidTimeCan = TimeUtils.isSidTimeCan(mapCacheTime, child.getAdData().sid, second);
                        DokitLog.d(TAG, "位置：" + position + "，sid:" + child.getAdData().sid + "是否没有过期：" + isSidTimeCan);
                        if (isSidTimeCan) {
                            childList.add(child);
                        }
                    }
                    DokitLog.d(TAG, "位置：" + position + "，缓存#cacheAdInfoChildList#" + childList.size());
                }
                // When no entry passes, the whole position is dropped from newCache, so later
                // calls return early at the containsKey check without scanning again.
                if (childList.size() == 0) {
                    DokitLog.d(TAG, "位置：" + position + "，没有缓存#2#");
                    try {
                        newCache.remove(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
                ///数据做排序
                Collections.sort(childList);
                return childList;
            }
            // Reached when the position exists but its cache map is null or empty; unlike the
            // all-stale case, the position stays in newCache.
            DokitLog.d(TAG, "位置：" + position + "，没有缓存#1#");
            // 不包含该位置的广告缓存
            return null;
        }
        DokitLog.d(TAG, "位置：" + position + "，没有缓存");
        return null;
    }

    /**
     * 是否从缓存取广告
     *
     * @param position
     * @return
     */
    public static boolean isCachePosition(int position) {

        // Not a pure check: it runs the full isCache filter, so it can drop an all-stale position
        // from newCache.
        CacheAdInfoChild cacheAdInfoChild = findNewPreload(position);
        if (cacheAdInfoChild == null) {
            return false;
        }
        return true;
    }

    /**
     * 重置报错记录
     *
     * @param adData
     */
    public static void resetError(AdData adData, Parameters parameters) {
        try {
            // int plus String concatenates, e.g. position 5 and sid "x" give "5x"; an exception
            // such as a null argument is swallowed and leaves the flag in place.
            String key = parameters.position + adData.sid;
            if (maoFilError.containsKey(key)) {
                maoFilError.remove(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 返回是否需要上报错误信息
     *
     * @param adData
     */
    public static boolean isError(AdData adData, Parameters parameters, int code, String msg) {
        try {
            String key = parameters.position + adData.sid;
            // The first call for a key records it and returns false; later calls return true until
            // resetError removes it; any exception returns false.
            if (maoFilError.containsKey(key)) {
                DokitLog.e(CommonLbAdConfig.TAG_ERROR, "位置" + parameters.position + "，出现了返回多次的错误,sid" + adData.sid + ",pid:" + adData.pid + ",code:" + code + ",msg:" + msg);
                return true;
            } else {
                maoFilError.put(key, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 重置关闭状态
     *
     * @param adData
     */
    public static void resetCloseStatus(int position, AdData adData) {
        try {
            // Takes the raw position instead of Parameters but builds the same text key as
            // isCloseReturn, so the two match.
            String key = position + adData.sid;
            if (mapClose.containsKey(key)) {
                mapClose.remove(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回是否需要关闭
     *
     * @param adData
     */
    public static boolean isCloseReturn(Parameters parameters, AdData adData) {
        try {
            String key = parameters.position + adData.sid;
            // The first close for a key returns false and marks it; repeats log and return true
            // until resetCloseStatus removes the key.
            if (mapClose.containsKey(key)) {
                DokitLog.e(CommonLbAdConfig.TAG_ERROR, "位置" + parameters.position + "close 回调多次的情况，data:" + adData);
                return true;
            } else {
                mapClose.put(key, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isReward(int position) {
        Boolean state = rewardStates.get(position);
        // Null-safe unboxing: a missing position gives false instead of a NullPointerException.
        return state != null && state;
    }

    public static void resetReward(int position) {
        rewardStates.remove(position);
    }

    public static void refreshReward(Parameters parameters, AdData adData, boolean reward) {
        // Overwrites any earlier flag for the position; isReward reads it until resetReward
        // removes it.
        rewardStates.put(parameters.position, reward);
    }

}
