/*
 * Sends Umeng analytics events and error reports through MobclickAgent, wrapping each call so that
 * an Exception thrown by the SDK is printed rather than passed on; Errors are not caught.
 */
package com.daldania.basecommon.track;

import android.content.Context;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * Umeng analytics. Errors are printed and never reach callers.
 */
public class CommonTracking {

    public static void onUmEvent(String eventId) {
        try {
            // No context is passed in here, so the running Application from BaseCommonUtil is
            // used; the other two methods take the caller's context.
            MobclickAgent.onEvent(BaseCommonUtil.getApp(), eventId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onUmEventObject(Context context, String eventId, Map<String, Object> map) {
        try {
            MobclickAgent.onEventObject(context, eventId, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onUmeportError(Context context, String error) {
        try {
            MobclickAgent.reportError(context, error);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
