package com.activityutil;

/**
 * Keeps the app's process active for the pages it starts.
 */
public class ActivityManagerProxy {

    /**
     * The lock screen runs in the app's main process, which is active while it shows, so there is
     * nothing to wake here.
     */
    public static void ensureActive() {
    }
}
