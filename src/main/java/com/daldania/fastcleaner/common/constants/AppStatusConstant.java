package com.daldania.fastcleaner.common.constants;

/**
 * Process-wide app status flags.
 */
public class AppStatusConstant {
    /**
     * Set just before an out-of-app page opens the app, so the app's start can tell it was entered
     * from a system-event page.
     */
    public static boolean isFromReceiver = false;
}
