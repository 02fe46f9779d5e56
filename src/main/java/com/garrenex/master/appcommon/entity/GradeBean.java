/*
 * Serializable grade record with getter and setter pairs over private int timestamps, id, class
 * flag and status, plus String name and note. toString dumps every field. Being Serializable
 * matters because GradeResultBean, also Serializable, holds a list of these, and every element
 * must be serializable for that list to serialize.
 */
package com.garrenex.master.appcommon.entity;

import java.io.Serializable;

public class GradeBean implements Serializable {

    /**
     * delete_at : 0
     * grade_class : 0
     * grade_id : 4
     * grade_mark :
     * grade_name : 初一3632
     * grade_status : 1
     */

    private int create_at;          //Int    创建时间
    private int update_at;          //Int    修改时间
    private int delete_at;          //Int    删除时间
    private int grade_id;           //年级id
    private int grade_class;        //Int    是否为枚举值，见枚举: bookClass
    private String grade_name;      //年级名称
    private String grade_mark;      //年级备注
    private int grade_status;       //Int    0-冻结、1-正常、-1-删除

    /**
     * The timestamps are plain int values, so they are limited to the int range; each getter and
     * setter copies the value through unchanged.
     */
    public int getCreate_at() {
        return create_at;
    }

    public void setCreate_at(int create_at) {
        this.create_at = create_at;
    }

    public int getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(int update_at) {
        this.update_at = update_at;
    }

    public int getDelete_at() {
        return delete_at;
    }

    public void setDelete_at(int delete_at) {
        this.delete_at = delete_at;
    }

    public int getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(int grade_id) {
        this.grade_id = grade_id;
    }

    public int getGrade_class() {
        return grade_class;
    }

    public void setGrade_class(int grade_class) {
        this.grade_class = grade_class;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public String getGrade_mark() {
        return grade_mark;
    }

    public void setGrade_mark(String grade_mark) {
        this.grade_mark = grade_mark;
    }

    public int getGrade_status() {
        return grade_status;
    }

    /**
     * The setter accepts any int; the 0, 1 and -1 meanings noted on the field are not checked
     * here.
     */
    public void setGrade_status(int grade_status) {
        this.grade_status = grade_status;
    }

    /**
     * Fields appear in declaration order, and only grade_name and grade_mark are wrapped in single
     * quotes, so an empty mark prints as grade_mark='' and a null one as grade_mark='null'.
     */
    @Override
    public String toString() {
        return "GradeBean{" +
                "create_at=" + create_at +
                ", update_at=" + update_at +
                ", delete_at=" + delete_at +
                ", grade_id=" + grade_id +
                ", grade_class=" + grade_class +
                ", grade_name='" + grade_name + '\'' +
                ", grade_mark='" + grade_mark + '\'' +
                ", grade_status=" + grade_status +
                '}';
    }
}
