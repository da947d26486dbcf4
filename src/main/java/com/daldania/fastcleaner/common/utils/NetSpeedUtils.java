/*
 * Tells whether the device's active network is a connected Wi-Fi link, using ConnectivityManager's
 * NetworkInfo.
 */
package com.daldania.fastcleaner.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks.
 */
public class NetSpeedUtils {

    /**
     * True when the active network is a connected Wi-Fi network.
     */
    public static boolean isWifiNetwork(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager or no active network, as in airplane mode, both end as false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
