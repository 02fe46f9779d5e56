/*
 * Wraps one HomeNewGiftBean for a list item, stored as given with no null check.
 */
package com.garrenex.master.find.bean.binderbean;

import com.garrenex.master.find.bean.databean.HomeNewGiftBean;

public class NewGiftPackageBinderBean {
    public HomeNewGiftBean newGiftBean;//item数据

    public NewGiftPackageBinderBean(HomeNewGiftBean bean){
        newGiftBean = bean;
    }
}
