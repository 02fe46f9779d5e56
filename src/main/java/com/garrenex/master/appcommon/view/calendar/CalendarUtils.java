/*
 * Date helpers for the month grid, reached through one lazily created shared instance. They count
 * the days in a month and the blank cells before the 1st, pad numbers into yyyy-MM-dd pieces,
 * parse such strings, and place clock-in records into the grid list. Month arguments are 1-based
 * and converted to Calendar's 0-based months inside.
 */
package com.garrenex.master.appcommon.view.calendar;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarUtils {
    private static CalendarUtils calendarUtils;

    /**
     * Double-checked creation: the first call builds the instance, and later calls return it.
     */
    public static CalendarUtils init() {
        if (calendarUtils == null) {
            synchronized (CalendarUtils.class) {
                if (calendarUtils == null) {
                    calendarUtils = new CalendarUtils();
                }
            }
        }
        return calendarUtils;
    }

    /**
     * 补零
     */
    public String addZeroBefore(int data) {
        String text;
        // Pads one-digit values: 5 becomes "05", while 12 stays "12".
        if (data < 10) {
            text = "0" + data;
        } else {
            text = String.valueOf(data);
        }
        return text;
    }

    /**
     * 获取指定月份最后一天
     */
    public int getMonthLastDay(int year, int month) {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);
        // roll changes only the day field, so stepping back from day 1 wraps to the last day of
        // the same month, e.g. 29 for a leap-year February.
        a.roll(Calendar.DATE, -1);
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * 获取当前日期
     */
    public int getTodayOfMonth() {
        Calendar cal = Calendar.getInstance();//获取当前日期
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取月份
     */
    public int getTodayMonth() {
        Calendar cal = Calendar.getInstance();//获取当前日期
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取当前年
     */
    public int getCurrentYear() {
        Calendar cal = Calendar.getInstance();//获取当前日期
        return cal.get(Calendar.YEAR);
    }

    /**
     * 获取指定月份1号是星期几（周日为0）
     */
    public int getFirstDayOfWeek(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Day 0 normalises to the last day of the previous month. Its DAY_OF_WEEK (Sunday 1 to
        // Saturday 7) equals the number of blank cells before the 1st, except Saturday, which maps
        // to 0. E.g. if the 1st is a Monday, the day before is Sunday (1), giving one blank.
        cal.set(year, month - 1, 0);
        int year1 = cal.get(Calendar.YEAR);
        int month1 = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek == 7 ? 0 : dayOfWeek;
    }

    /**
     * 字符串转成毫秒数
     *
     * @param text 2018-12-25
     */
    public long dataToTime(String text) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Stays 0 when parsing fails.
        long time = 0l;
        try {
            time = sdf.parse(text).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 字符串获取月份天数
     *
     * @param text 2018-12-25
     */
    public int dayOfMonth(String text) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        int day = 0;
        try {
            Date date = sdf.parse(text);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // "2018-12-25" gives 25; a parse failure leaves 0.
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day;
    }

    /**
     * 添加打卡信息到日历内
     */
    public void addClockInInfoToCalendarInfo(int year, int month, int weekNum, List<CalendarData> calendarList, List<ClockInBean> clockInList) {
        if (clockInList == null || clockInList.size() == 0) {
            return;
        }
        for (int i = 0; i < clockInList.size(); i++) {
            ClockInBean clockInBean = clockInList.get(i);
            String date = clockInBean.getDate();
            int day = dayOfMonth(clockInBean.getDate());
            // day + weekNum is the 1-based grid cell: with 5 blank cells, day 10 lands at index
            // 14. Records beyond the list or outside year-month are skipped, and a later record
            // for the same day replaces an earlier one.
            int y = day + weekNum;
            if (y > calendarList.size()) {
                continue;
            }
            if (TextUtils.isEmpty(date) || !date.contains(year + "-" + addZeroBefore(month))) {
                continue;
            }
            calendarList.get(y - 1).setClockInBean(clockInBean);
        }
    }
}
