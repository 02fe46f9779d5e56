/*
 * Gives readable page names in two forms: ACT values read section-page, BTN values keep only the
 * page part.
 */
package com.garrenex.master.appcommon.constant;

/**
 * Each BTN value equals its ACT value with the text up to the first hyphen removed, e.g. 启动-启动页
 * becomes 启动页, so a new page needs both forms kept in step.
 */
public interface PageConstant {
    String PAGE_ACT_SPLASH = "启动-启动页";
    String PAGE_BTN_SPLASH = "启动页";
    String PAGE_ACT_LOGINSELECT = "登录-选择登录方式页";
    String PAGE_BTN_LOGINSELECT = "选择登录方式页";
    String PAGE_ACT_LOGINREGISTER = "登录-手机号登录页";
    String PAGE_BTN_LOGINREGISTER = "手机号登录页";
    String PAGE_ACT_LOGINGRADE = "登录-新用户引导-年级选择页";
    String PAGE_BTN_LOGINGRADE = "新用户引导-年级选择页";
    String PAGE_ACT_LOGINH5 = "登录-新人礼包登录页";
    String PAGE_BTN_LOGINH5 = "新人礼包登录页";
    String PAGE_ACT_FIND = "发现-发现页";
    String PAGE_BTN_FIND = "发现页";
    String PAGE_ACT_SEARCH = "搜索-搜索输入页";
    /**
     * PAGE_BTN_SEARCH, PAGE_BTN_CLASSICS_SEARCH and PAGE_BTN_MINYAN_SEARCH share one value, so
     * only the ACT form tells these three pages apart.
     */
    String PAGE_BTN_SEARCH = "搜索输入页";
    String PAGE_ACT_CLASSICS = "学经典-文章列表页";
    String PAGE_BTN_CLASSICS = "文章列表页";
    String PAGE_ACT_CLASSICS_SEARCH = "学经典-搜索输入页";
    String PAGE_BTN_CLASSICS_SEARCH = "搜索输入页";
    String PAGE_ACT_CLASSICS_DETAIL = "学经典-文章详情页";
    String PAGE_BTN_CLASSICS_DETAIL = "文章详情页";
    String PAGE_ACT_MINYAN = "名言名句-名言名句列表页";
    String PAGE_BTN_MINYAN = "名言名句列表页";
    String PAGE_ACT_MINYAN_SEARCH = "名言名句-搜索输入页";
    String PAGE_BTN_MINYAN_SEARCH = "搜索输入页";
    String PAGE_ACT_MSG = "消息-我的消息";
    String PAGE_BTN_MSG = "我的消息";
    String PAGE_ACT_ALBUM_XINDE = "语文素养课-心得填写页";
    String PAGE_BTN_ALBUM_XINDE = "心得填写页";
}
