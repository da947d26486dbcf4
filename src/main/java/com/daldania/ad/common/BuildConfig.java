package com.daldania.ad.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.daldania.ad.common";
  public static final String BUILD_TYPE = "release";
  public static final String ad_gm = "com.daldania.ad.gm.LbGroMore";
  public static final String ad_sigmob = "com.daldania.ad.sigmob.LbSigmob";
  public static final String ad_pangolin = "com.daldania.ad.pangolin.LbPangolin";
  public static final String ad_register_load_listener = "onAdListener";
  public static final String ad_ks = "com.daldania.ad.ks.LbKs";
  public static final String ad_bd = "com.daldania.ad.bd.LbBaidu";
  public static final String ad_gdt = "com.daldania.ad.gdt.LbGdt";
  public static final String ad_ms = "com.daldania.ad.ms.LbMeiShu";
  public static final String ad_lanren = "com.daldania.ad.lr.LbLanRen";
  public static final int VERSION_CODE = 230;
  public static final String VERSION_NAME = "2.3.0";
}
