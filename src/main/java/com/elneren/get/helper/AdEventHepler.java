/*
 * Extends the base ad event helper with a static entry point for registering a force-tracking
 * listener.
 */
package com.elneren.get.helper;

import com.daldania.ad.common.BaseAdEventHelper;
import com.daldania.ad.common.listener.OnForceTrackingListener;

public class AdEventHepler extends BaseAdEventHelper {
    public static void registerOnForceTrackingListener(OnForceTrackingListener listener) {
    }
}
