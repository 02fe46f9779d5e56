/*
 * Groups a list of HomeSpecialBean and a list of HomeSubjectBean with one more_token string.
 */
package com.garrenex.master.find.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeSpecialDataBean {
    /**
     * Gson reads this field from the JSON key categoryId, so the Java name more_token does not
     * appear in the JSON.
     */
    @SerializedName("categoryId")
    private String more_token;
    private List<HomeSpecialBean> albumList;
    private List<HomeSubjectBean> subjectList;

    public String getMore_token() {
        return more_token;
    }

    public void setMore_token(String more_token) {
        this.more_token = more_token;
    }

    public List<HomeSpecialBean> getAlbumList() {
        return albumList;
    }

    public void setAlbumList(List<HomeSpecialBean> albumList) {
        this.albumList = albumList;
    }

    public List<HomeSubjectBean> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<HomeSubjectBean> subjectList) {
        this.subjectList = subjectList;
    }
}
