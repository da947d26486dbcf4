package com.daldania.fastcleaner.config;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.daldania.fastcleaner.common.base.BaseOutActivity;

/**
 * Ad and out-of-app page settings shared across the app.
 */
public class AdConfig {
    /**
     * True after the user pressed Home; ad chains check it before playing another ad.
     */
    public static boolean isClickHome = false;

    /**
     * Whether the out-of-app page with this name must not show. These pages are for events that
     * happen while the user is outside the app, so a page is refused while one of the app's own
     * screens (not an out-of-app page) is visible.
     *
     * @param activityName simple name of the page asking
     * @return true to refuse the page
     */
    public static boolean checkActivityShow(String activityName) {
        try {
            for (Activity activity : ActivityUtils.getActivityList()) {
                if (activity.isFinishing() || activity instanceof BaseOutActivity
                        || activity.getClass().getSimpleName().equals(activityName)) {
                    continue;
                }
                if (activity instanceof LifecycleOwner && ((LifecycleOwner) activity).getLifecycle()
                        .getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
