/*
 * Writes debug and error logs only in debuggable builds. It decides that once, from the
 * Application's FLAG_DEBUGGABLE, and caches the answer for every later call; DokitLog relies on
 * the same check.
 */
package com.daldania.basecommon.utils;

import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.util.Log;

/**
 * Debug log. Messages are written only when the app is debuggable.
 */
public class CommonLog {

    private static final String TAG = "CommonLog";

    private static Boolean debuggable;

    static boolean isDebuggable() {
        if (debuggable == null) {
            try {
                debuggable = (BaseCommonUtil.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            } catch (Exception e) {
                // If reading the flag throws, false is returned without caching it, so the next
                // call tries again.
                return false;
            }
        }
        return debuggable;
    }

    public static void d(String message) {
        if (isDebuggable()) Log.d(TAG, String.valueOf(message));
    }

    /**
     * The messages are joined into one line.
     */
    public static void d(String tag, String... messages) {
        // join adds no separator: d("T", "a", "b") logs "ab", and a null element appends the text
        // null.
        if (isDebuggable()) Log.d(tag, join(messages));
    }

    public static void e(String tag, String... messages) {
        if (isDebuggable()) Log.e(tag, join(messages));
    }

    public static boolean isMainThread() {
        // A thread with no Looper gets null here, so it counts as not the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private static String join(String... messages) {
        StringBuilder builder = new StringBuilder();
        if (messages != null) {
            for (String message : messages) {
                builder.append(message);
            }
        }
        return builder.toString();
    }
}
