/*
 * Holds a list of message entries, each a DataBean with a class id and name, a message id, title,
 * time and cover url, and a highlight flag. Every accessor only reads or writes its field.
 */
package com.garrenex.master.mine.bean;

import java.util.List;

public class MsgEntity {
    /**
     * Package-private, so code in the same package can reach it without the accessors; it is null
     * until set.
     */
    List<DataBean> message_list;

    public List<DataBean> getMessage_list() {
        return message_list;
    }

    public void setMessage_list(List<DataBean> message_list) {
        this.message_list = message_list;
    }

    /**
     * DataBean is a non-static inner class, so constructing one in code needs an enclosing
     * MsgEntity instance, as in entity.new DataBean().
     */
    public class DataBean {


        /**
         * Every field here is a string, including the ids and the time, so no numeric parsing
         * happens in this class.
         */
        String class_id;
        String class_name;
        String class_message_id;
        String class_message_title;
        String class_message_time;
        String class_message_cover_url;
        /**
         * A primitive boolean, so it reads false when never set.
         */
        boolean class_highlight;
        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getClass_message_id() {
            return class_message_id;
        }

        public void setClass_message_id(String class_message_id) {
            this.class_message_id = class_message_id;
        }

        public String getClass_message_title() {
            return class_message_title;
        }

        public void setClass_message_title(String class_message_title) {
            this.class_message_title = class_message_title;
        }

        public String getClass_message_time() {
            return class_message_time;
        }

        public void setClass_message_time(String class_message_time) {
            this.class_message_time = class_message_time;
        }

        public String getClass_message_cover_url() {
            return class_message_cover_url;
        }

        public void setClass_message_cover_url(String class_message_cover_url) {
            this.class_message_cover_url = class_message_cover_url;
        }

        public boolean isClass_highlight() {return class_highlight;}

        public void setClass_highlight(boolean class_highlight) { this.class_highlight = class_highlight;}
    }
}
