package com.garrenex.master.find.bean;

import java.util.List;

/**
 * One page of albums of a class: album_list, the page number and whether another page follows.
 */
public class AlbumListData {
    private int currentPage;
    private boolean haveNext;

    public List<AlbumListBean> album_list;

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean getHaveNext() {
        return haveNext;
    }
}
