package com.garrenex.master.find.bean;

/***
 * 提分部分返回数据
 */
public class FindImproveNav {
}
