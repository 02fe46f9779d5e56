/*
 * One grid cell. yearMD is the zero-padded year-month-day key compared with today and the clicked
 * date; solarNum is the shown number, empty for leading blanks; clockInBean marks a clock-in day.
 */
package com.garrenex.master.appcommon.view.calendar;

public class CalendarData {

    private String yearMD;
    private String solarNum;
    private ClockInBean clockInBean;

    public String getYearMD() {
        return yearMD;
    }

    public void setYearMD(String yearMD) {
        this.yearMD = yearMD;
    }

    public String getSolarNum() {
        return solarNum;
    }

    public void setSolarNum(String solarNum) {
        this.solarNum = solarNum;
    }

    public ClockInBean getClockInBean() {
        return clockInBean;
    }

    public void setClockInBean(ClockInBean clockInBean) {
        this.clockInBean = clockInBean;
    }
}
