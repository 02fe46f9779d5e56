/*
 * Holds one reward's kind, texts, image, price and status as read-only fields. price and expire_at
 * are strings kept as received, so any arithmetic or date comparison needs parsing first.
 */
package com.garrenex.master.find.bean;

/**
 * A clock-in reward: status 1 to claim, 2 claimed, 3 not earned, 4 expired.
 */
public class ClockRewardBean {
    private int kind;
    private String describe;
    private String condition;
    private String expire_at;
    private String image;
    private String price;
    private int status;

    public int getKind() {
        return kind;
    }

    public String getDescribe() {
        return describe;
    }

    public String getCondition() {
        return condition;
    }

    public String getExpire_at() {
        return expire_at;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }
}
