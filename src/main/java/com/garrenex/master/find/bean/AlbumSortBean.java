/*
 * Groups one class header with its subject list and its album list.
 */
package com.garrenex.master.find.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlbumSortBean {
    public AlbumTitleBean class_info;
    public List<AlbumSubjectBean> subject_list;
    /**
     * Gson fills album_list from the JSON key rows, not from a key named album_list.
     */
    @SerializedName(value = "rows")
    public List<AlbumListBean> album_list;
}
