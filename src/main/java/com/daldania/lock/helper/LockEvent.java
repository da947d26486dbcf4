/*
 * Callbacks the lock screen SDK fires at the observer set with LockScreenSDK.setOnEventObserver.
 * Power connect, disconnect and battery changes come from the SDK's power receiver. Lock show,
 * finish, complete and call end come through LockEventHelper. Each fires only while an observer is
 * set.
 */
package com.daldania.lock.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Events the lock screen SDK reports to the app.
 */
public interface LockEvent {
    /**
     * Fired on every ACTION_BATTERY_CHANGED broadcast, which the system sends whenever the level
     * or plug state changes.
     */
    void onPowerStateChanged();

    void onStatePowerConnected();

    void onStatePowerDisconnected();

    void onActivityransfer(String inpage);

    /**
     * @param type    0 hung up while ringing, 1 after talking, 2 other
     * @param seconds the call's length
     */
    void onCallEnd(int type, int seconds);

    void onHomeKeyPressed(Context context);

    void onHomeKeyPressedFirst(Context context);

    void onLockComplete(Activity activity, int type);

    void onLockFinish(Activity activity, int type);

    int onLockRefresh();

    void onLockShow(Context context, int type);

    void onOnePxShow(Context context);

    void onPackageChange(Context context, Intent intent);

    void onPullFailed(String error);

    void onRecentAppsShow();

    void onScreenOff(Context context);

    void onScreenOffAlways();

    void onScreenOn(Context context);

    void onScreenOnAlways();

    void onUserPresent(Context context);

    void shouldShowLock(IShouldShowLock lock);

    boolean useNewMethod();

    boolean getHomeGesture(Context context);

    boolean getHomeRecentapps(Context context);
}
