/*
 * Describes one class entry with tokens, name, status, order, grade data, a description, a list of
 * grade strings, a list of TitleIdBean and a cover. The class holds no logic: every getter returns
 * its field as stored. The list getters hand back the same list object, so changes a caller makes
 * to it show up in this bean.
 */
package com.garrenex.master.find.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 上台界面的复杂标题
 */
public class FindTitleBean {

    private String class_token;
    private String pkg_token;
    private String class_name;
    private int class_status;
    private int class_order;
    private int class_grade_id;
    private String class_describe;
    private String class_grade_name;
    /**
     * May be null when never set; unlike GameAlbumListBean, this bean gives no empty-list default.
     */
    private List<String> class_grade_s;
    /**
     * Declared as ArrayList rather than List, so setTiList accepts only an ArrayList; the getter
     * returns null when nothing was set.
     */
    private ArrayList<TitleIdBean> tiList;
    private String cover;

    public String getPkg_token() {
        return pkg_token;
    }

    public void setPkg_token(String pkg_token) {
        this.pkg_token = pkg_token;
    }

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

    public ArrayList<TitleIdBean> getTiList() {
        return tiList;
    }

    public void setTiList(ArrayList<TitleIdBean> tiList) {
        this.tiList = tiList;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }


}
