/*
 * Plain holder of the title, text, icon and URL fields for one share.
 */
package com.garrenex.master.appcommon.entity;

/**
 * 通用分享 实体类
 */
public class CommonShareBean {

    public String title;
    public String bill;
    public String describe;
    public String icon;
    public String url;
}
