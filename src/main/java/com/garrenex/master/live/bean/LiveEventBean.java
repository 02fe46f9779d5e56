/*
 * Carries one live event as an event type string plus its content string.
 */
package com.garrenex.master.live.bean;

/**
 * 直播本身的状态，进场、上课、结课、推流、拉流
 */
public class LiveEventBean {
    public String event_type;
    public String event_content;
}
