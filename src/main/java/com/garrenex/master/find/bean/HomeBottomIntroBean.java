/*
 * Wraps a list of HomeBottomIntroItemBean; the constructor stores the given reference as is, null
 * included.
 */
package com.garrenex.master.find.bean;

import java.util.List;

/**
 * 首页底部展示列表
 */
public class HomeBottomIntroBean {
    public List<HomeBottomIntroItemBean> introItemBeanList;

    public HomeBottomIntroBean(List<HomeBottomIntroItemBean> introItemBeans) {
        this.introItemBeanList = introItemBeans;

    }
}
