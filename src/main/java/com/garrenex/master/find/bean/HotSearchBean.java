/*
 * Holds the hot search list as a public list of SearchBean items, each carrying one hot_word
 * string.
 */
package com.garrenex.master.find.bean;

import java.util.List;

public class HotSearchBean {

    /**
     * search_essay_list : [{"hot_word":"矢志不渝"},{"hot_word":"浩浩荡荡"},{"hot_word":"一卷在手"},{"hot_word":"难以置信"},{"hot_word":"掷地有声"},{"hot_word":"出神入化"},{"hot_word":"信手拈来"},{"hot_word":"三思而行"},{"hot_word":"飞来飞去"},{"hot_word":"左右逢源"}]
     */

    public List<SearchBean> search_essay_list;

    /**
     * SearchBean is a non-static inner class, so every instance needs an enclosing HotSearchBean.
     */
    public class SearchBean{
        public String hot_word;
    }

}
