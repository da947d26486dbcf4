package com.daldania.fastcleaner.helper;

/**
 * Counts found by the home page, kept for the other tabs and pages.
 */
public class MainHelper {

    /** Apps counted as using memory (a share of the installed apps). */
    public static int ramAppSize;

    /** WeChat junk found, in bytes. */
    public static long wxGarbageSze;

    /** Useless pictures found. */
    public static int imgsUselessCount;

    public static void setImgsUselessCount(int count) {
        imgsUselessCount = count;
    }
}
