package com.daldania.basecommon.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class TimeUtils {

    /**
     * Today's date as yyyyMMdd, used to keep a separate record per day.
     */
    public static String currentSysTime() {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
    }

    /**
     * Whether the time stored for sid (System.currentTimeMillis() when it was cached) is less than
     * the given seconds ago. A sid with no time is not valid.
     */
    public static boolean isSidTimeCan(Map<String, Long> mapTime, String sid, int second) {
        if (mapTime == null || sid == null) return false;
        Long time = mapTime.get(sid);
        if (time == null) return false;
        return System.currentTimeMillis() - time < second * 1000L;
    }
}
