package com.garrenex.master.find.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of albums of a class: album_list, the page number and whether another page follows.
 */
public class AlbumListData {
    private int currentPage;
    private boolean haveNext;

    /**
     * Gson fills this from the JSON key "rows", as in the other pages of the new API.
     */
    @SerializedName("rows")
    public List<AlbumListBean> album_list;

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean getHaveNext() {
        return haveNext;
    }
}
