/*
 * Checks whether Build.MANUFACTURER names Huawei, in any letter case.
 */
package net.phone;

import android.os.Build;

public class PhoneBrandUtils {

    public static boolean isHuaweiManufactured() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
