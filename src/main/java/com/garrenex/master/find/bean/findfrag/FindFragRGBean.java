/*
 * Pairs the course and xzs lists that FindFragBean.getRgBean copies in. Both getters replace a
 * null field with a new stored empty ArrayList. A null set through a setter therefore comes back
 * as an empty list not shared with any other bean.
 */
package com.garrenex.master.find.bean.findfrag;

import java.util.ArrayList;
import java.util.List;

public class FindFragRGBean {
    private List<FindFragCommonBean> courseList;
    private List<FindFragCommonBean> xzsList;

    public List<FindFragCommonBean> getCourseList() {
        if(courseList==null){
            courseList = new ArrayList<>();
        }
        return courseList;
    }

    public void setCourseList(List<FindFragCommonBean> courseList) {
        this.courseList = courseList;
    }

    public List<FindFragCommonBean> getXzsList() {
        if(xzsList==null){
            xzsList = new ArrayList<>();
        }
        return xzsList;
    }

    public void setXzsList(List<FindFragCommonBean> xzsList) {
        this.xzsList = xzsList;
    }
}
