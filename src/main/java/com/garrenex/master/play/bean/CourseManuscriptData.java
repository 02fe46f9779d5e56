/*
 * Public-field holder that pairs an HTML JSON string with an int flag.
 */
package com.garrenex.master.play.bean;

public class CourseManuscriptData {
    public String htmlJson;
    public int flag;
}
