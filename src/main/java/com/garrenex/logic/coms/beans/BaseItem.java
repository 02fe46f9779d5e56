/*
 * Base for list rows. Its only state is the viewType int, which defaults to 0.
 */
package com.garrenex.logic.coms.beans;

/**
 * 列表项基类，viewType区分头部、底部与普通项
 */
public class BaseItem {
    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
