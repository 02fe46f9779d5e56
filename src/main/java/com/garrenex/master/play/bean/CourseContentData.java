/*
 * Groups course content items under one tab label; getList returns the stored list as it is, which
 * may be null.
 */
package com.garrenex.master.play.bean;

import java.util.List;

public class CourseContentData {
    private String tab;
    private List<CourseContentItem> list;

    public String getTab() {
        return tab;
    }

    public List<CourseContentItem> getList() {
        return list;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public void setList(List<CourseContentItem> list) {
        this.list = list;
    }
}
