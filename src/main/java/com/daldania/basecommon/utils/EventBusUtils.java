package com.daldania.basecommon.utils;

import com.daldania.basecommon.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts EventMessages on the default EventBus.
 */
public class EventBusUtils {

    public static void post(EventMessage event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Kept by the bus, so a subscriber that registers later still receives the last one.
     */
    public static void postSticky(EventMessage event) {
        EventBus.getDefault().postSticky(event);
    }
}
