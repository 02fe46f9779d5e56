/*
 * Bundles the same three values as HomeSpecialDataBean, but as public fields without accessors.
 */
package com.garrenex.master.find.bean;

import java.util.List;

public class HomeSpecialNavListTempBean {

    public List<HomeSpecialBean> special_data;
    public List<HomeSubjectBean> subject_list;
    public String more_token;

}
