/*
 * Pairs an integer tab id with a tab name, and can be built empty or with both values at once.
 */
package com.garrenex.master.find.bean;

public class BookTabListBean {

    private int book_tab_id;
    private String book_tab_name;


    /**
     * The no-argument constructor leaves the id at 0 and the name null until the setters run.
     */
    public BookTabListBean() {
    }

    public BookTabListBean(int book_tab_id, String book_tab_name) {
        this.book_tab_id = book_tab_id;
        this.book_tab_name = book_tab_name;
    }

    public int getBook_tab_id() {
        return book_tab_id;
    }

    public void setBook_tab_id(int book_tab_id) {
        this.book_tab_id = book_tab_id;
    }

    public String getBook_tab_name() {
        return book_tab_name;
    }

    public void setBook_tab_name(String book_tab_name) {
        this.book_tab_name = book_tab_name;
    }
}
