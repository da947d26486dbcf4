package com.daldania.router;

import android.app.Activity;
import android.content.Intent;

import com.daldania.basecommon.utils.DokitLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens an activity by its route path. ARouter finds its routes by scanning the installed dex,
 * which does not work everywhere the app runs, so the activity routes of the code (the @Route
 * paths) are listed here by class name and resolved when used.
 */
public class ARouterUtils {

    private static final String TAG = "ARouterUtils";

    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        ROUTES.put(RouterPath.APP_LAUNCHER, "com.daldania.adkjkl.activity.Launcher02Activity");
        ROUTES.put(RouterPath.APP_MAIN, "com.daldania.fastcleaner.MainActivity");
        ROUTES.put(RouterPath.HOME_SCANNER_DETAIL, "com.daldania.fastcleaner.home.activity.ScannerDetailActivity");
    }

    /**
     * Starts the activity routed at path. A path with no activity is logged and ignored, as
     * ARouter does with a path it cannot match.
     */
    public static void toActivity(Activity activity, String path) {
        if (activity == null) return;
        String className = ROUTES.get(path);
        if (className == null) {
            DokitLog.e(TAG, "no route for " + path);
            return;
        }
        try {
            activity.startActivity(new Intent(activity, Class.forName(className)));
        } catch (ClassNotFoundException e) {
            DokitLog.e(TAG, "no activity " + className + " for " + path);
        }
    }
}
