/*
 * Read-only holder for one page of LearnClassicsBean rows, with the total count, the page number
 * and a flag that says whether another page follows.
 */
package com.garrenex.master.find.bean.databean;

import java.util.List;

/**
 * One page of classic books.
 */
public class ClassicsBean {
    private int total;
    private int currentPage;
    private boolean haveNext;
    /**
     * getRows hands back this list itself, and it stays null if nothing ever set it.
     */
    private List<LearnClassicsBean> rows;

    public int getTotal() {
        return total;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean getHaveNext() {
        return haveNext;
    }

    public List<LearnClassicsBean> getRows() {
        return rows;
    }
}
