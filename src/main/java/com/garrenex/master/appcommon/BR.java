/*
 * Binding variable ids: 0 is _all, 1 is itemClick.
 */
package com.garrenex.master.appcommon;

public class BR {
    public static final int _all = 0;
    public static final int itemClick = 1;
}
