/*
 * Wraps an essay search result: a total count kept as a string and a list of EssayBean.
 */
package com.garrenex.master.find.bean;

import java.util.List;

public class SearchExampleBean {
    public DataBean search_essay_list;

    public class DataBean {
        public String total_num;
        public List<EssayBean> example_write;
    }
}
