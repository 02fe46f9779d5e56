/*
 * Holds one coupon's read-only fields, except received, whose setter lets a held coupon be marked
 * in place.
 */
package com.garrenex.master.find.bean;

/**
 * A coupon: type 1 album, 3 column; received 1 once the user holds it; times in milliseconds.
 */
public class CouponDetailBean {
    private String title;
    private String albumTitle;
    private String relationId;
    private int type;
    /**
     * price is a string, so comparing or summing prices needs parsing.
     */
    private String price;
    /**
     * startTime and endTime are longs because a millisecond count overflows an int after 2^31 ms,
     * about 24.8 days.
     */
    private long startTime;
    private long endTime;
    private int received;

    public String getTitle() {
        return title;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getRelationId() {
        return relationId;
    }

    public int getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getReceived() {
        return received;
    }

    public void setReceived(int received) {
        this.received = received;
    }
}
