/*
 * Holds a tab id and name, plus optional book tab values that take precedence over them when read;
 * the one-argument constructor leaves tab_id at 0.
 */
package com.garrenex.master.find.bean.databean;

import android.text.TextUtils;

public class ToolsTabBean {
    private int tab_id;
    private String tab_name;

    private int book_tab_id;
    private String book_tab_name;

    public ToolsTabBean(int tab_id,String tab_name){
        this.tab_id = tab_id;
        this.tab_name = tab_name;
    }

    public ToolsTabBean(String tab_name){
        this.tab_name = tab_name;
    }

    public void setBook_tab_id(int book_tab_id) {
        this.book_tab_id = book_tab_id;
    }

    public void setBook_tab_name(String book_tab_name) {
        this.book_tab_name = book_tab_name;
    }

    /**
     * book_tab_id wins only when above 0; e.g. tab_id 3 with book_tab_id 0 gives 3, while
     * book_tab_id 7 gives 7.
     */
    public int getTab_id() {
        if(book_tab_id>0){
            return book_tab_id;
        }else{
            return tab_id;
        }
    }

    public void setTab_id(int tab_id) {
        this.tab_id = tab_id;
    }

    /**
     * A non-empty book_tab_name replaces tab_name; null or empty falls back to tab_name.
     */
    public String getTab_name() {
        if(!TextUtils.isEmpty(book_tab_name)){
            return book_tab_name;
        }else{
            return tab_name;
        }
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }
}
