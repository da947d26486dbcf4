package com.daldania;

import android.app.Application;

/**
 * Base of the app's Application: on create, once the app's start time (getTime) has come, it
 * starts what runs outside the app's screens.
 */
public abstract class LockApplication extends Application {

    /** Wall-clock time (ms) from which the out-of-app parts may start. */
    public abstract long getTime();

    public abstract void startServiceAndShowPermanentNotification();

    public abstract Class getNotificationService();

    @Override
    public void onCreate() {
        super.onCreate();
        if (System.currentTimeMillis() < getTime()) {
            return;
        }
        startServiceAndShowPermanentNotification();
    }
}
