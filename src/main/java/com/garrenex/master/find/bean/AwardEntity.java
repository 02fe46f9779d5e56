/*
 * Serializable holder for one award, with every value, price and expiry included, stored as a
 * String.
 */
package com.garrenex.master.find.bean;

import java.io.Serializable;

public class AwardEntity implements Serializable {

    public String condition;
    public String kind;
    public String describe;
    public String price;
    public String expire_at;
    public String image;
}
