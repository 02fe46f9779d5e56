/*
 * Holds one carousel entry as an int type flag plus a URL, both public and mutable.
 */
package com.garrenex.master.appcommon.view.lunbo;

/**
 * 轮播的一项：flag为1是视频，其它是图片
 */
public class CarouseItemBean {
    public int flag;
    public String url;

    public CarouseItemBean(int flag, String url) {
        this.flag = flag;
        this.url = url;
    }
}
