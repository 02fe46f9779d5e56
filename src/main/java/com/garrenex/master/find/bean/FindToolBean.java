/*
 * Wraps a single public album_token field with no accessors or checks.
 */
package com.garrenex.master.find.bean;

/**
 * 点击发现界面的工具后，传递的参数
 */
public class FindToolBean {
    public String album_token;
}
