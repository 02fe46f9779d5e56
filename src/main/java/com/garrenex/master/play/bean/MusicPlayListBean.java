/*
 * Plain mutable holder for one playlist entry, bundling track identity and media locations, album
 * and teacher details, purchase and pricing data, and live playback state such as progress and
 * drag status. Every member is a private field reached through a public getter and setter that
 * read or write it directly, with no validation, copying or derived values, so callers share
 * whatever references they pass in. Until a setter runs, object fields stay null, numeric fields 0
 * and flags false.
 */
package com.garrenex.master.play.bean;

/**
 *  播放列表Bean
 */

public class MusicPlayListBean {
    private String album_token;  // 专辑Token
    private String album_cover; // 专辑封面
    /**
     * Stored and returned unchanged; nothing in this class checks tokens for uniqueness, so two
     * entries may carry the same music_token and still be separate objects.
     */
    private String music_token; // 音乐Token
    private String music_cover; // 音乐头像
    private String music_name; // 音乐名字
    private String music_author; // 音乐作者
    private String music_url; // 音乐路径
    /**
     * Size, duration and both prices are held as strings, so any code doing arithmetic must parse
     * them first and cope with null or non-numeric text.
     */
    private String music_size; // 音乐大小
    private String music_seconds; // 音乐秒数
    /**
     * The only long field; it starts at 0 and changes only through its setter, which stores any
     * value, including negative ones or values past the track's length.
     */
    private long current_play_progress; // 当前进度
    private int music_type; // 音乐类型
    private boolean course_is_free;  //音乐是否免费
    private String music_lrc_url; // 歌词
    /**
     * Playback-interaction state is kept next to the track data, so whoever holds this entry also
     * sees the drag flag.
     */
    private boolean isDrag; // 是否进度条拖拽中
    private String first_category;
    private String second_category;
    private String teacher_ID;
    private String teacher_name;
    private String stu_num; // 学习人数
    /**
     * Both counts are independent ints; nothing here ties update_num to total_num, so callers
     * comparing them must check the range themselves.
     */
    private int total_num; // 总课时
    private int update_num; // 更新课时
    private String album_title; // 标题
    private boolean isAllBuy; // 是否购买
    private boolean isAudition; // 是否试听
    private String album_price; // 金额
    private String album_current_price; // 金额
    private String task_token; // 任务Token
    private String teacher_category; // 角色

    public String getTeacher_category() {
        return teacher_category;
    }

    public void setTeacher_category(String teacher_category) {
        this.teacher_category = teacher_category;
    }

    public String getAlbum_current_price() {
        return album_current_price;
    }

    public void setAlbum_current_price(String album_current_price) {
        this.album_current_price = album_current_price;
    }

    /**
     * Uses the JavaBeans boolean form, so bean-style tools see the property as drag; isAllBuy and
     * isAudition follow the same pattern as allBuy and audition.
     */
    public boolean isDrag() {
        return isDrag;
    }

    public void setDrag(boolean drag) {
        isDrag = drag;
    }

    public String getFirst_category() {
        return first_category;
    }

    public void setFirst_category(String first_category) {
        this.first_category = first_category;
    }

    public String getSecond_category() {
        return second_category;
    }

    public void setSecond_category(String second_category) {
        this.second_category = second_category;
    }

    public String getTeacher_ID() {
        return teacher_ID;
    }

    public void setTeacher_ID(String teacher_ID) {
        this.teacher_ID = teacher_ID;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getStu_num() {
        return stu_num;
    }

    public void setStu_num(String stu_num) {
        this.stu_num = stu_num;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getUpdate_num() {
        return update_num;
    }

    public void setUpdate_num(int update_num) {
        this.update_num = update_num;
    }

    public String getAlbum_title() {
        return album_title;
    }

    public void setAlbum_title(String album_title) {
        this.album_title = album_title;
    }

    public boolean isAllBuy() {
        return isAllBuy;
    }

    public void setAllBuy(boolean allBuy) {
        isAllBuy = allBuy;
    }

    public boolean isAudition() {
        return isAudition;
    }

    public void setAudition(boolean audition) {
        isAudition = audition;
    }

    public String getAlbum_price() {
        return album_price;
    }

    public void setAlbum_price(String album_price) {
        this.album_price = album_price;
    }

    public String getAlbum_token() {
        return album_token;
    }

    public void setAlbum_token(String album_token) {
        this.album_token = album_token;
    }

    public String getAlbum_cover() {
        return album_cover;
    }

    public void setAlbum_cover(String album_cover) {
        this.album_cover = album_cover;
    }

    public String getMusic_token() {
        return music_token;
    }

    public void setMusic_token(String music_token) {
        this.music_token = music_token;
    }

    public String getMusic_cover() {
        return music_cover;
    }

    public void setMusic_cover(String music_cover) {
        this.music_cover = music_cover;
    }

    public String getMusic_name() {
        return music_name;
    }

    public void setMusic_name(String music_name) {
        this.music_name = music_name;
    }

    public String getMusic_author() {
        return music_author;
    }

    public void setMusic_author(String music_author) {
        this.music_author = music_author;
    }

    public String getMusic_url() {
        return music_url;
    }

    public void setMusic_url(String music_url) {
        this.music_url = music_url;
    }

    public String getMusic_size() {
        return music_size;
    }

    public void setMusic_size(String music_size) {
        this.music_size = music_size;
    }

    public String getMusic_seconds() {
        return music_seconds;
    }

    public void setMusic_seconds(String music_seconds) {
        this.music_seconds = music_seconds;
    }

    public long getCurrent_play_progress() {
        return current_play_progress;
    }

    /**
     * Overwrites the stored progress as given; no clamping to the duration in music_seconds
     * happens here.
     */
    public void setCurrent_play_progress(long current_play_progress) {
        this.current_play_progress = current_play_progress;
    }

    public int getMusic_type() {
        return music_type;
    }

    public void setMusic_type(int music_type) {
        this.music_type = music_type;
    }

    /**
     * The getter keeps the whole field name, so the bean property is named course_is_free, unlike
     * the shortened drag, allBuy and audition.
     */
    public boolean isCourse_is_free() {
        return course_is_free;
    }

    public void setCourse_is_free(boolean course_is_free) {
        this.course_is_free = course_is_free;
    }

    /**
     * Its matching setter sits after the task token accessors further down.
     */
    public String getMusic_lrc_url() {
        return music_lrc_url;
    }

    public String getTask_token() {
        return task_token;
    }

    public void setTask_token(String task_token) {
        this.task_token = task_token;
    }

    public void setMusic_lrc_url(String music_lrc_url) {
        this.music_lrc_url = music_lrc_url;
    }

}
