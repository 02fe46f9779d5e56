package com.garrenex.master.find.bean;

/**
 * A question asked to a teacher, shown in the marquee of an album card.
 */
public class QuestionBean {
    private String teacher_name;
    private String user_name;

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getUser_name() {
        return user_name;
    }
}
