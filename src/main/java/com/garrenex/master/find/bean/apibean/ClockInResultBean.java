/*
 * Holds today, an end year and month, and the calendar of ClockInBean days. All three date parts
 * are strings, and only calendar has a setter, so the day list can be replaced.
 */
package com.garrenex.master.find.bean.apibean;

import com.garrenex.master.appcommon.view.calendar.ClockInBean;
import java.util.List;

/**
 * A clock-in calendar: today, the last month with data and the clock-in days.
 */
public class ClockInResultBean {
    private String now;
    private String end_year;
    private String end_month;
    private List<ClockInBean> calendar;

    public String getNow() {
        return now;
    }

    public String getEnd_year() {
        return end_year;
    }

    public String getEnd_month() {
        return end_month;
    }

    public List<ClockInBean> getCalendar() {
        return calendar;
    }

    public void setCalendar(List<ClockInBean> calendar) {
        this.calendar = calendar;
    }
}
