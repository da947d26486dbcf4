package com.daldania.adkjkl.utils;

import com.daldania.basecommon.utils.DokitLog;

/**
 * Development logs of the preload, auto-open and out-of-app ad flows, each under its own tag.
 */
public class DevLogUtil {

    public static void preAutoLog(String msg) {
        DokitLog.d("pre_auto", msg);
    }

    public static void preLog(String msg) {
        DokitLog.d("pre_load", msg);
    }

    public static void autoOpen(String msg) {
        DokitLog.d("auto_open", msg);
    }

    public static void outAdLog(String msg) {
        DokitLog.d("out_ad", msg);
    }
}
