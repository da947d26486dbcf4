/*
 * Logs at debug, info and error level with the caller's tag, gated by CommonLog's debuggable flag;
 * the one-argument e uses the fixed tag DokitLog.
 */
package com.daldania.basecommon.utils;

import android.util.Log;

/**
 * Development log, written only when the app is debuggable.
 */
public class DokitLog {

    private static final String TAG = "DokitLog";

    public static void d(String tag, String message) {
        // String.valueOf turns a null message into the text null.
        if (CommonLog.isDebuggable()) Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        if (CommonLog.isDebuggable()) Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        if (CommonLog.isDebuggable()) Log.e(tag, String.valueOf(message));
    }

    public static void e(String message) {
        e(TAG, message);
    }
}
