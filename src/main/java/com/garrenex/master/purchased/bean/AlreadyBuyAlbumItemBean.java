/*
 * Holds one purchased album with its token, title, subtitle, two cover URLs, total count, purchase
 * time text and studied count. The item adapter reads the token, title, large cover, time and both
 * counts.
 */
package com.garrenex.master.purchased.bean;

public class AlreadyBuyAlbumItemBean {

    /**
     * Sent as the album_token extra when the card opens the album detail route.
     */
    private String album_token;
    private String album_title;
    private String album_subtitle;
    private String album_small_cover;
    /**
     * The only cover the item adapter loads.
     */
    private String album_large_cover;
    /**
     * Denominator of the progress; when it is 0, the adapter shows an empty bar.
     */
    private int album_total_num;
    /**
     * Shown as given after "购于"; the adapter does not parse it.
     */
    private String goods_time;
    /**
     * Numerator of the progress, shown as studied/total.
     */
    private int studied_count;

    public String getAlbum_token() {
        return album_token;
    }

    public void setAlbum_token(String album_token) {
        this.album_token = album_token;
    }

    public String getAlbum_title() {
        return album_title;
    }

    public void setAlbum_title(String album_title) {
        this.album_title = album_title;
    }

    public String getAlbum_subtitle() {
        return album_subtitle;
    }

    public void setAlbum_subtitle(String album_subtitle) {
        this.album_subtitle = album_subtitle;
    }

    public String getAlbum_small_cover() {
        return album_small_cover;
    }

    public void setAlbum_small_cover(String album_small_cover) {
        this.album_small_cover = album_small_cover;
    }

    public String getAlbum_large_cover() {
        return album_large_cover;
    }

    public void setAlbum_large_cover(String album_large_cover) {
        this.album_large_cover = album_large_cover;
    }

    public int getAlbum_total_num() {
        return album_total_num;
    }

    public void setAlbum_total_num(int album_total_num) {
        this.album_total_num = album_total_num;
    }

    public String getGoods_time() {
        return goods_time;
    }

    public void setGoods_time(String goods_time) {
        this.goods_time = goods_time;
    }

    public int getStudied_count() {
        return studied_count;
    }

    public void setStudied_count(int studied_count) {
        this.studied_count = studied_count;
    }
}
