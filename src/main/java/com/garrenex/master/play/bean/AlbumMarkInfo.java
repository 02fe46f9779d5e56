/*
 * Serializable holder of an album's check-in (mark) state: done-today and finished flags, total
 * and consecutive day counts, banner and page URLs, a completion rule, an activation type and
 * value, prize info, and two display flags. All accessors are plain pass-throughs with no
 * defaults, so unset strings and prize_info come back as null, unset ints as 0 and unset booleans
 * as false.
 */
package com.garrenex.master.play.bean;

import java.io.Serializable;

public class AlbumMarkInfo implements Serializable {

    private boolean mark_over;

    private boolean is_mark_today;

    private String mark_banner_url;

    private String mark_url;

    private int mark_type;

    /**
     * Cumulative count of days; it is separate from the consecutive count below.
     */
    private int mark_total_day;

    private int mark_continue_day;

    /**
     * Stored as a String even though its codes are numbers, so compare it with "1", "2" or "3"
     * rather than ints.
     */
    private String mark_finish_type; //：1:全部完课，2:累计听课，3:连续听课

    private int activate_type;

    private int activate_value;
    //奖品信息
    private AlbumPrizeInfo prize_info;
    // 是否显示签到横幅
    private boolean is_show_mark_banner ;
    // 是用于控制 签到信息控制
    private boolean  is_show_mark_info ;

    public boolean isMark_over() {
        return mark_over;
    }

    public void setMark_over(boolean mark_over) {
        this.mark_over = mark_over;
    }

    public String getMark_banner_url() {
        return mark_banner_url;
    }

    public void setMark_banner_url(String mark_banner_url) {
        this.mark_banner_url = mark_banner_url;
    }

    public String getMark_url() {
        return mark_url;
    }

    public void setMark_url(String mark_url) {
        this.mark_url = mark_url;
    }

    /**
     * Getter names keep the field name after is/get, as in isIs_mark_today for is_mark_today;
     * renaming one changes the property name that JavaBeans introspection derives.
     */
    public boolean isIs_mark_today() {
        return is_mark_today;
    }

    public void setIs_mark_today(boolean is_mark_today) {
        this.is_mark_today = is_mark_today;
    }

    public int getMark_type() {
        return mark_type;
    }

    public void setMark_type(int mark_type) {
        this.mark_type = mark_type;
    }

    public int getMark_total_day() {
        return mark_total_day;
    }

    public void setMark_total_day(int mark_total_day) {
        this.mark_total_day = mark_total_day;
    }

    public int getMark_continue_day() {
        return mark_continue_day;
    }

    public void setMark_continue_day(int mark_continue_day) {
        this.mark_continue_day = mark_continue_day;
    }

    public String getMark_finish_type() {
        return mark_finish_type;
    }

    public void setMark_finish_type(String mark_finish_type) {
        this.mark_finish_type = mark_finish_type;
    }

    public int getActivate_type() {
        return activate_type;
    }

    public void setActivate_type(int activate_type) {
        this.activate_type = activate_type;
    }

    public int getActivate_value() {
        return activate_value;
    }

    public void setActivate_value(int activate_value) {
        this.activate_value = activate_value;
    }

    /**
     * Returns the stored object itself, which may be null.
     */
    public AlbumPrizeInfo getPrize_info() {
        return prize_info;
    }

    public void setPrize_info(AlbumPrizeInfo prize_info) {
        this.prize_info = prize_info;
    }

    public boolean isIs_show_mark_banner() {
        return is_show_mark_banner;
    }

    public void setIs_show_mark_banner(boolean is_show_mark_banner) {
        this.is_show_mark_banner = is_show_mark_banner;
    }

    public boolean isIs_show_mark_info() {
        return is_show_mark_info;
    }

    public void setIs_show_mark_info(boolean is_show_mark_info) {
        this.is_show_mark_info = is_show_mark_info;
    }
}
