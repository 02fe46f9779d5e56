/*
 * Numbers this module's data-binding variables, 0 for _all and 1 for itemClick, matching
 * InnerBrLookup in the mapper.
 */
package com.garrenex.master.play;

public class BR {
  public static final int _all = 0;

  public static final int itemClick = 1;
}
