/*
 * Holds one message's sender code, time string and a nested MsgContentBean with its text and image
 * list.
 */
package com.garrenex.master.find.bean.apibean;

import java.util.List;

/**
 * One message of the course service chat: msg_from 0 the teacher, 1 the user.
 */
public class CourseChatBean {
    private int msg_from;
    private String msg_time;
    private MsgContentBean msg_content;

    public int getMsg_from() {
        return msg_from;
    }

    public String getMsg_time() {
        return msg_time;
    }

    public MsgContentBean getMsg_content() {
        return msg_content;
    }

    /**
     * content and image_list are separate fields, so a message may carry either or both.
     * image_list may be null.
     */
    public static class MsgContentBean {
        private String content;
        private List<String> image_list;

        public String getContent() {
            return content;
        }

        public List<String> getImage_list() {
            return image_list;
        }
    }
}
