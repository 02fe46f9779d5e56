/*
 * Field-less spacing placeholder with only a no-argument constructor.
 */
package com.garrenex.master.appcommon.entity;

/**
 * describe：分割左右空间
 */
public class MarginSpaceBean {

    public MarginSpaceBean() {
    }
}
