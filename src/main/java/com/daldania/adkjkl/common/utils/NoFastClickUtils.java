package com.daldania.adkjkl.common.utils;

/**
 * Guards against double taps: a click within MIN_CLICK_DELAY_TIME of the last accepted one is a
 * fast click.
 */
public class NoFastClickUtils {

    public static final long MIN_CLICK_DELAY_TIME = 500;

    public static long lastClickTime;
    public static int lastClickId;

    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Same guard per view id: a quick tap on another view is not a fast click.
     */
    public static synchronized boolean isFastClick(int id) {
        long time = System.currentTimeMillis();
        if (id == lastClickId && time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickId = id;
        lastClickTime = time;
        return false;
    }
}
