/*
 * Field-less placeholder for empty data, with only a no-argument constructor.
 */
package com.garrenex.master.appcommon.entity;

/**
 * describe：空数据占位实体类
 */
public class EmptyBean {

    public EmptyBean() {
    }
}
