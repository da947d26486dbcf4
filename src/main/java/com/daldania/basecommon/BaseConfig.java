package com.daldania.basecommon;

/**
 * Flags shared across modules.
 */
public class BaseConfig {

    /**
     * Set once the user leaves the app through the exit flow.
     */
    public static boolean isVisceraExit = false;
}
