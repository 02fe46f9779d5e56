/*
 * Holds the display data for one game album. Most accessors return their field unchanged.
 * getSmallCover transforms its value, and several getters hand back String or List fields typed as
 * Object.
 */
package com.garrenex.master.find.bean;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.PublicConfigDBUtils;

import java.util.List;

public class GameAlbumVoBean {

    private int buyNum;
    private String comment;
    private String content;
    private int id;
    private String price;
    private String smallCover;
    private int studyStatus;
    private String subTitle;
    private String title;
    private int totalShut;
    /**
     * Raw List with no element type; nothing here checks its contents.
     */
    private List barrierList;

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public String getSmallCover() {
        // TextUtils.isEmpty is true for null and for an empty string, so both yield "" and
        // PublicConfigDBUtils.getHttpPrefix is called only with a non-empty cover; otherwise the
        // result is whatever that helper returns for the stored value.
        if (TextUtils.isEmpty(smallCover)) {
            return "";
        }
        return PublicConfigDBUtils.getHttpPrefix(smallCover);
    }

    public void setSmallCover(String smallCover) {
        this.smallCover = smallCover;
    }

    public int getTotalShut() {
        return totalShut;
    }

    public void setTotalShut(int totalShut) {
        this.totalShut = totalShut;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the String set by setPrice, but typed as Object, so callers must cast it or call
     * toString to use it as text.
     */
    public Object getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStudyStatus() {
        return studyStatus;
    }

    public void setStudyStatus(int studyStatus) {
        this.studyStatus = studyStatus;
    }

    public Object getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Object getBarrierList() {
        return barrierList;
    }

    public void setBarrierList(List barrierList) {
        this.barrierList = barrierList;
    }
}
