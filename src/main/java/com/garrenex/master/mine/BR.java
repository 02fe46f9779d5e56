/*
 * Bindable variable ids, which DataBinderMapperImpl turns back into these names.
 */
package com.garrenex.master.mine;

public class BR {
  public static final int _all = 0;

  public static final int itemClick = 1;
}
