package com.garrenex.master.find.bean.findfrag;

/**
 * A hot category: one tab of the Find tab's child lists.
 */
public class FindFragTabBean {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
