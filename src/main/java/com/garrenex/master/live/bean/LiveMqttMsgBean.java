/*
 * Keeps only the message_content part of one parsed room MQTT message.
 */
package com.garrenex.master.live.bean;

/**
 * 房间topic上收到的一条MQTT消息（格式见RushMicBean的示例），只取message_content
 */
public class LiveMqttMsgBean {
    public LiveMsgBean message_content;
}
