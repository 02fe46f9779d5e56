/*
 * Read-only holder for one classic book: an id, title, author, cover and description, each a
 * String with a getter and no setter.
 */
package com.garrenex.master.find.bean.databean;

/**
 * A classic book in the tools list.
 */
public class LearnClassicsBean {
    private String id;
    private String title;
    private String author;
    /**
     * Whatever string was stored is returned as is; nothing here checks or formats it.
     */
    private String cover;
    private String description;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }
}
