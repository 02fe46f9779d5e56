/*
 * Wraps a list of MsgSonBean messages; the accessors use the name MessageList for the message_list
 * field.
 */
package com.garrenex.master.mine.bean;

import java.util.List;

public class MsgSonEntity {
    List<MsgSonBean> message_list;

    public List<MsgSonBean> getMessageList() {
        return message_list;
    }

    public void setMessageList(List<MsgSonBean> message_list) {
        this.message_list = message_list;
    }
}
