/*
 * Holds the tab list and the phrase list as read-only lists. Each SayTabListBean pairs an int
 * tab_id with its tab_name, and the phrases are FamousPhraseDetailBean items.
 */
package com.garrenex.master.find.bean;

import java.util.List;

/**
 * Famous phrases of one tab, with the list of tabs.
 */
public class FamousPhraseBean {
    private List<SayTabListBean> say_tab_list;
    private List<FamousPhraseDetailBean> say_list;

    public List<SayTabListBean> getSay_tab_list() {
        return say_tab_list;
    }

    public List<FamousPhraseDetailBean> getSay_list() {
        return say_list;
    }

    public static class SayTabListBean {
        private int tab_id;
        private String tab_name;

        public int getTab_id() {
            return tab_id;
        }

        public String getTab_name() {
            return tab_name;
        }
    }
}
