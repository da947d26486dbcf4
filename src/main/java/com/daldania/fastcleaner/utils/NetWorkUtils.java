/*
 * Maps the active network to a generation label. It asks the connectivity service for the active
 * network and returns the caller's default unless that network is a connected mobile one.
 * Otherwise it sorts the mobile subtype into 2G, 3G, 4G or 5G. The single shared instance holds no
 * state.
 */
package com.daldania.fastcleaner.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.daldania.basecommon.utils.BaseCommonUtil;

/**
 * Reads the kind of the active network.
 */
public class NetWorkUtils {

    private static class Holder {
        private static final NetWorkUtils INSTANCE = new NetWorkUtils();
    }

    private NetWorkUtils() {
    }

    public static NetWorkUtils getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * @param defaultName returned when the active network is not a mobile network of a known
     *                    generation
     * @return "2G", "3G", "4G" or "5G" for the active mobile network, else defaultName
     */
    @SuppressWarnings("deprecation")
    public String getNetWorkClass(String defaultName) {
        try {
            ConnectivityManager manager = (ConnectivityManager) BaseCommonUtil.getApp()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing service and a missing active network both end in defaultName at the next
            // check.
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected() || info.getType() != ConnectivityManager.TYPE_MOBILE) {
                return defaultName;
            }
            // The subtype is the radio technology of the mobile network. For example,
            // NETWORK_TYPE_HSPAP gives "3G", and an unlisted value such as NETWORK_TYPE_UNKNOWN
            // falls to defaultName.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_GSM:
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_LTE:
                // IWLAN is counted with LTE as 4G.
                case TelephonyManager.NETWORK_TYPE_IWLAN:
                    return "4G";
                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5G";
                default:
                    return defaultName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return defaultName;
        }
    }
}
