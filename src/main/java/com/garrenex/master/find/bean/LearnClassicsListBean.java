/*
 * Holds the tab list and the book list. Each BookListBean has only a token string and a cover
 * string, all read-only.
 */
package com.garrenex.master.find.bean;

import java.util.List;

/**
 * Classic books of a tab, with the list of tabs.
 */
public class LearnClassicsListBean {
    private List<BookTabListBean> book_tab_list;
    private List<BookListBean> book_list;

    public List<BookTabListBean> getBook_tab_list() {
        return book_tab_list;
    }

    public List<BookListBean> getBook_list() {
        return book_list;
    }

    public static class BookListBean {
        /**
         * token is the only per-book key in this bean; there is no numeric id.
         */
        private String token;
        private String book_cover_one;

        public String getToken() {
            return token;
        }

        public String getBook_cover_one() {
            return book_cover_one;
        }
    }
}
