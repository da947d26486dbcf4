package com.elneren.get.helper;

import com.elneren.get.model.CacheAdInfo;
import com.elneren.get.model.CacheAdInfoChild;
import com.elneren.get.model.NetAdInfo;

import java.util.HashMap;
import java.util.Map;

public class PreLoadHelper {

    /**
     * Keyed by ad position. This is a plain HashMap, so concurrent writers must synchronize
     * externally.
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
}
