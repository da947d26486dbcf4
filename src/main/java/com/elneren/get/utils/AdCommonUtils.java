/*
 * Adds to BaseAdCommonUtils a shared Handler on the main looper, for posting work to the UI
 * thread.
 */
package com.elneren.get.utils;

import android.os.Handler;
import android.os.Looper;

import com.daldania.ad.common.utils.BaseAdCommonUtils;

public class AdCommonUtils extends BaseAdCommonUtils {

    public static Handler mHandler = new Handler(Looper.getMainLooper());
}
