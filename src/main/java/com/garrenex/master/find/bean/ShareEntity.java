/*
 * Public string fields for shared content, a date, a day count, an avatar and a name.
 */
package com.garrenex.master.find.bean;

public class ShareEntity {
    public String content;
    public String date;
    public String sum_days;
    public String user_avatar;
    public String name;
}
