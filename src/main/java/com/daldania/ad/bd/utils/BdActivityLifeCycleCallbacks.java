package com.daldania.ad.bd.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.baidu.mobads.sdk.api.SplashAd;

/**
 * Destroys the Baidu splash kept for an activity class when that activity is destroyed.
 */
public class BdActivityLifeCycleCallbacks implements Application.ActivityLifecycleCallbacks {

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
        SplashAd splashAd = BdUtils.mapSplashAd.remove(activity.getClass().getName());
        if (splashAd != null) {
            splashAd.destroy();
        }
    }
}
