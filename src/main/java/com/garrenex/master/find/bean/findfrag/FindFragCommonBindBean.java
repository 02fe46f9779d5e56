package com.garrenex.master.find.bean.findfrag;

import java.util.List;

/**
 * A row of the Find tab: type 100 tools, 101 features, 102 likes, 103 albums, 104 ads, 105 daily study, 106 teachers.
 */
public class FindFragCommonBindBean {
    private int type;
    private List commonBeans;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List getCommonBeans() {
        return commonBeans;
    }

    public void setCommonBeans(List commonBeans) {
        this.commonBeans = commonBeans;
    }
}
