/*
 * Keeps preloaded ads in the base helper's per-position cache, where each position maps to a
 * CacheAdInfo whose cache is keyed by ad sid. doNewPreload stores or replaces the entry for an
 * ad's sid and records the time it was cached. clearNewPreload removes that sid and drops the
 * position once it has no sids left. The two-argument clearNewPreload takes the AdData from the
 * cached child and forwards it with a null aggregation.
 */
package com.elneren.get.helper;

import com.daldania.ad.common.BasePreLoadHelper;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.CacheAdInfo;
import com.elneren.get.model.CacheAdInfoChild;
import com.elneren.get.model.NetAdInfo;
import com.elneren.get.model.Parameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreLoadHelper extends BasePreLoadHelper {

    /**
     * Hides the inherited newCache; the methods below use BasePreLoadHelper.newCache explicitly,
     * so entries put in this field are not seen by them.
     */
    public static Map<Integer, CacheAdInfo> newCache  =  new HashMap<>();

    public static boolean isCachePosition(int position) {
        return false;
    }

    public static CacheAdInfoChild findNewPreload(int position) {
        return null;
    }

    public static NetAdInfo getCacheNetAdInfo(int position) {
        return null;
    }

    public static void clearNetAdInfoCache(int posiBtn_textion) {

    }

    /**
     * Caches a loaded ad for its position, replacing an earlier ad of the same sid, and stamps the
     * sid's cache time. Writes the BasePreLoadHelper maps, which the cache lookups read.
     */
    public static void doNewPreload(Parameters parameters, Aggregation aggregation, AdData adData, Object object) {
        // Creates the position's container on first use, so later sids at the same position share
        // one CacheAdInfo.
        CacheAdInfo cacheAdInfo = BasePreLoadHelper.newCache.get(parameters.position);
        if (cacheAdInfo == null) {
            cacheAdInfo = new CacheAdInfo();
            BasePreLoadHelper.newCache.put(parameters.position, cacheAdInfo);
        }
        // The ad's own type wins when positive; for example, adData type 0 with aggregation type 3
        // stores 3, while adData type 2 stores 2.
        int type = adData.getType() > 0 ? adData.getType() : aggregation.type;
        List<CacheAdInfoChild> list = new ArrayList<>();
        list.add(new CacheAdInfoChild(adData, type, object));
        // A fresh one-element list replaces any list already under this sid, so each sid holds at
        // most one cached ad.
        cacheAdInfo.cache.put(adData.sid, list);
        // The stamp is keyed by sid alone, so the same sid cached at two positions shares one time
        // value.
        BasePreLoadHelper.mapCacheTime.put(adData.sid, System.currentTimeMillis());
    }

    /**
     * Drops a cached ad once it is used or found stale.
     */
    public static void clearNewPreload(Parameters parameters, CacheAdInfoChild cacheAdInfoChild) {
        clearNewPreload(parameters, null, cacheAdInfoChild.getAdData());
    }

    public static void clearNewPreload(Parameters parameters, Aggregation aggregation, AdData adData) {
        CacheAdInfo cacheAdInfo = BasePreLoadHelper.newCache.get(parameters.position);
        if (cacheAdInfo == null) {
            return;
        }
        // Removing an empty position keeps newCache.get(position) returning null rather than an
        // empty container, which the null check above relies on.
        cacheAdInfo.cache.remove(adData.sid);
        if (cacheAdInfo.cache.isEmpty()) {
            BasePreLoadHelper.newCache.remove(parameters.position);
        }
    }
}
