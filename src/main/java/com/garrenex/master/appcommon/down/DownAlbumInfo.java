package com.garrenex.master.appcommon.down;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row for one downloaded album of a user, with the number of its finished courses.
 */
public class DownAlbumInfo extends LitePalSupport {
    /**
     * Assigned by LitePal; MyDownDBUtils passes it to update(id).
     */
    private long id;
    private String token;
    private String title;
    private String cover;
    private int course_num;
    private String user_unique;

    public long getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCourse_num() {
        return course_num;
    }

    public void setCourse_num(int course_num) {
        this.course_num = course_num;
    }

    public void setUser_unique(String user_unique) {
        this.user_unique = user_unique;
    }
}
