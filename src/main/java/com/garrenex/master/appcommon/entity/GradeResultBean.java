/*
 * Serializable wrapper around a grade list; grade_list is public, also reachable through a getter
 * and setter, and may be null.
 */
package com.garrenex.master.appcommon.entity;

import java.io.Serializable;
import java.util.List;

public class GradeResultBean implements Serializable{

    public List<GradeBean> grade_list;

    public List<GradeBean> getGrade_list() {
        return grade_list;
    }

    public void setGrade_list(List<GradeBean> grade_list) {
        this.grade_list = grade_list;
    }
}
