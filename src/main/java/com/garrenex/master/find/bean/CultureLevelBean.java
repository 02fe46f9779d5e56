/*
 * Holds one level with its albums and a nested SjLevelDto. Most fields are read-only, but buyed
 * and currentLevel have setters, so a held level can be updated in place.
 */
package com.garrenex.master.find.bean;

import java.util.List;

/**
 * A level of the traditional-culture course: price in cents, study progress in percent.
 */
public class CultureLevelBean {
    private String id;
    private String title;
    private String subTitle;
    private String bigCover;
    private int levelId;
    /**
     * price is an int count of the smallest unit, so 1990 means 19.90 in whole units.
     */
    private int price;
    /**
     * styProgress is an int, so 45 means 45 out of 100. Nothing shown clamps it to the range 0 to
     * 100.
     */
    private int styProgress;
    /**
     * Stored as an int but read as a boolean: isBuyed is true only for 1, so 0, 2 or any other
     * value reads as not bought. setBuyed takes the raw int.
     */
    private int buyed;
    private boolean currentLevel;
    private List<CultureLevelAlbumBean> albumList;
    private SjLevelDto sjLevelDto;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getBigCover() {
        return bigCover;
    }

    public int getLevelId() {
        return levelId;
    }

    public int getPrice() {
        return price;
    }

    public int getStyProgress() {
        return styProgress;
    }

    public boolean isBuyed() {
        return buyed == 1;
    }

    public void setBuyed(int buyed) {
        this.buyed = buyed;
    }

    public boolean isCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(boolean currentLevel) {
        this.currentLevel = currentLevel;
    }

    public List<CultureLevelAlbumBean> getAlbumList() {
        return albumList;
    }

    public SjLevelDto getSjLevelDto() {
        return sjLevelDto;
    }

    public static class SjLevelDto {
        private String levelName;
        private String levelDescribe;
        private String levelContent;

        public String getLevelName() {
            return levelName;
        }

        public String getLevelDescribe() {
            return levelDescribe;
        }

        public String getLevelContent() {
            return levelContent;
        }
    }
}
