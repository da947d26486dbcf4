package com.daldania.adkjkl.vitro;

import android.content.Context;
import android.net.NetworkInfo;

import com.elneren.get.listener.OnProcessListener;
import com.elneren.get.network.AdRequest;
import com.daldania.adkjkl.common.model.StartInfo;
import com.daldania.adkjkl.model.HkInfo;
import com.daldania.adkjkl.model.LockConfig;
import com.daldania.adkjkl.model.VitroInfo;
import com.daldania.adkjkl.vitro.hk.SceneGuidanceView;

import java.util.HashMap;

/**
 * Every field and method here is static, so the state is shared across the whole process.
 */
public class VitroHelper {
    public static final String TAG = "VitroHelper";

    /**
     * Default module ids, kept as strings.
     */
    public final static String DEF_MPDULE_IDS        = "2";
    public final static String DEF_MPDULE_IDS_LOCK   = "3";
    public static SceneGuidanceView lastSceneGuidanceView;
    public static NetworkInfo.State networkState;
    public static String[]moudleIdArray = null;
    public static String[]moudleIdArrayLock = null;
    public static String[]moudleIdArraytiming = null;
    public static boolean pending;
    public static int moudleIndex          = 0;
    public static int moudleIndexLock      = 0;
    public static int moudleIndexTiming    = 0;
    public static long lastContenctTime        = 0;
    public static long lastDisContenctTime     = 0;
    public static long lastRefreshTime         = 0;
    public static long lastShowTime            = 0;
    public static long lastCheckTime           = 0;

    public static boolean enabled = false;

    /**
     * Always returns false. The enabled field is not read.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static void requestHomeConfig(Context context) {

    }

    public static void showVitroInfo(VitroInfo vitroInfo) {

    }

    /**
     * Only forwards to showVitroInfo.
     */
    public static void handleInfo(VitroInfo info) {
        showVitroInfo(info);
    }

    public static void handleIndexedInfo(int index, VitroInfo info) {

    }

    /**
     * info must not be null, because info.action and info.activity are read here. handleInfo runs
     * whether systemProcess succeeds or fails, and progress reports are ignored.
     */
    public static void nav(VitroInfo info) {
        String url = getActionUrl(info.action);
        AdRequest.getInstance().systemProcess(info.activity, url, new OnProcessListener() {
            public void response(int process) {
            }
            public void onSuccess() {
                handleInfo(info);
            }
            public void onError(String msg) {
                handleInfo(info);
            }
        });
    }

    /**
     * Always returns an empty string whatever action is given.
     */
    public static String getActionUrl(int action) {
        String url = "";

        return url;
    }

    public static void handleContext(Context context) {

    }

    public static void handleNetworkState(Context context, NetworkInfo.State networkState) {

    }

    public static void handleHkInfo(Context context, HkInfo hkInfo) {

    }

    public static void handleContextAction(Context context, String action) {

    }
    public static void handleContextActionPair(Context context, String action, String extras) {

    }
    public static void handleStartInfo(StartInfo startInfo) {

    }

    public static void handleLockConfig(LockConfig info) {

    }

    public static void processContext(Context context) {

    }

    public static void processVitroInfo(VitroInfo info) {

    }

    public static void scheduleInstallActivity(final Context context, final String contentIds, final String maxShowCounts) {

    }


    public static void scheduleUnInstallActivity(final Context context, final String contentIds, final String maxShowCounts) {

    }

    public static void scheduleWifiConnectActivity(final Context context) {

    }

    public static void scheduleWifiActionPair(final Context context, String action, final String maxShowCounts) {

    }

    public static void scheduleWifiAction(final Context context, final String contentIds, final String maxShowCounts) {

    }

    public static void scheduleWifiPage(final Context context) {

    }

    public static void scheduleWifiLinkDisConnectActivity(final Context context) {

    }

    public static void scheduleNewWifiLinkDisConnectActivity(final Context context) {

    }

    public static void toActionWifiPage(Context context) {

    }

    public static void scheduleNewWifiConnectActivity(final Context context) {

    }

    public static void launcherWifiConnectActivity(final Context context) {

    }

    public static void scheduleDisconnectPage(final Context context) {

    }

    public static void launcherInstallBVersionAction(final Context context, String contentIds, String maxShowCounts) {

    }

    public static void loadWifiConnPowerScreen(final Context context) {

    }

    public static void dismissVitroInfo(final VitroInfo info) {

    }

    public static void refreshVitroInfo(final VitroInfo info) {

    }

    public static void sendTimingStopEvent( final HashMap<String, Object> data) {

    }
    public static void loadTiming( StartInfo info) {

    }
}
