/*
 * Holds two fixed integer identifiers: zero for _all and one for itemClick.
 */
package com.garrenex.master.find;

public class BR {
    public static final int _all = 0;

    public static final int itemClick = 1;
}
