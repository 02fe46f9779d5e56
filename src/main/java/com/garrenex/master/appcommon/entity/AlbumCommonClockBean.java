/*
 * LitePal-persisted album check-in record that also keeps the work token, cover path, a String
 * sync flag and an int work type.
 */
package com.garrenex.master.appcommon.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 专辑打卡
 */
public class AlbumCommonClockBean extends LitePalSupport {

    public long id;
    public String date;
    public String musicToken;       //作品id
    public String musicName;
    public String albumToken;       //专辑id
    public String cover; //保存的图片地址
    public String userUnique;
    public String isComplete;      //是否同步完成
    public int musicType;         //作品类型

}
