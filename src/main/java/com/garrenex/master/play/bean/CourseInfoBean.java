/*
 * Holds what is needed to present one lesson for playback: identifiers, titles, covers, media and
 * lyric addresses, duration, a type code and a nested media style. It is a plain mutable bean with
 * no logic, so the courseType and localData meanings are conventions for its readers and are not
 * checked here.
 */
package com.garrenex.master.play.bean;

import java.io.Serializable;

/**
 * 一节课程的播放信息 (api/a1/sj/course/detail): media address, lyrics, covers and duration.
 * courseType 2 is a video, anything else audio; localData marks a downloaded copy.
 */
public class CourseInfoBean implements Serializable {
    private String id;
    /**
     * albumId and albumTitle repeat album facts on each lesson; nothing keeps them in step with
     * any album object.
     */
    private String albumId;
    private String albumTitle;
    private String title;
    private String subTitle;
    private String author;
    private String teacherId;
    private String smallCover;
    private String courseCover;
    /**
     * mediaUrl and audioLyricUrl are plain strings with no format check, and either may be null.
     */
    private String mediaUrl;
    private String audioLyricUrl;
    /**
     * Duration is a long with no unit stated in this class; a value never set reads as 0.
     */
    private long duration;
    /**
     * A plain int that defaults to 0, and since 0 is not 2, an unset type falls in the audio case.
     */
    private int courseType;
    private int actualStudyNum;
    /**
     * Defaults to false, so a new instance reads as not local until setLocalData(true) is called.
     */
    private boolean localData;
    /**
     * Null unless set, so reading its style needs a null check on course_media first.
     */
    private CourseMediaBean course_media;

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

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getSmallCover() {
        return smallCover;
    }

    public void setSmallCover(String smallCover) {
        this.smallCover = smallCover;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getAudioLyricUrl() {
        return audioLyricUrl;
    }

    public void setAudioLyricUrl(String audioLyricUrl) {
        this.audioLyricUrl = audioLyricUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getActualStudyNum() {
        return actualStudyNum;
    }

    public void setActualStudyNum(int actualStudyNum) {
        this.actualStudyNum = actualStudyNum;
    }

    public boolean isLocalData() {
        return localData;
    }

    public void setLocalData(boolean localData) {
        this.localData = localData;
    }

    public CourseMediaBean getCourse_media() {
        return course_media;
    }

    public void setCourse_media(CourseMediaBean course_media) {
        this.course_media = course_media;
    }

    /**
     * 课程的媒体样式.
     */
    public static class CourseMediaBean implements Serializable {
        /**
         * Style is a bare int with no constants in this class and reads 0 when unset.
         */
        private int style;

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }
    }
}
