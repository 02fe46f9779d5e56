/*
 * Holder of a single public int count, which defaults to 0.
 */
package com.garrenex.master.appcommon.entity;

public class MsgCountBean {
        public int count;
    }
