package com.daldania.fastcleaner.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity changes; only a change of the Wi-Fi state (connected to not connected, or back) is
 * passed on, so a change between other networks or a repeated broadcast does nothing.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Whether Wi-Fi was connected at the last broadcast (or at registration).
     */
    public boolean wifiConnected;

    public NetworkChangeReceiver(Context context) {
        wifiConnected = isWifiConnected(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        boolean connected = isWifiConnected(context);
        if (connected == wifiConnected) {
            return;
        }
        wifiConnected = connected;
        if (connected) {
            OutManager.getInstance().onWifiConnected();
        } else {
            OutManager.getInstance().onWifiDisConnected();
        }
    }

    @SuppressWarnings("deprecation")
    public static boolean isWifiConnected(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
