/*
 * Mutable holder for a picked date; the fields start at 0, and the setters store values as given,
 * without range checks.
 */
package com.garrenex.coms.options.beans;

/**
 * 选中的日期，月份为1-12，未选择的字段为0
 */
public class DateSelectedItem {
    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
