/*
 * Defines the event ids reported for clicks in the album, home, search and library sections.
 */
package com.garrenex.master.appcommon.constant;

/**
 * Ids are lowercase snake_case, and all but home_pops end in _click; as static final Strings
 * they're inlined into callers, so a changed id only takes effect where those callers are
 * recompiled.
 */
public class UMEventConstant {

    /**
     * 唱古文板块 专辑click
     */
    public static final String EVENT_ALBUM_CLICK = "album_click";

    /**
     * 首页-首页-全部弹窗课程
     */
    public static final String EVENT_HOME_POPS_CLICK = "home_pops";

    /**
     * 唱古文板块 歌曲click
     */
    public static final String EVENT_SONG_CLICK = "song_click";
    /**
     * 唱古文板块 更多老师click
     */
    public static final String EVENT_MORE_TEACHER_CLICK = "more_teacher_click";
    /**
     * 唱古文板块 更多精选click
     */
    public static final String EVENT_MORE_CHOOSE_CLICK = "more_choose_click";
    /**
     * 唱古文板块 更多专辑click
     */
    public static final String EVENT_MORE_ALBUM_CLICK = "more_album_click";
    /**
     * 专辑详情页 课程chick
     */
    public static final String EVENT_KEY_CLICK = "key_click";
    /**
     * 初页 恋歌播放
     */
    public static final String EVENT_LICK_SONG_CLICK = "like_song_click";
    /**
     * 首页 老师展示click
     */
    public static final String EVENT_TEACHER_CLICK = "teacher_click";
    /**
     * 首页-热心推荐列表点击数
     */
    public static final String EVENT_RECOMMENDSONG_CLICK = "recommendsong_click";
    /**
     * 首页-课程推荐点击数
     */
    public static final String EVENT_HEART_CLICK = "heart_click";
    /**
     * 知识宝库
     */
    public static final String EVENT_KNOWLEDGE_CLICK = "knowledge_click";
    /**
     * 课程库点击
     */
    public static final String EVENT_MATTS_CLICK = "matts_click";

    /**
     * For these three, as for most ids above, the value is the constant name without EVENT_ in
     * lowercase; EVENT_HOME_POPS_CLICK and EVENT_LICK_SONG_CLICK are exceptions, so look up a
     * value rather than deriving it.
     */
    public static final String EVENT_SINGING_CLICK = "singing_click";

    public static final String EVENT_SEARCH_CLICK = "search_click";

    public static final String EVENT_GAME_CLICK = "game_click";
}
