/*
 * Same ids as the app-level BR. The non-zero ones are set in a static block, so they are not
 * inlined compile-time constants.
 */
package com.daldania.adkjkl.common;

public class BR {
  public static final int _all = 0;
  public static final int flowInfo;
  public static final int listener;
  public static final int tag;
  public static final int titleModel;
  public static final int titlebarModel;

  static {
    flowInfo = 1;
    listener = 2;
    tag = 3;
    titleModel = 4;
    titlebarModel = 5;
  }
}
