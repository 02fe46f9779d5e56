/*
 * Holds one dialog button: BaseMessageBox shows the name as the button text and passes the key to
 * its click callback.
 */
package com.garrenex.coms.beans;

/**
 * 对话框按钮：key为点击回调中的标识，name为按钮文字
 */
public class ActionItem {
    private String key;
    private String name;

    public ActionItem(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
