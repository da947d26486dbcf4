package com.elneren.get.helper;

import com.elneren.get.common.listener.CvsaOnForceTrackingListener;

public class AdEventHepler {
    /**
     * Static entry point, so no instance is needed to register a listener.
     */
    public static void registerOnForceTrackingListener(CvsaOnForceTrackingListener listener) {
    }
}
