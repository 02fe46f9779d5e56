/*
 * Describes one message: title, description, content, web url, status, time, cover url, a token, a
 * jump flag and a structured parameter. The parameter is a static nested DataBean that pairs a
 * marking string with a Gson JsonObject, so its contents stay untyped until a caller reads them.
 * The class has only getters and setters, with no logic.
 */
package com.garrenex.master.mine.bean;

import com.google.gson.JsonObject;

public class MsgSonBean {
    String message_title;
    String message_description;
    String message_content;
    /**
     * Typed as the nested MsgSonBean.DataBean, not MsgEntity.DataBean.
     */
    DataBean message_parameter;
    String web_url;
    String message_status;
    String message_time;
    /**
     * A primitive, so it is false unless set; its getter is named getMessage_need_jump rather than
     * using the is- form.
     */
    boolean message_need_jump;
    String message_cover_url;
    String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMessage_title() {
        return message_title;
    }

    public void setMessage_title(String message_title) {
        this.message_title = message_title;
    }

    public String getMessage_description() {
        return message_description;
    }

    public void setMessage_description(String message_description) {
        this.message_description = message_description;
    }

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public DataBean getMessage_parameter() {
        return message_parameter;
    }

    public void setMessage_parameter(DataBean message_parameter) {
        this.message_parameter = message_parameter;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public String getMessage_status() {
        return message_status;
    }

    public void setMessage_status(String message_status) {
        this.message_status = message_status;
    }

    public String getMessage_time() {
        return message_time;
    }

    public void setMessage_time(String message_time) {
        this.message_time = message_time;
    }

    public boolean getMessage_need_jump() {
        return message_need_jump;
    }

    public void setMessage_need_jump(boolean message_need_jump) {
        this.message_need_jump = message_need_jump;
    }

    public String getMessage_cover_url() {
        return message_cover_url;
    }

    public void setMessage_cover_url(String message_cover_url) {
        this.message_cover_url = message_cover_url;
    }

    /**
     * Static nested, so it can be created on its own without a MsgSonBean.
     */
    public static class DataBean {
        private String marking;

        public JsonObject getParam() {
            return param;
        }

        public void setParam(JsonObject param) {
            this.param = param;
        }

        /**
         * Public and also exposed by getParam and setParam, so callers can write it either way; it
         * holds whatever JSON object was given, or null.
         */
        public JsonObject param;
        public String getMarking() {
            return marking;
        }

        public void setMarking(String marking) {
            this.marking = marking;
        }
    }
}
