/*
 * Wraps a public chinese_list of the nested FindBean.ChineseInfoBean entries.
 */
package com.garrenex.master.find.bean;

import java.util.List;

public class FindStudyListTempBean {
    public List<FindBean.ChineseInfoBean> chinese_list;
}
