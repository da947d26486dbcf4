package com.elneren.get.utils;

import android.os.Handler;
import android.os.Looper;

import com.daldania.basecommon.utils.BaseCommonUtil;

public class AdCommonUtils extends BaseCommonUtil {

    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    public static Handler mHandler = new Handler(Looper.getMainLooper());
}
