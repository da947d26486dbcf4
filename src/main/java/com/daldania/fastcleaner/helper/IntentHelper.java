package com.daldania.fastcleaner.helper;

import android.app.Activity;
import android.content.Intent;

/**
 * Flags shared between the home page and the pages it opens.
 */
public class IntentHelper {

    /**
     * Set while a settings page opened by the app is in front, so the home page skips its resume
     * refresh.
     */
    public static boolean isSetPop;

    /**
     * Set when the user comes back from a result page; the home page consumes it once.
     */
    public static boolean isResultBack;

    /**
     * Opens the app at its launcher screen from an out-of-app page; from names the page (1000
     * install pop-up, 1022 Wi-Fi pop-up) and is passed on as the extra "from".
     */
    public static void startLaucher(Activity activity, int from) {
        try {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            if (intent == null) {
                return;
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("from", from);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
