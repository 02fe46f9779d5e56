/*
 * Wraps a list of CultureLevelBean for one list item; the list is stored as given, with no null
 * check.
 */
package com.garrenex.master.find.bean.binderbean;

import com.garrenex.master.find.bean.CultureLevelBean;

import java.util.List;

public class CultureLevelBinderBean {
    public List<CultureLevelBean> itemBeanList;//item数据

    public CultureLevelBinderBean(List<CultureLevelBean> list){
        itemBeanList = list;
    }
}
