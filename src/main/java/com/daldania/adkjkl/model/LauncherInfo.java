package com.daldania.adkjkl.model;

/**
 * Where a push click leads: jumpType says how jumpValue is to be opened.
 */
public class LauncherInfo {
    public int jumpType;
    public String jumpValue;
}
