/*
 * Holds a book's title, author and cover plus its ChapterInfoBean list, all read-only. The chapter
 * list is returned as held and may be null if absent.
 */
package com.garrenex.master.find.bean;

import java.util.List;

/**
 * A classic book with its chapters.
 */
public class ChapterDetailBean {
    private String title;
    private String author;
    private String cover;
    private List<ChapterInfoBean> chapterList;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getCover() {
        return cover;
    }

    public List<ChapterInfoBean> getChapterList() {
        return chapterList;
    }
}
