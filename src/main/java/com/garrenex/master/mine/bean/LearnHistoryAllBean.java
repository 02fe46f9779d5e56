package com.garrenex.master.mine.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of api/a1/ms/user/study. rows stays an empty list when the key is missing.
 */
public class LearnHistoryAllBean {

    private List<LearnHistoryBean> rows = new ArrayList<>();

    public List<LearnHistoryBean> getRows() {
        return rows;
    }
}
