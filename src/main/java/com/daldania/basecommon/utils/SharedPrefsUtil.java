/*
 * Reads and writes booleans and longs in the file named by the package name plus _preferences, the
 * name PreferenceManager uses for its default file. This file is separate from MMKVUtil's
 * mmkv_default.
 */
package com.daldania.basecommon.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags and times in the app's default SharedPreferences file.
 */
public class SharedPrefsUtil {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // this sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
