/*
 * Wraps course info, a like status and a comment list. The course info and comment getters create
 * an empty object or list when the field is null, so they never return null. Later reads return
 * that same instance until a setter replaces it.
 */
package com.garrenex.master.play.bean;

import java.util.ArrayList;
import java.util.List;

public class CourseInfoResultBean {

    private CourseInfoBean course_info;
    private boolean course_like_status;
    private List<?> course_comment;

    public CourseInfoBean getCourse_info() {
        // Setting null and then reading again creates a fresh empty CourseInfoBean.
        if(course_info == null){
            course_info = new CourseInfoBean();
        }
        return course_info;
    }

    public void setCourse_info(CourseInfoBean course_info) {
        this.course_info = course_info;
    }

    public boolean isCourse_like_status() {
        return course_like_status;
    }

    public void setCourse_like_status(boolean course_like_status) {
        this.course_like_status = course_like_status;
    }

    public List<?> getCourse_comment() {
        if(course_comment == null){
            course_comment = new ArrayList<>();
        }
        return course_comment;
    }

    public void setCourse_comment(List<?> course_comment) {
        this.course_comment = course_comment;
    }


}
