/*
 * Keeps one process-wide concurrent map from activity class name to the Baidu splash ad last
 * loaded for it.
 */
package com.daldania.ad.bd.utils;

import com.baidu.mobads.sdk.api.SplashAd;

import java.util.concurrent.ConcurrentHashMap;

public class BdUtils {

    public static ConcurrentHashMap<String,SplashAd> mapSplashAd = new ConcurrentHashMap<>(); // 开屏广告映射

}
