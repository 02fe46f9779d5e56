/*
 * LitePal model that maps an album token to the last music token stored for it, plus a user token
 * column that the two-argument constructor leaves null.
 */
package com.garrenex.master.play.bean;

import org.litepal.crud.LitePalSupport;

public class AlbumLastRecordBean extends LitePalSupport {
    public long id;
    public String userToken;
    public String albumToken;
    public String lastMusicToken;

    /**
     * LitePal needs a no-argument constructor to build rows it reads back.
     */
    public AlbumLastRecordBean(){
    }
    public AlbumLastRecordBean(String albumToken,String lastMusicToken){
        this.albumToken = albumToken;
        this.lastMusicToken = lastMusicToken;
    }
}
