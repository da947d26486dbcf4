/*
 * Pairs a device-maker check with icon operations that do nothing. canClearIcon always returns
 * false, getLauncherName returns a constant, and the four void methods have empty bodies.
 */
package com.daldania.appicon;

import android.content.Context;
import android.os.Build;

public class AdsIcon {

    /**
     * Returns true only when Build.MANUFACTURER equals one of three names, ignoring case; any
     * other maker gives false.
     */
    public static boolean isSupportedVendor() {
        String MANUFACTURER = Build.MANUFACTURER;
        if (MANUFACTURER.equalsIgnoreCase("xiaomi") || MANUFACTURER.equalsIgnoreCase("HUAWEI")
                || MANUFACTURER.equalsIgnoreCase("HONOR")) {
            return true;
        }
        return false;
    }

    public static boolean canClearIcon() {
        return false;
    }

    public static String getLauncherName(Context context) {
        return "";
    }

    public static void applyIcon(Context context, String act) {
    }

    public static void unClear(Context context, String name) {
    }

    public static void revertIcon(Context context, String act) {
    }

    public static void clear(Context context) {
    }
}
