/*
 * One clock-in record: a date string, which CalendarUtils parses as yyyy-MM-dd and matches by
 * year-month, plus a study_experience text carried with it.
 */
package com.garrenex.master.appcommon.view.calendar;

public class ClockInBean {

    private String date;
    private String study_experience;

    public ClockInBean(String date, String study_experience) {
        this.date = date;
        this.study_experience = study_experience;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStudy_experience() {
        return study_experience;
    }

    public void setStudy_experience(String study_experience) {
        this.study_experience = study_experience;
    }
}
