/*
 * Sends error messages to DokitLog under the fixed tag lb_ad.
 */
package com.daldania.ad.utils;

import com.daldania.basecommon.utils.DokitLog;

public class LuBanLog {
    public static final String TAG = "lb_ad";

    public static void e(String msg) {
        DokitLog.e(TAG, msg);
    }
}
