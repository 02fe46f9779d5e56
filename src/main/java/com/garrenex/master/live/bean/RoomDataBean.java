/*
 * Room snapshot: join topics and URLs, teacher name and avatar, an array of content entries, plus
 * status, title, timing and subscription fields and a token.
 */
package com.garrenex.master.live.bean;

//创建房间，只是初始化的房间数据，和房间内的进场 等信息无关
public class RoomDataBean {
    public LiveJoin live_join;
    public LiveTeacher live_teacher;
    /**
     * C-style array declaration; each entry pairs a type string with several content strings.
     */
    public LiveContent live_content[];

    /**
     * Kept as an int, unlike the other live_ fields, which are strings or a boolean.
     */
    public int live_status;
    public String live_reading;
    public String live_title;
    public String live_subtitle;
    public String live_cover;
    public String live_describe;
    public String live_time;
    public String live_time_second;
    public String live_type;
    public boolean live_subscribe_status;//是否预约过
    public String token;

    /**
     * The nested classes here are non-static inner classes, so an instance made by hand needs an
     * enclosing RoomDataBean.
     */
    public class LiveJoin {
        public String room_topic;
        public String user_topic;
        public String playback_url;
        public String client_id;
        public String play_url;
    }

    public class LiveTeacher {
        public String name;
        public String avatar_url;
    }

    public class LiveContent {
        public String[] content;//图片/视频/文字
        public String type;
    }
}
