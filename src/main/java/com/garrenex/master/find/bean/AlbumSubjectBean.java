package com.garrenex.master.find.bean;

/**
 * A subject tab of the Academy (学园): id "-1" is the local "全部" tab.
 */
public class AlbumSubjectBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
