package com.garrenex.master.mine.bean;

/**
 * One message card: date, title, text and an optional background image ("" for none).
 */
public class MessageBean {

    private String date;
    private String title;
    private String content;
    private String bgUrl = "";

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getBgUrl() {
        return bgUrl;
    }
}
