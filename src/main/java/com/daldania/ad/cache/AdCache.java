package com.daldania.ad.cache;

import com.daldania.basecommon.utils.MMKVUtil;

/**
 * Show bookkeeping per ad position, kept in MMKV: when an ad last showed there and how many have
 * shown.
 */
public class AdCache {
    public static final String KEY_LAST_TIME = "lb_ad_last_time_";
    public static final String KEY_SHOW_COUNT = "lb_ad_show_count_";

    public static void setLastTime(int position) {
        MMKVUtil.set(KEY_LAST_TIME + position, System.currentTimeMillis());
    }

    public static void setCurrentShow(int position) {
        String key = KEY_SHOW_COUNT + position;
        MMKVUtil.set(key, MMKVUtil.get(key, 0) + 1);
    }
}
