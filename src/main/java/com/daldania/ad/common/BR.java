package com.daldania.ad.common;

/**
 * Ids of the bindable variables of this module's layouts, as data binding numbers them.
 */
public class BR {
  public static final int _all = 0;

  public static final int flowInfo = 1;

  public static final int listener = 2;

  public static final int tag = 3;
}
