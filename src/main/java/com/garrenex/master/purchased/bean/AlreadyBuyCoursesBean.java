/*
 * Holds one purchased class: its token, display name and album list. The outer adapter shows the
 * name and the nested albums only when album_list is non-null and non-empty.
 */
package com.garrenex.master.purchased.bean;

import java.util.List;

public class AlreadyBuyCoursesBean {

    private String class_token;
    private String class_name;
    /**
     * A null or empty list hides this class's header and album list.
     */
    private List<AlreadyBuyAlbumItemBean> album_list;

    public String getClass_token() {
        return class_token;
    }

    public void setClass_token(String class_token) {
        this.class_token = class_token;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public List<AlreadyBuyAlbumItemBean> getAlbum_list() {
        return album_list;
    }

    public void setAlbum_list(List<AlreadyBuyAlbumItemBean> album_list) {
        this.album_list = album_list;
    }
}
