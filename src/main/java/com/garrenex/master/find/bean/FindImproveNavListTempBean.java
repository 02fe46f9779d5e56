/*
 * Wraps a public list of FindBean.SubjectListBean, reusing that nested type.
 */
package com.garrenex.master.find.bean;

import java.util.List;

public class FindImproveNavListTempBean {
    public List<FindBean.SubjectListBean> list;
}
