package com.garrenex.master.live;

/**
 * Binding variable ids for this module. Its layouts declare no variables, so only 0 (_all) is
 * used, matching InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;
}
