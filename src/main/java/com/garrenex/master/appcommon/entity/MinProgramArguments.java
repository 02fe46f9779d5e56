/*
 * Plain holder with a getter and a setter for each of its three strings. Nothing is checked, so
 * any field may be null when read.
 */
package com.garrenex.master.appcommon.entity;

/**
 * 打开微信小程序的参数，经EventBus交给主页
 */
public class MinProgramArguments {
    private String key;
    private String userName;//小程序原始id
    private String url;//小程序页面路径

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
