package com.garrenex.master.find.bean;

import java.util.List;

/**
 * The famous-teacher section of the home page: its albums and the class they belong to.
 */
public class HomeTeacherDataBean {
    private List<FindTeacherBean> albumList;
    private int categoryId;

    public HomeTeacherDataBean(List<FindTeacherBean> albumList, int categoryId) {
        this.albumList = albumList;
        this.categoryId = categoryId;
    }

    public List<FindTeacherBean> getAlbumList() {
        return albumList;
    }

    public int getCategoryId() {
        return categoryId;
    }
}
