package com.garrenex.master.appcommon.constant;

/**
 * Description：JumpConstant  跳转目的地
 *
 */
public class JumpConstant {
    /**
     * Codes fall into two blocks, 1001 to 1010 and 2001 to 2013, declared out of numeric order.
     * Every value is distinct, so a new destination needs an unused code such as 1011 or 2014.
     */
    public static final int JUMP_GU_WEN = 2001;//学古文
    public static final int JUMP_H5 = 1001;// H5地址
    public static final int JUMP_APPLETS = 1002;//小程序
    public static final int JUMP_APPLETS_CUSTOMER = 1003;//小程序 客服
    public static final int JUMP_XUE_YUAN = 1004;//学员页
    public static final int JUMP_XUE_YUAN_CLASS = 1005;//学员页 班级
    public static final int JUMP_PLAY_LIST_CLASS = 1006;//跳转头部播放精选
    public static final int JUMP_PLAY_LIST = 1007;//列表播放
    public static final int JUMP_PLAY_LIST_CLASS_ALL = 1008;//跳转头部播放全部
    public static final int JUMP_MRYX = 1009;//梦瑞悦轩
    public static final int JUMP_MRYX_DETAIL = 1010;//梦瑞悦轩 详情
    public static final int JUMP_STUDY_CLASSIC = 2002;//学经典
    public static final int JUMP_ALBUM_DETAIL = 2003;//课程详情
    /**
     * The order of declaration carries no meaning; 2009 sits between 2003 and 2004.
     */
    public static final int JUMP_COURSE_DETAIL = 2009;//唱古文-课程详情
    public static final int JUMP_ALBUM_LIST = 2004;//课程列表
    public static final int JUMP_COMPOSITION_REVIEWS = 2005;//作文点评
    public static final int JUMP_SEARCH_ESSAY = 2006;//搜索作文
    public static final int JUMP_FAMOUS_QUOTES = 2007;//名言名句
    public static final int JUMP_RECHARGE = 2008;//充值
    public static final int JUMP_APP_CUSTOMER = 2010;//app客服
    public static final int JUMP_APP_COUPON_EVENT = 2011;//大促优惠券
    public static final int JUMP_APP_NEW_COUPON_EVENT = 2012;//大促优惠券
    public static final int JUMP_APP_VIP_CENTER_EVENT = 2013;//开通VIP
}
