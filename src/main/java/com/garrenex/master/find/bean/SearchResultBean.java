/*
 * Pairs a category id and name with one page of rows held in SearchTabBean, all read-only.
 */
package com.garrenex.master.find.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Search results of one category (one tab of the search screen).
 */
public class SearchResultBean {
    private String categoryId;
    private String categoryName;
    private SearchTabBean searchData;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public SearchTabBean getSearchData() {
        return searchData;
    }

    /**
     * SearchTabBean implements Serializable but the outer class does not. Java serialization of it
     * also needs each SearchResultEntity to be serializable, or writing fails with
     * NotSerializableException.
     */
    public static class SearchTabBean implements Serializable {
        private int currentPage;
        private boolean haveNext;
        private List<SearchResultEntity> rows;

        public int getCurrentPage() {
            return currentPage;
        }

        public boolean getHaveNext() {
            return haveNext;
        }

        public List<SearchResultEntity> getRows() {
            return rows;
        }
    }
}
