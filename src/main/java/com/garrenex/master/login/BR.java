/*
 * Integer ids for this module's binding variables; _all is 0.
 */
package com.garrenex.master.login;

public class BR {
  public static final int _all = 0;

  public static final int itemClick = 1;
}
