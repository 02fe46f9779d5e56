/*
 * Pairs essay tabs, each with a name, a prompt and a checked flag, with a list of EssayBean
 * entries.
 */
package com.garrenex.master.find.bean;

import java.util.List;

public class EssayIndexBean {
    public List<EssayTipBean> essay_tab_list;
    public List<EssayBean> essay_list;
    public static class EssayTipBean{
        public String tab_name;
        public String tab_prompt;
        /**
         * isChecked defaults to false unless it is set.
         */
        public boolean isChecked;
    }
}
