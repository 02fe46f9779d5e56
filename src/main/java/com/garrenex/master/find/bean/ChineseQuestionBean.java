package com.garrenex.master.find.bean;

import java.util.List;

/**
 * One quiz question of a Chinese course: title, optional audio and its options.
 */
public class ChineseQuestionBean {
    private String title;
    private String media;
    private List<ChineseQuestionOptionBean> option;

    public String getTitle() {
        return title;
    }

    public String getMedia() {
        return media;
    }

    public List<ChineseQuestionOptionBean> getOption() {
        return option;
    }
}
