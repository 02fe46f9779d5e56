/*
 * Field-less placeholder type whose only member is a public no-argument constructor.
 */
package com.garrenex.master.appcommon.entity;

/**
 * describe：通用暂时空白实体实体
 */
public class BlankBean {

    public BlankBean() {
    }
}
