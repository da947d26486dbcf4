package com.daldania.adkjkl.vitro;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.elneren.get.listener.OnProcessListener;
import com.elneren.get.network.AdRequest;
import com.daldania.adkjkl.common.model.StartInfo;
import com.daldania.adkjkl.model.HkInfo;
import com.daldania.adkjkl.model.LockConfig;
import com.daldania.adkjkl.model.VitroInfo;
import com.daldania.adkjkl.vitro.hk.SceneGuidanceView;
import com.daldania.adkjkl.common.utils.CommonUtils;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.monitor.activity.UninstallApp02BVersionActivity;
import com.daldania.fastcleaner.monitor.activity.uninstallb.Badminton2;
import com.daldania.fastcleaner.monitor.activity.uninstallb.Basketball2;
import com.daldania.fastcleaner.monitor.activity.uninstallb.Cycling2;
import com.daldania.fastcleaner.monitor.activity.uninstallb.Duboxing2;
import com.daldania.fastcleaner.monitor.activity.uninstallb.Fencing2;
import com.daldania.fastcleaner.monitor.activity.uninstallb.Running2;
import com.daldania.fastcleaner.monitor.activity.uninstallb.Skiing2;
import com.daldania.fastcleaner.monitor.activity.uninstallb.Soccer2;
import com.daldania.fastcleaner.monitor.activity.uninstallb.Swimming2;
import com.daldania.fastcleaner.monitor.activity.uninstallb.Tennis2;
import com.daldania.fastcleaner.monitor.activity.wifib.AstonMartin2;
import com.daldania.fastcleaner.monitor.activity.wifib.Audi2;
import com.daldania.fastcleaner.monitor.activity.wifib.Bentley2;
import com.daldania.fastcleaner.monitor.activity.wifib.Bugatti2;
import com.daldania.fastcleaner.monitor.activity.wifib.Ford2;
import com.daldania.fastcleaner.monitor.activity.wifib.Jaguar2;
import com.daldania.fastcleaner.monitor.activity.wifib.Lamborghini2;
import com.daldania.fastcleaner.monitor.activity.wifib.LandRover2;
import com.daldania.fastcleaner.monitor.activity.wifib.Mazda2;
import com.daldania.fastcleaner.monitor.activity.wifib.Volv2;
import com.daldania.fastcleaner.notimanager.ui.dialog.activity.AirConditionerActivity;
import com.daldania.fastcleaner.notimanager.ui.dialog.activity.DeskLampActivity;
import com.daldania.fastcleaner.notimanager.ui.dialog.activity.ElectricCookerActivity;
import com.daldania.fastcleaner.notimanager.ui.dialog.activity.ElectricFanActivity;
import com.daldania.fastcleaner.notimanager.ui.dialog.activity.FrigeActivity;
import com.daldania.fastcleaner.notimanager.ui.dialog.activity.HairDryerActivity;
import com.daldania.fastcleaner.notimanager.ui.dialog.activity.MicroWaveOvenActivity;
import com.daldania.fastcleaner.notimanager.ui.dialog.activity.ShaverActivity;
import com.daldania.fastcleaner.notimanager.ui.dialog.activity.VacuumCleanerActivity;
import com.daldania.fastcleaner.notimanager.ui.dialog.activity.WashingMachineActivity;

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

    /**
     * Wi-Fi dropped (new strategy): the Wi-Fi page runs its disconnected flow for the network
     * the last connect page stored.
     */
    public static void scheduleNewWifiLinkDisConnectActivity(final Context context) {
        Intent intent = newPageIntent(context, WIFI_PAGES, KEY_WIFI_PAGE_INDEX);
        intent.putExtra("wifiName", MMKVUtil.get("key_wifi_disconnect_name", ""));
        intent.putExtra("isConnect", false);
        intent.putExtra("wifiConn", false);
        intent.putExtra("wifiDisConn", false);
        startPage(context, intent);
    }

    public static void toActionWifiPage(Context context) {

    }

    /**
     * Wi-Fi connected (new strategy): the Wi-Fi page runs its speed gauge for the network. Without
     * a readable network name the page would stay empty, so it is not opened.
     */
    public static void scheduleNewWifiConnectActivity(final Context context) {
        String wifiName = getConnectedWifiName(context);
        if (TextUtils.isEmpty(wifiName)) {
            return;
        }
        Intent intent = newPageIntent(context, WIFI_PAGES, KEY_WIFI_PAGE_INDEX);
        intent.putExtra("wifiName", wifiName);
        intent.putExtra("isConnect", true);
        intent.putExtra("wifiConn", false);
        intent.putExtra("wifiDisConn", false);
        startPage(context, intent);
    }

    public static void launcherWifiConnectActivity(final Context context) {

    }

    public static void scheduleDisconnectPage(final Context context) {

    }

    /**
     * App installed, updated or removed (new strategy; both events come here). contentIds is the
     * package name and maxShowCounts the broadcast's data string ("package:<name>"). The package
     * still being installed tells an install or update (first install time differs from the last
     * update) from a removal. The result pop-up's "not today" choice is kept for the rest of that
     * day, and an install pop-up waits 8 s after the last one.
     */
    public static void launcherInstallBVersionAction(final Context context, String contentIds, String maxShowCounts) {
        String packageName = contentIds;
        if (TextUtils.isEmpty(packageName) && maxShowCounts != null && maxShowCounts.startsWith("package:")) {
            packageName = maxShowCounts.substring("package:".length());
        }
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            // not installed: removed
        }
        boolean removed = packageInfo == null;
        long notTodayTime = MMKVUtil.get(removed ? "key_uninstall_app_time" : "key_install_app_time", 0L);
        if (CommonUtils.isSameDate(notTodayTime, System.currentTimeMillis())) {
            return;
        }
        if (!removed && !UninstallApp02BVersionActivity.canShowInstallAndUpdate()) {
            return;
        }
        Intent intent = newPageIntent(context, UNINSTALL_PAGES, KEY_UNINSTALL_PAGE_INDEX);
        intent.putExtra("action", removed ? Intent.ACTION_PACKAGE_REMOVED : Intent.ACTION_PACKAGE_ADDED);
        intent.putExtra("packageName", packageName);
        intent.putExtra("update", !removed && packageInfo.firstInstallTime != packageInfo.lastUpdateTime);
        intent.putExtra("client_install_result", false);
        startPage(context, intent);
    }

    /**
     * The push banner ad's page, opened by the permanent notification's timer (source "time").
     */
    public static void scheduleBannerAdPage(final Context context) {
        startPage(context, newPageIntent(context, BANNER_PAGES, KEY_BANNER_PAGE_INDEX));
    }

    /**
     * The pages are declared under several names (subclasses); each opening takes the next one.
     */
    public static final Class<?>[] UNINSTALL_PAGES = {Badminton2.class, Basketball2.class, Cycling2.class,
            Duboxing2.class, Fencing2.class, Running2.class, Skiing2.class, Soccer2.class, Swimming2.class,
            Tennis2.class};
    public static final Class<?>[] WIFI_PAGES = {AstonMartin2.class, Audi2.class, Bentley2.class,
            Bugatti2.class, Ford2.class, Jaguar2.class, Lamborghini2.class, LandRover2.class, Mazda2.class,
            Volv2.class};
    public static final Class<?>[] BANNER_PAGES = {AirConditionerActivity.class, DeskLampActivity.class,
            ElectricCookerActivity.class, ElectricFanActivity.class, FrigeActivity.class, HairDryerActivity.class,
            MicroWaveOvenActivity.class, ShaverActivity.class, VacuumCleanerActivity.class,
            WashingMachineActivity.class};
    public static final String KEY_BANNER_PAGE_INDEX = "key_banner_page_index";
    public static final String KEY_UNINSTALL_PAGE_INDEX = "key_uninstall_page_index";
    public static final String KEY_WIFI_PAGE_INDEX = "key_wifi_page_index";

    private static Intent newPageIntent(Context context, Class<?>[] pages, String indexKey) {
        int index = MMKVUtil.get(indexKey, 0);
        MMKVUtil.set(indexKey, (index + 1) % pages.length);
        Intent intent = new Intent(context, pages[Math.abs(index) % pages.length]);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    private static void startPage(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The SSID of the connected Wi-Fi without quotes, or "" when it cannot be read.
     */
    private static String getConnectedWifiName(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
            String ssid = info == null ? null : info.getSSID();
            if (ssid != null && !WifiManager.UNKNOWN_SSID.equals(ssid)) {
                return ssid.replace("\"", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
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
