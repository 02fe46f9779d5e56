/*
 * Holds one notice with its order, text, month and day, a URL and a nested parameter object.
 * NoticeParameterBean pairs an int marking with a Gson JsonObject, so the parameter content stays
 * an untyped JSON tree that callers read key by key.
 */
package com.garrenex.master.find.bean;

import com.google.gson.JsonObject;

public class FindNoticeBean {

    private int notice_order;
    private String notice_content;
    /**
     * Month and day are separate ints with no range checks; both read as 0 when never set.
     */
    private int notice_month;
    private int notice_day;
    private String notice_url;
    private NoticeParameterBean notice_parameter;

    public NoticeParameterBean getNotice_parameter() {
        return notice_parameter;
    }

    public void setNotice_parameter(NoticeParameterBean notice_parameter) {
        this.notice_parameter = notice_parameter;
    }

    public int getNotice_order() {
        return notice_order;
    }

    public void setNotice_order(int notice_order) {
        this.notice_order = notice_order;
    }

    public String getNotice_content() {
        return notice_content;
    }

    public void setNotice_content(String notice_content) {
        this.notice_content = notice_content;
    }

    public int getNotice_month() {
        return notice_month;
    }

    public void setNotice_month(int notice_month) {
        this.notice_month = notice_month;
    }

    public int getNotice_day() {
        return notice_day;
    }

    public void setNotice_day(int notice_day) {
        this.notice_day = notice_day;
    }

    public String getNotice_url() {
        return notice_url;
    }

    public void setNotice_url(String notice_url) {
        this.notice_url = notice_url;
    }
    public static class NoticeParameterBean {

        private int marking;
        /**
         * Kept as a raw JsonObject rather than a typed bean, so nothing here checks its keys; a
         * caller must test for each key before reading it, and the object itself may be null.
         */
        private JsonObject param;

        public int getMarking() {
            return marking;
        }

        public void setMarking(int marking) {
            this.marking = marking;
        }

        public JsonObject getParam() {
            return param;
        }

        public void setParam(JsonObject param) {
            this.param = param;
        }

    }
}
