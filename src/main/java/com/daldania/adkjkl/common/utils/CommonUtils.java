package com.daldania.adkjkl.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import com.daldania.adkjkl.common.constants.Constants;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * App-wide checks. "Standard" mode is the basic mode the app runs in until the user has agreed to
 * the user agreement (Constants.KEY_IS_AGREE_AGREEMENT); canDoSomething is its opposite.
 */
public class CommonUtils {

    /**
     * True once the user has agreed to the agreement.
     */
    public static boolean canDoSomething() {
        return !isStandard();
    }

    public static boolean isStandard() {
        return isStandard(BaseCommonUtil.getApp());
    }

    /**
     * Takes a context so it can run in attachBaseContext, before the application is set up.
     */
    public static boolean isStandard(Context context) {
        return !SharedPrefsUtil.getBoolean(context, Constants.KEY_IS_AGREE_AGREEMENT, false);
    }

    /**
     * Whether both times fall on the same calendar day in the local time zone.
     */
    public static boolean isSameDate(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The packaging channel, from the UMENG_CHANNEL meta-data of the application; null if not set.
     */
    public static String getChannel() {
        try {
            Context context = BaseCommonUtil.getApp();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Whether more than the given seconds have passed since the scene's config was last refreshed.
     */
    public static boolean canRefreshScenesConfig(int scene, long seconds) {
        long last = MMKVUtil.get("key_refresh_scenes_config_" + scene, 0L);
        return System.currentTimeMillis() - last > seconds * 1000;
    }

    public static void setRefreshScenesConfigInternal(int scene) {
        MMKVUtil.set("key_refresh_scenes_config_" + scene, System.currentTimeMillis());
    }

    /**
     * True when this process is not the foreground one.
     */
    public static boolean isBackground() {
        ActivityManager am = (ActivityManager) BaseCommonUtil.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    /**
     * The installed apps that are not system apps.
     */
    public static List<PackageInfo> getInstalledPackages(Context context) {
        List<PackageInfo> list = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if (info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                list.add(info);
            }
        }
        return list;
    }

    public static int getVersionCode() {
        try {
            Context context = BaseCommonUtil.getApp();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
