package com.daldania.fastcleaner.utils;

import com.daldania.adkjkl.utils.XlhdTracking;
import com.daldania.basecommon.utils.BaseCommonUtil;

import java.util.HashMap;

/**
 * Tracking of the out-of-app pages. The type is the page's offer code: 4 install, 5 uninstall,
 * 6 Wi-Fi connected, 7 Wi-Fi disconnected, 8 charger unplugged, 10 call ended.
 */
public class OutAppStatistics {

    /** The system event arrived. */
    public static void sendOfferEvent(int type) {
        send("OutOfferEvent", type);
    }

    /** The event passed the switches and will be handled. */
    public static void sendEffectiveOfferEvent(int type) {
        send("OutOfferEffective", type);
    }

    /** The page is being started. */
    public static void sendOfferStart(int type) {
        send("OutOfferStart", type);
    }

    /** The page showed. */
    public static void sendOfferSuccess(int type) {
        send("OutOfferSuccess", type);
    }

    private static void send(String eventId, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        XlhdTracking.onEventObject(BaseCommonUtil.getApp(), eventId, map);
    }
}
