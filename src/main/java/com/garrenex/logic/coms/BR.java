package com.garrenex.logic.coms;

/**
 * Binding variable ids: 0 (_all) means every variable.
 */
public class BR {
    public static final int _all = 0;
}
