/*
 * Keeps the code-fetch endpoint and the mini-program page paths used when sharing albums, columns
 * and audio or video courses.
 */
package com.garrenex.master.appcommon.constant;

/**
 * Every value ends in '?', so key=value query parameters can be appended directly after it.
 */
public class AppShareConstant {
    //获取二维码
    public static final String MIN_ER_CODE_URL = "https://share.example/api/a1/sj/wx/getacode?";
    //小程序专辑路径
    public static final String MIN_SHARE_ALBUM_PATH = "/pages/ttsing/detail/index?";
    //小程序专栏路径
    public static final String MIN_SHARE_COLUMN_PATH = "/pages/ttsing/column/index?";
    //小程序音频路径
    public static final String MIN_SHARE_COURSE_MUSIC_PATH = "/pages/player/audio/index?";
    //小程序视频路径
    public static final String MIN_SHARE_COURSE_VIDEO_PATH = "/pages/player/video/index?";
}
