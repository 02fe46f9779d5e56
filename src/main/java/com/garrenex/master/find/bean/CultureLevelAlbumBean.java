/*
 * Maps an album row whose JSON uses the keys id, title and bigCover onto the Java names albumId,
 * albumTitle and albumCover. The cover getter prefixes any non-empty value through
 * PublicConfigDBUtils.getHttpPrefix.
 */
package com.garrenex.master.find.bean;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.google.gson.annotations.SerializedName;

public class CultureLevelAlbumBean {

    /**
     * packId has no annotation, so Gson reads it from a key with the same name.
     */
    private String packId;
    /**
     * The Java names of these three fields can change without affecting parsing, but the
     * annotation values must match the JSON keys.
     */
    @SerializedName(value = "id") private String albumId;
    @SerializedName(value = "title") private String albumTitle;
    @SerializedName(value = "bigCover") private String albumCover;
    private int totalCourse;

    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public String getAlbumCover() {
        // A null or empty cover returns "" without calling getHttpPrefix.
        if (TextUtils.isEmpty(albumCover)) {
            return "";
        }
        return PublicConfigDBUtils.getHttpPrefix(albumCover);
    }

    public void setAlbumCover(String albumCover) {
        this.albumCover = albumCover;
    }

    public int getTotalCourse() {
        return totalCourse;
    }

    public void setTotalCourse(int totalCourse) {
        this.totalCourse = totalCourse;
    }
}
