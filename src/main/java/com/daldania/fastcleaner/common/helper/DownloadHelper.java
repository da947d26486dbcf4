package com.daldania.fastcleaner.common.helper;

/**
 * State of the app's own update download.
 */
public class DownloadHelper {

    /** True while an update download is running. */
    public static boolean isRuning;
}
