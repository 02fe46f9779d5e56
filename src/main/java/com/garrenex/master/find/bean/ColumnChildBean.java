/*
 * Holds one page of AlbumDetailBean rows with its page number and a haveNext flag telling whether
 * a further page can be requested.
 */
package com.garrenex.master.find.bean;

import com.garrenex.master.play.bean.AlbumDetailBean;
import java.util.List;

/**
 * One page of the albums of a column tab.
 */
public class ColumnChildBean {
    private int currentPage;
    private boolean haveNext;
    private List<AlbumDetailBean> rows;

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean getHaveNext() {
        return haveNext;
    }

    public List<AlbumDetailBean> getRows() {
        return rows;
    }
}
