/*
 * Stores one search keyword, its time and user_unique as a LitePal table row; id has a getter
 * only.
 */
package com.garrenex.master.find.bean;

import org.litepal.crud.LitePalSupport;

public class SearchHistoryBean extends LitePalSupport {
    private long id;

    public long getId() {
        return id;
    }

    public String keyword;

    public long time;

    public String user_unique;
}
