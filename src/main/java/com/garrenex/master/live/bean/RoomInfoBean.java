/*
 * Groups one room's message list, courseware list, log list and room data into a single object.
 */
package com.garrenex.master.live.bean;

import java.util.List;

public class RoomInfoBean {
    public List <RoomMessageBean> room_message;
    public List <RoomWareBean> room_ware;
    public List <LiveProgressBean> room_log;
    public RoomDataBean room_data;

}
