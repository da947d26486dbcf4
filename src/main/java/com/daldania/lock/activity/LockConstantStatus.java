package com.daldania.lock.activity;

import android.os.PowerManager;

/**
 * State of the lock screen, shared by its pages and the SDK.
 */
public class LockConstantStatus {
    public static boolean isLockShowing = false;
    public static boolean isLockShowed = false;
    public static boolean isLockNewsNeedRefresh = false;
    /**
     * Whether the user has unlocked the system keyguard (USER_PRESENT) since the last screen off.
     */
    public static boolean isUserPresentEnd = false;
    public static boolean isCreate = false;
    public static long isLockShowingTime = 0;
    public static long resumeTime = 0;
    /**
     * The "lock_open_from" extra of the last start: 5 shows the charge view, -1 when absent.
     */
    public static int fromType = -1;
    public static PowerManager powerManager;
}
