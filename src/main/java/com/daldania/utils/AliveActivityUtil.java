/*
 * Holds one static Activity check that returns false for every input.
 */
package com.daldania.utils;

import android.app.Activity;

public class AliveActivityUtil {
    public static boolean isAliveActivity(Activity activity) {
        return false;
    }
}
