/*
 * Reads fields of the current time from the default-time-zone Calendar, and formats a Calendar
 * with a given pattern.
 */
package com.garrenex.libsdk.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份(1-12)
     */
    public static int getCurrentMonth() {
        // Calendar.MONTH is zero-based (January is 0), hence the +1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static Calendar getCalendar(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return calendar;
    }

    public static String getDateTime(String format, Calendar calendar) {
        // A new SimpleDateFormat is built on each call, so no formatter state is shared between
        // threads. Month and day names follow the default locale.
        return new SimpleDateFormat(format, Locale.getDefault()).format(calendar.getTime());
    }
}
