/*
 * Holds only two notification flag constants, install and open, for callers to compare against.
 */
package com.elneren.get.download.optimize;

public class WaCustomDownTimerManager {

    public static final int FLAG_NOTIFY_INSTALL = 1001;

    public static final int FLAG_NOTIFY_OPEN = 1002;

}
