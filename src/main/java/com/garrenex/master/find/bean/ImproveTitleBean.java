/*
 * Holds one class entry with token, name, status, order, grade data, description and a list of
 * grade strings. It matches FindTitleBean except that it lacks pkg_token, tiList and cover. Every
 * accessor reads or writes its field directly, with no defaults or checks.
 */
package com.garrenex.master.find.bean;

import java.util.List;

/**
 * 上台界面的复杂标题
 */
public class ImproveTitleBean {

    private String class_token;
    private String class_name;
    /**
     * Status, order and grade id are ints that read as 0 when never set.
     */
    private int class_status;
    private int class_order;
    private int class_grade_id;
    private String class_describe;
    private String class_grade_name;
    /**
     * May be null if never set; the getter hands back the stored list itself, so edits a caller
     * makes to it change this bean.
     */
    private List<String> class_grade_s;

    public String getClass_token() {
        return class_token;
    }

    public void setClass_token(String class_token) {
        this.class_token = class_token;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public int getClass_status() {
        return class_status;
    }

    public void setClass_status(int class_status) {
        this.class_status = class_status;
    }


    public int getClass_order() {
        return class_order;
    }

    public void setClass_order(int class_order) {
        this.class_order = class_order;
    }

    public int getClass_grade_id() {
        return class_grade_id;
    }

    public void setClass_grade_id(int class_grade_id) {
        this.class_grade_id = class_grade_id;
    }

    public String getClass_describe() {
        return class_describe;
    }

    public void setClass_describe(String class_describe) {
        this.class_describe = class_describe;
    }

    public String getClass_grade_name() {
        return class_grade_name;
    }

    public void setClass_grade_name(String class_grade_name) {
        this.class_grade_name = class_grade_name;
    }

    public List<String> getClass_grade_s() {
        return class_grade_s;
    }

    public void setClass_grade_s(List<String> class_grade_s) {
        this.class_grade_s = class_grade_s;
    }
}
