/*
 * Thin wrappers that forward custom events to MobclickAgent in three forms: an id alone, an id
 * with a parameter map, or an id with a label. Each wrapper catches and prints any exception, so a
 * failure while tracking does not reach the caller.
 */
package com.daldania.adkjkl.manager;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class UmengEvent {
    public static void onEvent(Context context, String eventID) {
        try {
            MobclickAgent.onEvent(context, eventID);
            eventID.contains("ScreenLocker");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> maps) {
        try {
            MobclickAgent.onEventObject(context, eventId, maps);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onEvent(Context context, String eventId, String label) {
        try {
            MobclickAgent.onEvent(context, eventId, label);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
