/*
 * Ties the lifetime of a stored GroMore feed ad to its activity; only onActivityDestroyed acts,
 * and the other lifecycle callbacks are empty. It takes effect only once registered with the
 * Application.
 */
package com.daldania.ad.gm.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bytedance.msdk.api.nativeAd.TTNativeAd;

/**
 * Destroys the GroMore feed ad kept for an activity class when that activity is destroyed.
 */
public class GmActivityLifeCycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // remove is used rather than get, so the entry is gone before destroy runs and each stored
        // ad is destroyed at most once. The key is the class name, so all instances of one
        // activity class share one entry.
        TTNativeAd nativeAd = GmUtils.mapGroMoreFeed.remove(activity.getClass().getName());
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
