/*
 * Decides whether the code runs in the app's main process by comparing the current process name
 * with the package name. Secondary processes carry a suffix such as ":remote", so they get false.
 */
package com.daldania.lock.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.daldania.basecommon.utils.BaseCommonUtil;

import java.util.List;

public class SystemHelper {

    /**
     * Whether this process is the app's main process (named after the package).
     */
    public static boolean isMainProcess() {
        Context context = BaseCommonUtil.getApp();
        String processName = null;
        // From API 28 the name is read directly. Before that it is found among the running
        // processes by this pid; if none matches, the name stays null and the result is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == Process.myPid()) {
                        processName = info.processName;
                    }
                }
            }
        }
        return context.getPackageName().equals(processName);
    }
}
