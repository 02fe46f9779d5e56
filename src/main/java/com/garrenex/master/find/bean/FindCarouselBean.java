/*
 * Groups carousel items with an int type code and a second list of FindFragCommonBean entries.
 */
package com.garrenex.master.find.bean;

import com.garrenex.master.find.adapter.FindCarouselItemBean;
import com.garrenex.master.find.bean.findfrag.FindFragCommonBean;

import java.util.List;

/**
 * 发现界面的轮播
 */
public class FindCarouselBean {
    /**
     * Public, and filled only by the one-argument constructor or by direct assignment; the
     * no-argument constructor leaves it null.
     */
    public List<FindCarouselItemBean> carouselItemBeans;
    private int type;
    private List<FindFragCommonBean> tzgList;

    public FindCarouselBean() {
        super();
    }


    public FindCarouselBean(List<FindCarouselItemBean> carouselItemBeans) {
        this.carouselItemBeans = carouselItemBeans;

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<FindFragCommonBean> getTzgList() {
        return tzgList;
    }

    public void setTzgList(List<FindFragCommonBean> tzgList) {
        this.tzgList = tzgList;
    }
}
