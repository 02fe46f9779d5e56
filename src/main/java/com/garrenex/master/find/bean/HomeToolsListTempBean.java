/*
 * Wraps one public list of FindCarouselItemBean with no accessors or checks.
 */
package com.garrenex.master.find.bean;

import com.garrenex.master.find.adapter.FindCarouselItemBean;

import java.util.List;

public class HomeToolsListTempBean {
    public List<FindCarouselItemBean> list;
}
