package com.garrenex.master.find.bean;

/**
 * One paragraph of a classic chapter: the text, or (is_tran) its translation.
 */
public class ChapterContentBean {
    private String text;
    private boolean is_tran;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isIs_tran() {
        return is_tran;
    }

    public void setIs_tran(boolean is_tran) {
        this.is_tran = is_tran;
    }
}
