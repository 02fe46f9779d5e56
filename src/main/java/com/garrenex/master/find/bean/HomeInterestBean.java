/*
 * Holds two booleans, is_buy and is_end, both false until set, and implements Serializable so
 * instances can go through Java serialization.
 */
package com.garrenex.master.find.bean;

import java.io.Serializable;

public class HomeInterestBean implements Serializable {

    private boolean is_buy;
    private boolean is_end;

    public boolean isBuy() {
        return is_buy;
    }

    public void setBuy(boolean is_buy) {
        this.is_buy = is_buy;
    }

    public boolean isEnd() {
        return is_end;
    }

    public void setEnd(boolean is_end) {
        this.is_end = is_end;
    }
}
