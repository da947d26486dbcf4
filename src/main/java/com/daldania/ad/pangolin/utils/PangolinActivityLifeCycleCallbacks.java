package com.daldania.ad.pangolin.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.daldania.ad.common.CommonLbSdk;
import com.daldania.ad.pangolin.LbPangolin;
import com.elneren.get.model.Parameters;

/**
 * Ends a clicked native splash when its activity comes back, and dismisses the native
 * interstitial dialog with the activity it was shown on.
 */
public class PangolinActivityLifeCycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A click stops the splash countdown and keeps the parameters here under the activity
        // class name; returning to that activity ends the splash as a skip does.
        Parameters parameters = CommonLbSdk.mapSplashClick.remove(activity.getClass().getName());
        if (parameters != null && parameters.mOnAggregationListener != null) {
            parameters.mOnAggregationListener.onEnd(2, null);
        }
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
        if (LbPangolin.mInserScreenDialog != null && LbPangolin.mInserScreenDialog.context == activity) {
            LbPangolin.mInserScreenDialog.dismiss();
            LbPangolin.mInserScreenDialog = null;
        }
    }
}
