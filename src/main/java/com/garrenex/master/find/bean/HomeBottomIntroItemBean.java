package com.garrenex.master.find.bean;

/**
 * An introduction video at the bottom of the home page.
 */
public class HomeBottomIntroItemBean {
    private String title;
    private String cover;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }
}
