/*
 * Reads the app's label from the PackageManager, returning an empty string when the lookup throws.
 */
package com.daldania.basecommon.utils;

import android.content.Context;

public class SystemUtils {

    /**
     * The app's label as the launcher shows it.
     */
    public static String getAppName(Context context) {
        try {
            return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
