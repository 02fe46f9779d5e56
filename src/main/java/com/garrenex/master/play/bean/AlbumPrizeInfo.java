/*
 * Plain serializable holder for three prize strings (title, cover and URL), each null until its
 * setter runs, with no checks or derived values.
 */
package com.garrenex.master.play.bean;

import java.io.Serializable;

/**
 * 打卡专辑的奖品信息 (AlbumMarkInfo.prize_info).
 */
public class AlbumPrizeInfo implements Serializable {
    /**
     * The cover and URL are plain strings; nothing here parses or validates them.
     */
    private String prize_title;
    private String prize_cover;
    private String prize_url;

    public String getPrize_title() {
        return prize_title;
    }

    public void setPrize_title(String prize_title) {
        this.prize_title = prize_title;
    }

    public String getPrize_cover() {
        return prize_cover;
    }

    public void setPrize_cover(String prize_cover) {
        this.prize_cover = prize_cover;
    }

    public String getPrize_url() {
        return prize_url;
    }

    public void setPrize_url(String prize_url) {
        this.prize_url = prize_url;
    }
}
