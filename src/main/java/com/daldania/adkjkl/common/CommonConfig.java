/*
 * Process-wide mutable flags and a fixed APPID, shared as static fields. Only lockOpVideoPreload
 * has accessors; the other flags are read and written directly.
 */
package com.daldania.adkjkl.common;

public class CommonConfig {

    public static boolean lockOpVideoPreload = false;
    public static boolean lockFsVideoPreload = false;

    public static final int APPID = 9;
    public static boolean isViscera = false;

    public static boolean isOpen = false;

    public static boolean isLockOpVideoPreload() {
        return lockOpVideoPreload;
    }

    public static void setLockOpVideoPreload(boolean lockOpVideoPreload) {
        CommonConfig.lockOpVideoPreload = lockOpVideoPreload;
    }


}
