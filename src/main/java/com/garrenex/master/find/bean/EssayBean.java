/*
 * Holds one essay's summary data as public fields that are read and written directly, with no
 * accessors.
 */
package com.garrenex.master.find.bean;

/**
 * Count fields are Strings and tags are a String array, so any numeric work or tag joining falls
 * to callers; is_collect defaults to false.
 */
public class EssayBean {
    /**
     * 该篇名篇标题
     * */
    public String example_title;
    /**
     * 该篇名篇 作者
     * */
    public String example_author;
    /**
     * 该篇名篇摘要
     * */
    public String example_summary;
    /**
     * 标签名
     * */
    public String[] example_tab;
    /**
     * 收藏量
     * */
    public String example_collect_num;
    /**
     * 是否收藏
     * */
    public boolean is_collect;
    /**
     * 浏览量
     * */
    public String example_read_num;
    /**
     * 评论量
     * */
    public String example_comment_num;
    /**
     * 该名篇的标记id
     * */
    public String token;
}
