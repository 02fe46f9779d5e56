/*
 * Carries an album token, a class token and an int count as public fields.
 */
package com.garrenex.master.find.bean;

/**
 * 每日提高的个数
 */
public class ImproveNumBean {

    public String album_token;
    public String class_token;
    public int num;

}
