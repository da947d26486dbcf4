/*
 * Binding variable ids, with 0 reserved for _all; the mappers' InnerBrLookup turns each id back
 * into its name.
 */
package com.daldania.adkjkl;

public class BR {
  public static final int _all = 0;

  public static final int flowInfo = 1;

  public static final int listener = 2;

  public static final int tag = 3;

  public static final int titleModel = 4;

  public static final int titlebarModel = 5;
}
