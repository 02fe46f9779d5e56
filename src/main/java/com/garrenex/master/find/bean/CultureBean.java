/*
 * Holds a culture course's text, price, purchase state, progress and album list, plus an ability
 * value, a level and share data. The three cover getters return an empty string for a missing
 * cover and otherwise pass the stored value through PublicConfigDBUtils.getHttpPrefix. All other
 * getters return their fields as stored.
 */
package com.garrenex.master.find.bean;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.PublicConfigDBUtils;

public class CultureBean {

    /**
     * These fields have no access modifier, so code in the same package can reach them directly
     * and bypass the prefixing done in the cover getters.
     */
    int id;
    String title;
    String subTitle;
    String cover;
    String smallCover;
    String bigCover;
    String description;
    String details;
    String remind;
    /**
     * The price is an int, so no fractional amount can be stored here.
     */
    int price;
    String styProgress;
    /**
     * buyed is an int rather than a boolean, and the bean does not decide which values count as
     * bought.
     */
    int buyed;
    /**
     * The album list is held as one String rather than a parsed list, and nothing in this class
     * splits it.
     */
    String albumList;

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

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getCover() {
        // A null or empty cover returns "" without calling getHttpPrefix, while any non-empty
        // value is handed to it; smallCover and bigCover follow the same rule.
        if (TextUtils.isEmpty(cover)) {
            return "";
        }
        return PublicConfigDBUtils.getHttpPrefix(cover);
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSmallCover() {
        if (TextUtils.isEmpty(smallCover)) {
            return "";
        }
        return PublicConfigDBUtils.getHttpPrefix(smallCover);
    }

    public void setSmallCover(String smallCover) {
        this.smallCover = smallCover;
    }

    public String getBigCover() {
        if (TextUtils.isEmpty(bigCover)) {
            return "";
        }
        return PublicConfigDBUtils.getHttpPrefix(bigCover);
    }

    public void setBigCover(String bigCover) {
        this.bigCover = bigCover;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getStyProgress() {
        return styProgress;
    }

    public void setStyProgress(String styProgress) {
        this.styProgress = styProgress;
    }

    public int getBuyed() {
        return buyed;
    }

    public void setBuyed(int buyed) {
        this.buyed = buyed;
    }

    public String getAlbumList() {
        return albumList;
    }

    public void setAlbumList(String albumList) {
        this.albumList = albumList;
    }

    // 娃娃的能力值、当前等级和分享信息
    int user_ability;
    /**
     * These three fields have getters but no setters in this class, and level and share stay null
     * when they were not filled.
     */
    LevelBean level;
    com.garrenex.master.appcommon.entity.CommonShareBean share;

    public int getUser_ability() {
        return user_ability;
    }

    public LevelBean getLevel() {
        return level;
    }

    public com.garrenex.master.appcommon.entity.CommonShareBean getShare() {
        return share;
    }

    /**
     * A level made of an id and a minimum, both ints that default to 0, with getters only.
     */
    public static class LevelBean {
        int level_id;
        int level_min;

        public int getLevel_id() {
            return level_id;
        }

        public int getLevel_min() {
            return level_min;
        }
    }
}
