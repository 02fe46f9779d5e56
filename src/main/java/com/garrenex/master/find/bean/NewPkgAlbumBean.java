/*
 * Describes one album inside a package, with its identifiers, title, cover, two course counts and
 * a bought flag. The accessors only read and write the fields, so the album's course count and the
 * package's course count are never compared or combined here.
 */
package com.garrenex.master.find.bean;

public class NewPkgAlbumBean {

    private String album_token;
    private String album_title;
    private String album_cover;
    private int album_course_count;
    private int pkg_course_count;
    /**
     * A plain boolean that defaults to false, so an unset value reads the same as not bought.
     */
    private boolean album_is_buy;
    /**
     * The class id is a String but the grade id an int, so an unset class id is null while an
     * unset grade id is 0.
     */
    private String album_class_id;
    private int album_grade_id;

    public String getAlbum_token() {
        return album_token;
    }

    public void setAlbum_token(String album_token) {
        this.album_token = album_token;
    }

    public String getAlbum_title() {
        return album_title;
    }

    public void setAlbum_title(String album_title) {
        this.album_title = album_title;
    }

    public String getAlbum_cover() {
        return album_cover;
    }

    public void setAlbum_cover(String album_cover) {
        this.album_cover = album_cover;
    }

    public int getAlbum_course_count() {
        return album_course_count;
    }

    public void setAlbum_course_count(int album_course_count) {
        this.album_course_count = album_course_count;
    }

    public int getPkg_course_count() {
        return pkg_course_count;
    }

    public void setPkg_course_count(int pkg_course_count) {
        this.pkg_course_count = pkg_course_count;
    }

    public boolean isAlbum_is_buy() {
        return album_is_buy;
    }

    public void setAlbum_is_buy(boolean album_is_buy) {
        this.album_is_buy = album_is_buy;
    }

    public String getAlbum_class_id() {
        return album_class_id;
    }

    public void setAlbum_class_id(String album_class_id) {
        this.album_class_id = album_class_id;
    }

    public int getAlbum_grade_id() {
        return album_grade_id;
    }

    public void setAlbum_grade_id(int album_grade_id) {
        this.album_grade_id = album_grade_id;
    }
}
