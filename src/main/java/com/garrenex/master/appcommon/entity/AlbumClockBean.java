/*
 * LitePal-persisted record of one album check-in: date, track name, album token, user key and a
 * float duration.
 */
package com.garrenex.master.appcommon.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 专辑打卡
 */
public class AlbumClockBean extends LitePalSupport {

    public long id;
    public String date;
    public String musicName;
    public String albumToken;       //专辑id
    public String userUnique;
    public float duration;

}
