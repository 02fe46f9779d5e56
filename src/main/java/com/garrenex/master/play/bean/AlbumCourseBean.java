/*
 * Serializable data holder for one course row, inheriting from BaseItem; each field has a plain
 * getter and setter with no validation, defaults or derived values. Several pairs hold similar
 * data under two names, such as title and course_title, smallCover and course_small_cover, or
 * durationStr and course_time. Nothing here picks between them, so a caller has to read the field
 * its source fills. The flags use two accessor styles: getAuditionType and getBuyed versus
 * isCourse_is_free and isIs_pkg_buy.
 */
package com.garrenex.master.play.bean;

import com.garrenex.logic.coms.beans.BaseItem;

import java.io.Serializable;

/**
 * 专辑内的一节课程: one row of an album's course page (api/a1/sj/course/page).
 * auditionType = free to try, buyed = bought; only those rows reach the play list.
 */
public class AlbumCourseBean extends BaseItem implements Serializable {
    private String id;
    private String albumId;
    private String title;
    private String course_title;
    private String subTitle;
    private String author;
    private String smallCover;
    private String course_small_cover;
    private String mediaUrl;
    private String durationStr;
    private String course_time;
    /**
     * A plain int type code; this class attaches no meaning to its values.
     */
    private int courseType;
    private boolean auditionType;
    private boolean buyed;
    /**
     * Independent of auditionType and buyed; no method here combines the three flags.
     */
    private boolean course_is_free;
    private String course_token;
    /**
     * Kept as a String rather than a boolean, unlike the other flags.
     */
    private String course_is_record;
    /**
     * false by default, like every boolean here, until it is set.
     */
    private boolean is_pkg_buy;
    /**
     * Stored as a raw String; nothing here parses it into a number.
     */
    private String years;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCourse_title() {
        return course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSmallCover() {
        return smallCover;
    }

    public void setSmallCover(String smallCover) {
        this.smallCover = smallCover;
    }

    public String getCourse_small_cover() {
        return course_small_cover;
    }

    public void setCourse_small_cover(String course_small_cover) {
        this.course_small_cover = course_small_cover;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getDurationStr() {
        return durationStr;
    }

    public void setDurationStr(String durationStr) {
        this.durationStr = durationStr;
    }

    public String getCourse_time() {
        return course_time;
    }

    public void setCourse_time(String course_time) {
        this.course_time = course_time;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    /**
     * Returns the stored flag, or false when it was never set.
     */
    public boolean getAuditionType() {
        return auditionType;
    }

    public void setAuditionType(boolean auditionType) {
        this.auditionType = auditionType;
    }

    public boolean getBuyed() {
        return buyed;
    }

    public void setBuyed(boolean buyed) {
        this.buyed = buyed;
    }

    /**
     * Reads course_is_free alone; a course that is bought but not free still returns false here.
     */
    public boolean isCourse_is_free() {
        return course_is_free;
    }

    public void setCourse_is_free(boolean course_is_free) {
        this.course_is_free = course_is_free;
    }

    public String getCourse_token() {
        return course_token;
    }

    public void setCourse_token(String course_token) {
        this.course_token = course_token;
    }

    public String getCourse_is_record() {
        return course_is_record;
    }

    public void setCourse_is_record(String course_is_record) {
        this.course_is_record = course_is_record;
    }

    public boolean isIs_pkg_buy() {
        return is_pkg_buy;
    }

    public void setIs_pkg_buy(boolean is_pkg_buy) {
        this.is_pkg_buy = is_pkg_buy;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }
}
