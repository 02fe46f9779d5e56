/*
 * Wrapper holding one public list of FindAlbumBean under album_list.
 */
package com.garrenex.master.find.bean;

import java.util.List;

public class FindExtensionListTempBean {
    public List<FindAlbumBean> album_list;
}
