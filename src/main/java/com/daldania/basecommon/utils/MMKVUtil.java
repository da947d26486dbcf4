package com.daldania.basecommon.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store of the app. MMKV's native library does not load everywhere the app runs, so the
 * values live in the app's SharedPreferences file "mmkv_default" and persist on the device.
 * As with MMKV, a number is read back in the type asked for, whatever type stored it.
 */
public class MMKVUtil {

    private static final String NAME = "mmkv_default";

    private static SharedPreferences prefs() {
        return BaseCommonUtil.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static Object read(String key) {
        return prefs().getAll().get(key);
    }

    public static void set(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void set(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void set(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    /**
     * SharedPreferences has no double, so it is kept as its decimal text.
     */
    public static void set(String key, double value) {
        prefs().edit().putString(key, String.valueOf(value)).apply();
    }

    public static void set(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean get(String key, boolean defValue) {
        Object value = read(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    public static int get(String key, int defValue) {
        Object value = read(key);
        return value instanceof Number ? ((Number) value).intValue() : defValue;
    }

    public static long get(String key, long defValue) {
        Object value = read(key);
        return value instanceof Number ? ((Number) value).longValue() : defValue;
    }

    public static double get(String key, double defValue) {
        Object value = read(key);
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return defValue;
            }
        }
        return defValue;
    }

    public static String get(String key, String defValue) {
        Object value = read(key);
        return value instanceof String ? (String) value : defValue;
    }
}
