package com.daldania.adkjkl.common.utils;

public class DateUtils {

    /**
     * Whole hours from startTime to endTime (both in ms).
     */
    public static long getTimeInterval(long startTime, long endTime) {
        return (endTime - startTime) / (60 * 60 * 1000);
    }
}
