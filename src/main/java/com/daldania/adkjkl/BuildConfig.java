package com.daldania.adkjkl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.clear.onion";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "online";
  public static final int VERSION_CODE = 166;
  public static final String VERSION_NAME = "1.6.6";
  public static final String GLOBAL_COMMERCIAL_VERSION = "";
  public static final long KEEP_ALIVE_START_TS = 1641261855070L;
  public static final String VERSION_CODE_PROJECT = "1111";
  public static final String v3_res_gen_libaccount = "a.king.power.save.sync002";
  public static final String BUILD_TARGET = "demo1";
}
