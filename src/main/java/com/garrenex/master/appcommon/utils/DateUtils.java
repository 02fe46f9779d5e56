/*
 * Formats millisecond timestamps and Date values as text with SimpleDateFormat in the China
 * locale, turns second counts into clock-style durations, and reads the current month. init
 * creates the shared instance once under a class lock, and each call builds a new formatter.
 */
package com.garrenex.master.appcommon.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtils {
    private static volatile DateUtils instance;

    /**
     * Double-checked locking: the volatile field lets threads that already see a non-null instance
     * skip the lock.
     */
    public static DateUtils init() {
        if (instance == null) {
            synchronized (DateUtils.class) {
                if (instance == null) {
                    instance = new DateUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 毫秒时间戳按pattern格式化，如longToString(0L,"yyyy-MM-dd")
     */
    public String longToString(long time, String pattern) throws ParseException {
        if (pattern == null) {
            throw new ParseException("no pattern", 0);
        }
        return dateToString(new Date(time), pattern);
    }

    public String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 毫秒时间戳转成"yyyy-MM-dd HH:mm:ss"
     */
    public String stampToDate(long time) {
        return dateToString(new Date(time), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 秒数转成时长文字：不足1小时为"mm:ss"，否则"HH:mm:ss"
     */
    public String getReadTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Example: 3725 seconds gives hour 1, minute 2 and second 5, so the result is "01:02:05";
        // 125 seconds gives "02:05".
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    /**
     * 当前月份（1-12）
     */
    public int getMonth() {
        // Calendar months count from 0, so January is returned as 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
}
