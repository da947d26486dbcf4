/*
 * Offers two static entry points to UmengEvent. onEvent supplies the application context itself,
 * while onEventObject uses the caller's context and passes the parameter map on.
 */
package com.daldania.adkjkl.utils;

import android.content.Context;

import com.daldania.adkjkl.manager.UmengEvent;
import com.daldania.basecommon.utils.BaseCommonUtil;

import java.util.Map;

/**
 * The app's event tracking; events go to Umeng analytics.
 */
public class XlhdTracking {

    public static void onEvent(String eventId) {
        UmengEvent.onEvent(BaseCommonUtil.getApp(), eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> params) {
        UmengEvent.onEventObject(context, eventId, params);
    }
}
