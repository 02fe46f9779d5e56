/*
 * One page of course rows with its page number and a has-more flag, stored and returned as given,
 * with no paging logic.
 */
package com.garrenex.master.play.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一页课程列表 (api/a1/sj/course/page): rows plus the paging state.
 */
public class CourseListInfoBean implements Serializable {
    private int currentPage;
    /**
     * Defaults to false, so a response that lacks this value reads as the last page.
     */
    private boolean haveNext;
    private List<AlbumCourseBean> rows;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public boolean getHaveNext() {
        return haveNext;
    }

    public void setHaveNext(boolean haveNext) {
        this.haveNext = haveNext;
    }

    public List<AlbumCourseBean> getRows() {
        return rows;
    }

    public void setRows(List<AlbumCourseBean> rows) {
        this.rows = rows;
    }
}
