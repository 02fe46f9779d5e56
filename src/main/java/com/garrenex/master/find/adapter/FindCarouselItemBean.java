/*
 * Gson model for one carousel entry. The JSON "body" object maps to the nested
 * BannerParameterBean, which carries the jump details, while the outer class holds id, title,
 * cover and the jumpTarget code. FindCarouseBinder reads getBannerUrl for the page image, and
 * reads getBanner_parameter with getJumpTarget when a page is tapped. Both cover getters return an
 * empty string for a null or empty value and otherwise return the stored value passed through
 * PublicConfigDBUtils.getHttpPrefix.
 */
package com.garrenex.master.find.adapter;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.google.gson.annotations.SerializedName;

public class FindCarouselItemBean {

    /**
     * The SerializedName makes Gson read this field from "body" and write it under that key,
     * including in the whole-item JSON built on tap.
     */
    @SerializedName("body")
    private BannerParameterBean banner_parameter;

    private String id;
    private String title;
    private String cover;
    /**
     * FindCarouseBinder compares this value with 1002 to choose the event-bus jump over
     * ContentClickAction.
     */
    private int jumpTarget;//跳转课程类型

    public BannerParameterBean getBanner_parameter() {
        return banner_parameter;
    }

    public void setBanner_parameter(BannerParameterBean banner_parameter) {
        this.banner_parameter = banner_parameter;
    }

    public static class BannerParameterBean {

        private String appid;
        /**
         * On a 1002 jump, originalId and path must both be non-empty. They become the posted
         * arguments' userName and url.
         */
        private String originalId;
        private String path;
        private int checkTab;
        private int checkDirect;
        private String jumpTitle;
        private String jumpCover;

        private String courseId;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getOriginalId() {
            return originalId;
        }

        public void setOriginalId(String originalId) {
            this.originalId = originalId;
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

        public void setJumpTitle(String jumpTitle) {
            this.jumpTitle = jumpTitle;
        }

        public String getJumpCover() {
            // A null or empty jumpCover gives "" instead of null, and getHttpPrefix is never
            // called with an empty value.
            if (TextUtils.isEmpty(jumpCover)) {
                return "";
            } else {
                return PublicConfigDBUtils.getHttpPrefix(jumpCover);
            }
        }

        public void setJumpCover(String jumpCover) {
            this.jumpCover = jumpCover;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }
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

    private String httpPrefix;

    public String getHttpPrefix() {
        return httpPrefix;
    }

    public void setHttpPrefix(String httpPrefix) {
        this.httpPrefix = httpPrefix;
    }

    public String getBannerUrl() {
        // Applies the same rule as getJumpCover: a null or empty cover returns "", and only a
        // non-empty cover goes through getHttpPrefix.
        if (TextUtils.isEmpty(cover)) {
            return "";
        } else {
            return PublicConfigDBUtils.getHttpPrefix(cover);
        }
    }
}
