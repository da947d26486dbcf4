package com.daldania.ad.common.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.daldania.ad.common.CommonLbAdConfig;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.elneren.get.model.Parameters;

/**
 * Main-thread handler and activity lookups shared by the ad modules.
 */
public class BaseAdCommonUtils extends BaseCommonUtil {

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    public static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The caller's activity while it is alive, else the top activity (null when there is none).
     */
    public static Activity getActivity(Parameters parameters) {
        if (parameters != null && parameters.activity != null
                && !parameters.activity.isFinishing() && !parameters.activity.isDestroyed()) {
            return parameters.activity;
        }
        return getTopActivity();
    }

    /**
     * The activity an ad request is made with.
     */
    public static Activity getLoadActivity(Parameters parameters) {
        return getActivity(parameters);
    }

    public static String pidCovertText(int pid) {
        return CommonLbAdConfig.pidCovertString(pid);
    }
}
