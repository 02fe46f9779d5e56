package com.garrenex.master.find.bean;

import java.util.List;

/**
 * One answer option: style "text" or "image", its content, and whether it is right.
 */
public class ChineseQuestionOptionBean {
    private String style;
    private List<String> content;
    private boolean is_true;

    public String getStyle() {
        return style;
    }

    public List<String> getContent() {
        return content;
    }

    public boolean isIs_true() {
        return is_true;
    }
}
