package com.elneren.get;

import android.app.Activity;

import com.daldania.ad.common.CommonLbSdk;
import com.elneren.get.listener.OnAdErrorListener;
import com.elneren.get.listener.OnEventAdRequestListener;
import com.elneren.get.listener.OnEventChangeListener;
import com.elneren.get.model.Aggregation;

/**
 * Every method declared here does nothing or returns a fixed value. Registered listeners are not
 * stored or called. The rest, such as getApp() and isDebug, comes from CommonLbSdk.
 */
public class LuBanAdSDK extends CommonLbSdk {
    public static boolean isW = true;

    /**
     * Always false, because setDownloadApp does not change anything.
     */
    public static boolean isDownloadApp() {
        return false;
    }

    public static void putSid(int i, Aggregation aggregation) {
    }

    public static void onDestory(Activity activity) {
    }

    public static void registerEventObsver(OnEventChangeListener onEventChangeListener) {
    }

    public static void registerEventAdRequestObsver(OnEventAdRequestListener onEventAdRequestListener) {
    }

    public static void registerErrorObsver(OnAdErrorListener onAdErrorListener) {
    }

    public static void registerLuBanDownloadListener(Object obj) {
    }

    public static void cancelSplashAnim() {
    }

    public static void setDownloadApp(boolean z) {
    }
}
