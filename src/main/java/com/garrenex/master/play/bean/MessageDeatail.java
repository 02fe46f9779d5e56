/*
 * Public-field holder that pairs a text string with an untyped obj payload.
 */
package com.garrenex.master.play.bean;

public class MessageDeatail {
    /**
     * 0 签到提醒的图片
     * 1 签到按钮name
     */
    public String text;
    /**
     * その他の関連情報
     */
    public Object obj;

}
