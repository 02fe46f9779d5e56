/*
 * Assigns an int code to each request kind, from area lookup to liking a course.
 */
package com.garrenex.master.appcommon.constant;

/**
 * The codes are distinct compile-time constants, so they can serve as switch case labels; 7 to 9
 * are unused, and a new code has to differ from every existing one.
 */
public class ReqConstant {
    public static final int QUERY_AREA = 1;//查询地区信息
    public static final int EXCHANGE_CODE = 2;//兑换码加购
    public static final int EXCHANGE_OLD_CODE = 3;//兑换老码加购
    public static final int GET_MSG_FATHER = 4;//获取消息FATHER页
    public static final int MARK_READ = 5;//消息标记已读
    public static final int GET_MSG_SON = 6;//获取消息SON页
    public static final int GET_ALBUM_LIST = 10;//首页获取专辑列表
    public static final int GET_CLASS_LIST = 11;//获取班级课程列表
    public static final int GET_ALBUM_DETAIL = 12;//获取专辑详情
    public static final int GET_COURSE_INFO = 13;//获取课程详情
    public static final int LIKE_COURSE = 14;//点赞或取消点赞
}
