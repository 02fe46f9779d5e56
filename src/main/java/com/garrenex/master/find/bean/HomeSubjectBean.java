package com.garrenex.master.find.bean;

/**
 * A subject of the home page special section.
 */
public class HomeSubjectBean {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
