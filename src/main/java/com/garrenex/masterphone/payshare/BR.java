/*
 * Fixed integer ids keyed by name: _all is 0, itemClick is 1.
 */
package com.garrenex.masterphone.payshare;

public class BR {
  public static final int _all = 0;

  public static final int itemClick = 1;
}
