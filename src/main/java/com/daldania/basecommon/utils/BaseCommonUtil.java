package com.daldania.basecommon.utils;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Application and foreground activity for code that has no context of its own.
 */
public class BaseCommonUtil {

    /**
     * The running Application. Utils finds it through ActivityThread on first use and from then on
     * tracks the activities through lifecycle callbacks.
     */
    public static Application getApp() {
        return Utils.getApp();
    }

    /**
     * The topmost activity that is not finishing, or null when none is alive.
     */
    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }
}
