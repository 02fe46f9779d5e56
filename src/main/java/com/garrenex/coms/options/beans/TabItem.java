/*
 * Id and title pair for a tab; only the title has a getter.
 */
package com.garrenex.coms.options.beans;

/**
 * 分页标签：id为标识，name为显示的标题
 */
public class TabItem {
    private String id;
    private String name;

    public TabItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
