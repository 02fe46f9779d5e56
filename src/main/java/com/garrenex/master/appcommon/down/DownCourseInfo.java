/*
 * LitePal row for one downloaded or queued course belonging to one user. It holds download
 * bookkeeping (tag, state, URL, local path, progress fraction) next to album, teacher and course
 * display fields. MyDownDBUtils writes it with state "0" when queued and "4" when finished. It
 * finds rows by user_unique combined with the album and course tokens, or with the state and tag.
 */
package com.garrenex.master.appcommon.down;

import org.litepal.crud.LitePalSupport;

public class DownCourseInfo extends LitePalSupport {
    /**
     * Has no setter. MyDownDBUtils reads it as the row id to pass to update(id) when it overwrites
     * an existing finished row.
     */
    private long id;
    /**
     * delDowningCourseData removes queued rows by this tag. It is the same kind of tag that
     * TTDownLoadManager uses as a task key.
     */
    private String downTag;
    /**
     * 0-待下载（等待队列） 1-开始下载（正在下载） 3-下载错误 4-下载完成
     */
    private String downState;
    private String downUrl;
    /**
     * Every query and delete in MyDownDBUtils filters on this column with UserHelper's unique
     * indication, so one user's rows are invisible to another.
     */
    private String user_unique;
    private long create_time;
    private String local_path;//本地路径
    private float fraction;

    /**
     * These three album fields are copied into a new DownAlbumInfo when saveDownCourseData meets
     * an album for the first time.
     */
    private String album_token;
    private String album_title;
    private String album_cover;

    private String  teacher_name;
    private String  teacher_des;
    private String  teacher_head_img;

    /**
     * Together with album_token, this identifies the course in queryDownCourse and delDownCourse.
     */
    private String course_token;
    private String course_cover;
    private String course_title;
    private String course_description;
    private String course_time;
    private String course_read;
    private String course_loves;
    private String course_lyric_path;

    public long getId() {
        return id;
    }

    public String getDownTag() {
        return downTag;
    }

    public void setDownTag(String downTag) {
        this.downTag = downTag;
    }

    public String getDownState() {
        return downState;
    }

    public void setDownState(String downState) {
        this.downState = downState;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getUser_unique() {
        return user_unique;
    }

    public void setUser_unique(String user_unique) {
        this.user_unique = user_unique;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getLocal_path() {
        return local_path;
    }

    public void setLocal_path(String local_path) {
        this.local_path = local_path;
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

    public String getAlbum_cover() {
        return album_cover;
    }

    public void setAlbum_cover(String album_cover) {
        this.album_cover = album_cover;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_des() {
        return teacher_des;
    }

    public void setTeacher_des(String teacher_des) {
        this.teacher_des = teacher_des;
    }

    public String getTeacher_head_img() {
        return teacher_head_img;
    }

    public void setTeacher_head_img(String teacher_head_img) {
        this.teacher_head_img = teacher_head_img;
    }

    public String getCourse_token() {
        return course_token;
    }

    public void setCourse_token(String course_token) {
        this.course_token = course_token;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public String getCourse_title() {
        return course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public String getCourse_description() {
        return course_description;
    }

    public void setCourse_description(String course_description) {
        this.course_description = course_description;
    }

    public String getCourse_time() {
        return course_time;
    }

    public void setCourse_time(String course_time) {
        this.course_time = course_time;
    }

    public String getCourse_read() {
        return course_read;
    }

    public void setCourse_read(String course_read) {
        this.course_read = course_read;
    }

    public String getCourse_loves() {
        return course_loves;
    }

    public void setCourse_loves(String course_loves) {
        this.course_loves = course_loves;
    }

    public String getCourse_lyric_path() {
        return course_lyric_path;
    }

    public void setCourse_lyric_path(String course_lyric_path) {
        this.course_lyric_path = course_lyric_path;
    }

    public float getFraction() {
        return fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
