/*
 * Sends every logging call through logEvent, which hands the name and parameter map, together with
 * the application object, to CommonTracking.
 */
package net.analytics;

import com.daldania.basecommon.track.CommonTracking;
import com.daldania.basecommon.utils.BaseCommonUtil;

import net.analytics.realtime.RtEvent;

import java.util.Collections;
import java.util.Map;

/**
 * Sends the app's events to its analytics (Umeng).
 */
public class EventLogger {

    public void logEvent(String name, Map<String, Object> params) {
        CommonTracking.onUmEventObject(BaseCommonUtil.getApp(), name, params);
    }

    public void logRtEvent(RtEvent event) {
        logEvent(event.getName(), event.getParams());
    }

    public void logPageShow(Object page) {
        // The key is the runtime class name, so a subclass logs its own name. singletonMap is
        // immutable, so a later step cannot add keys to it.
        logEvent("page_show", Collections.singletonMap("page", page.getClass().getName()));
    }
}
