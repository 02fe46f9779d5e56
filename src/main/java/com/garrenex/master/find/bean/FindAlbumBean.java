/*
 * Plain data holder for one album or course entry: title, covers, price, teacher details, purchase
 * and notice flags, and a list of QuestionBean. It holds state only, through private fields with
 * matching getters and setters that add no checks or conversion. The field names are snake_case
 * and mirror the key names of the data it carries.
 */
package com.garrenex.master.find.bean;

import java.util.List;

public class FindAlbumBean {
    private String album_token;
    private String album_title;
    private String album_subtitle;
    private String album_small_cover;
    private String album_large_cover;
    /**
     * The price is kept as a String, so any numeric use needs the caller to parse it first.
     */
    private String album_price;
    /**
     * The study count is a primitive int, so it reads 0 when never set, never null.
     */
    private int study_num;
    private String teacher_id;
    private String teacher_name;
    private String teacher_avatar_url;
    private String teacher_intr;
    private String course_token;
    /**
     * The two primitive booleans default to false when unset; their getters take the isIs_ form
     * built from the field names.
     */
    private boolean is_notice;
    private boolean is_buy;
    private String course_update;
    /**
     * The list is returned and stored as the same reference, with no copy, so changes through
     * either side show in both.
     */
    private List<QuestionBean> question;
    /**
     * The spelling ablum_describe is used consistently by the field, getter and setter, so
     * renaming any one of them alone breaks the match with the data key.
     */
    private String ablum_describe;

    public String getAblum_describe() {
        return ablum_describe;
    }

    /**
     * The parameter is named describe, but the method writes the ablum_describe field.
     */
    public void setAblum_describe(String describe) {
        this.ablum_describe = describe;
    }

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

    public String getAlbum_subtitle() {
        return album_subtitle;
    }

    public void setAlbum_subtitle(String album_subtitle) {
        this.album_subtitle = album_subtitle;
    }

    public String getAlbum_small_cover() {
        return album_small_cover;
    }

    public void setAlbum_small_cover(String album_small_cover) {
        this.album_small_cover = album_small_cover;
    }

    public String getAlbum_large_cover() {
        return album_large_cover;
    }

    public void setAlbum_large_cover(String album_large_cover) {
        this.album_large_cover = album_large_cover;
    }

    public String getAlbum_price() {
        return album_price;
    }

    public void setAlbum_price(String album_price) {
        this.album_price = album_price;
    }

    public int getStudy_num() {
        return study_num;
    }

    public void setStudy_num(int study_num) {
        this.study_num = study_num;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_avatar_url() {
        return teacher_avatar_url;
    }

    public void setTeacher_avatar_url(String teacher_avatar_url) {
        this.teacher_avatar_url = teacher_avatar_url;
    }

    public String getTeacher_intr() {
        return teacher_intr;
    }

    public void setTeacher_intr(String teacher_intr) {
        this.teacher_intr = teacher_intr;
    }

    public String getCourse_token() {
        return course_token;
    }

    public void setCourse_token(String course_token) {
        this.course_token = course_token;
    }

    public String getCourse_update() {
        return course_update;
    }

    public void setCourse_update(String course_update) {
        this.course_update = course_update;
    }

    /**
     * A true value returned here reflects only what was last set; the class does not check it
     * against anything.
     */
    public boolean isIs_buy() {
        return is_buy;
    }

    public void setIs_buy(boolean is_buy) {
        this.is_buy = is_buy;
    }

    public boolean isIs_notice() {
        return is_notice;
    }

    public void setIs_notice(boolean is_notice) {
        this.is_notice = is_notice;
    }

    /**
     * Returns null if no list was ever set; callers must check for null before iterating.
     */
    public List<QuestionBean> getQuestion() {
        return question;
    }

    public void setQuestion(List<QuestionBean> question) {
        this.question = question;
    }
}
