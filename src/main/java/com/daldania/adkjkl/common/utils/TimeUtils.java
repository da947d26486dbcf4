package com.daldania.adkjkl.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * A time in ms as month-day hour:minute, e.g. "12-06 20:00".
     */
    public static String longToStrMMDDHH(long time) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /**
     * A duration in ms in Chinese units: 65000 gives "1分5秒", 3725000 gives "1小时2分5秒".
     */
    public static String getCountDownTimeZh(long time) {
        long seconds = time / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return hours + "小时" + minutes + "分" + secs + "秒";
        }
        if (minutes > 0) {
            return minutes + "分" + secs + "秒";
        }
        return secs + "秒";
    }
}
