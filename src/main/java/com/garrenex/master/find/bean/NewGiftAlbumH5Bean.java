/*
 * Holds an album class id, album token, package token, package price and course token as public
 * fields that also have getters and setters. Callers can use either path and see the same values.
 */
package com.garrenex.master.find.bean;

public class NewGiftAlbumH5Bean {
    public String album_class_id;
    public String album_token;
    public String pkg_token;
    /**
     * Price is kept as a string; nothing here parses or validates it.
     */
    public String pkg_price;
    public String course_token;

    public String getPkg_token() {
        return pkg_token;
    }

    public void setPkg_token(String pkg_token) {
        this.pkg_token = pkg_token;
    }

    public String getPkg_price() {
        return pkg_price;
    }

    public void setPkg_price(String pkg_price) {
        this.pkg_price = pkg_price;
    }

    public String getAlbum_token() {
        return album_token;
    }

    public void setAlbum_token(String album_token) {
        this.album_token = album_token;
    }

    public String getCourse_token() {
        return course_token;
    }

    public void setCourse_token(String course_token) {
        this.course_token = course_token;
    }

    public String getAlbum_class_id() {
        return album_class_id;
    }

    public void setAlbum_class_id(String album_class_id) {
        this.album_class_id = album_class_id;
    }
}
