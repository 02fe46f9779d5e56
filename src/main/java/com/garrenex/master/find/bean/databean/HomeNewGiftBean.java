/*
 * Holds a new-user gift package: a token, a banner URL, whether the package was bought and a list
 * of NewpkgListBean entries, each naming an album and a course by ids, tokens and titles plus a
 * cover. Every member is a plain getter or setter; nothing is checked or converted, so strings and
 * the list stay null when unset.
 */
package com.garrenex.master.find.bean.databean;

import java.util.List;

public class HomeNewGiftBean {

    private String pkg_token;
    private String pkg_banner_url;
    private List<NewpkgListBean> newpkg_list;
    /**
     * Defaults to false until set.
     */
    private boolean pkg_is_buy;

    public String getPkg_token() {
        return pkg_token;
    }

    public void setPkg_token(String pkg_token) {
        this.pkg_token = pkg_token;
    }

    public String getPkg_banner_url() {
        return pkg_banner_url;
    }

    public void setPkg_banner_url(String pkg_banner_url) {
        this.pkg_banner_url = pkg_banner_url;
    }

    public List<NewpkgListBean> getNewpkg_list() {
        // Returned as stored, so callers must handle null when no list was set.
        return newpkg_list;
    }

    public void setNewpkg_list(List<NewpkgListBean> newpkg_list) {
        this.newpkg_list = newpkg_list;
    }

    public boolean isPkg_is_buy() {
        return pkg_is_buy;
    }

    public void setPkg_is_buy(boolean pkg_is_buy) {
        this.pkg_is_buy = pkg_is_buy;
    }

    /**
     * Static nested class, so an entry can be built on its own without an enclosing
     * HomeNewGiftBean.
     */
    public static class NewpkgListBean {

        /**
         * The grade and class ids are ints and read 0 when unset, while tokens and titles are
         * strings that stay null.
         */
        private int album_grade_id;
        private String album_token;
        private int album_class_id;
        private String course_token;
        private String album_title;
        private String course_title;
        private String recommend_cover;

        public int getAlbum_grade_id() {
            return album_grade_id;
        }

        public void setAlbum_grade_id(int album_grade_id) {
            this.album_grade_id = album_grade_id;
        }

        public String getAlbum_token() {
            return album_token;
        }

        public void setAlbum_token(String album_token) {
            this.album_token = album_token;
        }

        public int getAlbum_class_id() {
            return album_class_id;
        }

        public void setAlbum_class_id(int album_class_id) {
            this.album_class_id = album_class_id;
        }

        public String getCourse_token() {
            return course_token;
        }

        public void setCourse_token(String course_token) {
            this.course_token = course_token;
        }

        public String getAlbum_title() {
            return album_title;
        }

        public void setAlbum_title(String album_title) {
            this.album_title = album_title;
        }

        public String getCourse_title() {
            return course_title;
        }

        public void setCourse_title(String course_title) {
            this.course_title = course_title;
        }

        /**
         * Returned as stored; unlike the covers in PlayListClassBean, no URL prefix is added here.
         */
        public String getRecommend_cover() {
            return recommend_cover;
        }

        public void setRecommend_cover(String recommend_cover) {
            this.recommend_cover = recommend_cover;
        }
    }
}
