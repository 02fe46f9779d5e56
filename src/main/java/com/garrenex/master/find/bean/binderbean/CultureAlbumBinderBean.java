/*
 * Bundles one level with its album list for a list item; the list is taken from
 * bean.getAlbumList() once at construction, so a null bean throws NullPointerException.
 */
package com.garrenex.master.find.bean.binderbean;

import com.garrenex.master.find.bean.CultureLevelAlbumBean;
import com.garrenex.master.find.bean.CultureLevelBean;

import java.util.List;

public class CultureAlbumBinderBean {
    public CultureLevelBean levelBean;//等级

    public List<CultureLevelAlbumBean> itemBeanList;//item数据

    public CultureAlbumBinderBean(CultureLevelBean bean){
        levelBean = bean;
        itemBeanList = bean.getAlbumList();
    }
}
