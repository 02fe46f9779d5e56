/*
 * Plain public field holder for a class header; every value, including times, status, grade and
 * order, is a String that callers must parse themselves.
 */
package com.garrenex.master.find.bean;

public class AlbumTitleBean {
    public String class_token;
    public String class_name;
    public String class_describe;
    public String class_status;
    public String class_grade_id;
    public String create_at;
    public String delete_at;
    public String update_at;
    public String class_order;
}
