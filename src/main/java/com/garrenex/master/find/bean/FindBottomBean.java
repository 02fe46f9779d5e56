package com.garrenex.master.find.bean;

/***
 * 首页底部，提分推荐标题和“查看更多”
 */
public class FindBottomBean {
}
