/*
 * Static relays that fetch the current observer from LockScreenSDK on each call and do nothing
 * when none is set, so events before setOnEventObserver are dropped. Call end is the exception: it
 * also goes to OutManager whether or not an observer exists, so OutManager hears of every call
 * end.
 */
package com.daldania.lock.helper;

import android.app.Activity;
import android.content.Context;

import com.daldania.fastcleaner.out.OutManager;
import com.daldania.lock.LockScreenSDK;

/**
 * Reports lock screen and call events to the app's {@link LockEvent} observer.
 */
public class LockEventHelper {

    public static void onLockShow(Context context, int type) {
        LockEvent observer = LockScreenSDK.getInstance().getEventObserver();
        if (observer != null) {
            observer.onLockShow(context, type);
        }
    }

    public static void onLockFinish(Activity activity, int type) {
        LockEvent observer = LockScreenSDK.getInstance().getEventObserver();
        if (observer != null) {
            observer.onLockFinish(activity, type);
        }
    }

    public static void onLockComplete(Activity activity, int type) {
        LockEvent observer = LockScreenSDK.getInstance().getEventObserver();
        if (observer != null) {
            observer.onLockComplete(activity, type);
        }
    }

    /**
     * A call has ended; the out-of-app pages show the call-end page for it.
     */
    public static void onCallEnd(int type, int seconds) {
        // Read each time rather than cached, so an observer that is set or replaced later takes
        // effect at once.
        LockEvent observer = LockScreenSDK.getInstance().getEventObserver();
        if (observer != null) {
            observer.onCallEnd(type, seconds);
        }
        OutManager.getInstance().onCallEnd(type, seconds);
    }
}
