/*
 * Holds one learning-history entry: album and course titles and ids, a cover path, an update time,
 * grade and category ids, and a marked flag. Two getters normalise their values: the cover path
 * goes through PublicConfigDBUtils.getHttpPrefix, and a missing time reads as "0".
 */
package com.garrenex.master.mine.bean;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.google.gson.annotations.SerializedName;

public class LearnHistoryBean {

    private String albumTitle;
    private String courseTitle;
    private String updateTime;
    private int album_grade_id;
    /**
     * Gson reads the JSON key "categoryId" into class_id, while the getter and setter keep the
     * class_id name.
     */
    @SerializedName("categoryId")
    private int class_id;
    /**
     * 是否已收藏
     */
    private boolean album_mark;

    private String albumId;
    private String smallCover;
    private String courseId;

    public int getAlbum_grade_id() {
        return album_grade_id;
    }

    public void setAlbum_grade_id(int album_grade_id) {
        this.album_grade_id = album_grade_id;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public String getSmallCover() {
        // An empty or null cover returns "" without calling getHttpPrefix.
        if (TextUtils.isEmpty(smallCover)) {
            return "";
        }
        return PublicConfigDBUtils.getHttpPrefix(smallCover);
    }

    public void setSmallCover(String smallCover) {
        this.smallCover = smallCover;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public String getLastTime() {
        // Null, empty, or the literal text "null" in any case (for example "NULL") all give "0";
        // any other value passes through unchanged.
        if (updateTime == null || TextUtils.isEmpty(updateTime) || "null".equalsIgnoreCase(updateTime)) {
            return "0";
        }
        return updateTime;
    }

    /**
     * These accessors are named LastTime but read and write updateTime.
     */
    public void setLastTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public boolean isAlbum_mark() {
        return album_mark;
    }

    public void setAlbum_mark(boolean album_mark) {
        this.album_mark = album_mark;
    }
}
