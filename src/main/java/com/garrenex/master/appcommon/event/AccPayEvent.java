/*
 * Event whose constructor copies six payment-related values into public fields in parameter order;
 * the price stays a String and nothing is validated.
 */
package com.garrenex.master.appcommon.event;

public class AccPayEvent {

    public String key;
    public int type;
    public String title;
    public String albumId;
    public String courseId;
    public String agioPrice;

    public AccPayEvent(String key, int type, String title, String albumId, String courseId, String agioPrice) {
        this.key = key;
        this.type = type;
        this.title = title;
        this.albumId = albumId;
        this.courseId = courseId;
        this.agioPrice = agioPrice;
    }
}
