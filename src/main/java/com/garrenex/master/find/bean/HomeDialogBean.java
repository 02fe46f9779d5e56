/*
 * Holds a dialog's id, title, cover, jump target and a nested BannerParameterBean that Gson fills
 * from the JSON key body. getBannerUrl is the only method with logic: it passes a non-empty cover
 * through PublicConfigDBUtils.getHttpPrefix. The other accessors return their fields unchanged.
 */
package com.garrenex.master.find.bean;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.google.gson.annotations.SerializedName;

public class HomeDialogBean {
    /**
     * The JSON key is body, not banner_parameter; renaming the field does not change what Gson
     * reads, but changing this annotation does.
     */
    @SerializedName("body")
    private BannerParameterBean banner_parameter;
    private String id;
    private String title;
    private String cover;
    private String httpPrefix;
    private int jumpTarget;

    public BannerParameterBean getBanner_parameter() {
        return banner_parameter;
    }

    public void setBanner_parameter(BannerParameterBean banner_parameter) {
        this.banner_parameter = banner_parameter;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getJumpTarget() {
        return jumpTarget;
    }

    public void setJumpTarget(int jumpTarget) {
        this.jumpTarget = jumpTarget;
    }

    public String getHttpPrefix() {
        return httpPrefix;
    }

    public void setHttpPrefix(String httpPrefix) {
        this.httpPrefix = httpPrefix;
    }

    public String getBannerUrl() {
        // TextUtils.isEmpty covers both null and an empty string, so a missing cover yields ""
        // without a helper call; getCover, by contrast, returns the raw stored value, null
        // included.
        if (TextUtils.isEmpty(cover)) {
            return "";
        }
        return PublicConfigDBUtils.getHttpPrefix(cover);
    }

    public static class BannerParameterBean {
        private String appid;
        private String path;
        private int checkTab;
        private int checkDirect;
        /**
         * jumpTitle and jumpCover are typed Object, so Gson keeps whatever JSON value arrives,
         * such as a String, a Double for a number, or a map for an object, and callers must check
         * the type before use.
         */
        private Object jumpTitle;
        private Object jumpCover;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getCheckTab() {
            return checkTab;
        }

        public void setCheckTab(int checkTab) {
            this.checkTab = checkTab;
        }

        public int getCheckDirect() {
            return checkDirect;
        }

        public void setCheckDirect(int checkDirect) {
            this.checkDirect = checkDirect;
        }

        public Object getJumpTitle() {
            return jumpTitle;
        }

        public void setJumpTitle(Object jumpTitle) {
            this.jumpTitle = jumpTitle;
        }

        public Object getJumpCover() {
            return jumpCover;
        }

        public void setJumpCover(Object jumpCover) {
            this.jumpCover = jumpCover;
        }
    }
}
