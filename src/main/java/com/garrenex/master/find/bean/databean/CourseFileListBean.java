/*
 * Serializable holder for a list of course file beans, which is read and written only through its
 * getter and setter.
 */
package com.garrenex.master.find.bean.databean;

import com.garrenex.master.find.bean.CourseFileBean;

import java.io.Serializable;
import java.util.List;

public class CourseFileListBean implements Serializable {

    /**
     * Stays null until the setter is called.
     */
    private List<CourseFileBean> course_file_list;

    public List<CourseFileBean> getCourse_file_list() {
        return course_file_list;
    }

    public void setCourse_file_list(List<CourseFileBean> course_file_list) {
        this.course_file_list = course_file_list;
    }

}
