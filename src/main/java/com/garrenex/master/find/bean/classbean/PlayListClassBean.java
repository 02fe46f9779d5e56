/*
 * Describes a playlist class with id, title, icon, a ctype value and its song sheets, each a
 * SongSheetDto with the same fields plus a cover. Image fields are read through
 * PublicConfigDBUtils.getHttpPrefix, and a null or empty image gives an empty string instead of
 * being passed on. The JSON key ctype is mapped to the cType field on both levels by
 * SerializedName.
 */
package com.garrenex.master.find.bean.classbean;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayListClassBean {

    private int id;
    private String title;
    private String icon;
    @SerializedName("ctype")
    private int cType;
    private List<SongSheetDto> songSheet;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Null or empty icon returns "", so getHttpPrefix is only called with a non-empty path.
     */
    public String getIcon() {
        if(TextUtils.isEmpty(icon)){
            return "";
        }else{
            return PublicConfigDBUtils.getHttpPrefix(icon);
        }
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getCType() {
        return cType;
    }

    public void setCType(int cType) {
        this.cType = cType;
    }

    /**
     * Returned as stored, so it is null when no songSheet was set.
     */
    public List<SongSheetDto> getSongSheet() {
        return songSheet;
    }

    public void setSongSheet(List<SongSheetDto> songSheet) {
        this.songSheet = songSheet;
    }

    /**
     * Static nested class, so instances need no enclosing PlayListClassBean.
     */
    public static class SongSheetDto {

        private int id;
        private String title;
        private String cover;
        private String icon;
        @SerializedName("ctype")
        private int cType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Cover follows the same rule as icon: null or empty gives "", anything else goes through
         * getHttpPrefix.
         */
        public String getCover() {
            if(TextUtils.isEmpty(cover)){
                return "";
            }else{
                return PublicConfigDBUtils.getHttpPrefix(cover);
            }
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getIcon() {
            if(TextUtils.isEmpty(icon)){
                return "";
            }else{
                return PublicConfigDBUtils.getHttpPrefix(icon);
            }
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getCType() {
            return cType;
        }

        public void setCType(int cType) {
            this.cType = cType;
        }
    }
}
