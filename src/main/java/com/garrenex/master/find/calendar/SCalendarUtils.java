/*
 * Date helpers for Sunday-first month and week grids built on Joda-Time, where day-of-week runs
 * from Monday = 1 to Sunday = 7. getMonthCalendar builds the list of cells a month grid shows,
 * padded with days of the neighbouring months to fill whole weeks. The other methods compare
 * months, count month or week gaps, and find the start of a week. The class holds no state, and
 * callers reach it through the shared instance returned by init.
 */
package com.garrenex.master.find.calendar;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.Months;
import org.joda.time.Weeks;

public class SCalendarUtils {
    private static SCalendarUtils instance;


    /**
     * Creates the single instance on the first call; the second check inside the lock keeps two
     * threads from both creating one.
     */
    public static SCalendarUtils init() {
        if (instance == null) {
            synchronized (SCalendarUtils.class) {
                if (instance == null) {
                    instance = new SCalendarUtils();
                }
            }
        }
        return instance;
    }


    /**
     * 是否是相同的月份
     */
    public boolean isEqualsMonth(LocalDate date,LocalDate date2){
        // Both the year and the month must match; the day is ignored.
        if(date.getYear()==date2.getYear() &&
                date.getMonthOfYear()==date2.getMonthOfYear()){
            return true;
        }else{
            return false;
        }
    }

    public boolean isLastMonth(LocalDate fristDay, LocalDate currentDate){
        // Only month-of-year numbers are compared, so a date in the right month of any year
        // matches. For example, with currentDate in March, any February date matches.
        LocalDate lastDay = currentDate.plusMonths(-1);
        int firstMonth = fristDay.getMonthOfYear();
        int lastMonth = lastDay.getMonthOfYear();
        if(firstMonth==lastMonth){
            return true;
        }else{
            return false;
        }
    }

    public boolean  isNextMonth(LocalDate fristDay, LocalDate currentDate){
        LocalDate nextMonthDay = currentDate.plusMonths(1);
        int firstMonth = fristDay.getMonthOfYear();
        int nextMonth = nextMonthDay.getMonthOfYear();
        if(firstMonth==nextMonth){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 获取月份间隔
     * @param start
     * @param end
     * @return
     */
    public   int getIntervalMonths(LocalDate start, LocalDate end){
        // Both dates move to day 1 first, so partial months don't count: a 31st to the next
        // month's 1st gives 1. The result is negative when end falls in an earlier month.
        start =start.withDayOfMonth(1);
        end =end.withDayOfMonth(1);
        Months months = Months.monthsBetween(start, end);
        return months.getMonths();
    }


    public   int getIntervalWeek(LocalDate startDate,LocalDate endDate){
        // Both dates snap to the Sunday that starts their week, so two dates in the same
        // Sunday-first week give 0.
        Weeks weeks = Weeks.weeksBetween(getSunFirstDayOfWeek(startDate), getSunFirstDayOfWeek(endDate));
        return 	weeks.getWeeks();
    }


    public boolean isToday(LocalDate localDate){
        // The comparison uses the device's current date in the default time zone.
        LocalDate now = new LocalDate();
        if(now.equals(localDate)){
            return true;
        }else{
            return false;
        }
    }


    /**
     * 月视图分布
     * @param inputDate
     * @param sevenDayType 是否强制返回6行
     * @return
     */
    public   List<LocalDate> getMonthCalendar(LocalDate inputDate, boolean sevenDayType){
        // Leading cells come first. A month whose 1st is a Wednesday (3) gets the last three days
        // of the previous month, in order, and a Sunday start (7) adds none. Example: a 31-day
        // month starting on a Friday gets 5 leading days and its 31 own days; since its 31st is a
        // Sunday, it also gets 6 trailing days, 42 in all. A 30-day month starting on a Sunday
        // gets 30 plus 5, 35 in all.
        LocalDate lastMonth = inputDate.plusMonths(-1);;  //上个月
        LocalDate nextMonth = inputDate.plusMonths(1);  //下个月

        int currentMonthSize = inputDate.dayOfMonth().getMaximumValue(); // 当前月天数
        int lastMonthSize = lastMonth.dayOfMonth().getMaximumValue(); // 上个月天数
        int startWeekDay =new LocalDate(inputDate.getYear(),inputDate.getMonthOfYear(),1).getDayOfWeek();  // 当月第一天星期
        int endWeekDay =new LocalDate(inputDate.getYear(),inputDate.getMonthOfYear(),currentMonthSize).getDayOfWeek(); //当月最后一天星期
        List<LocalDate> monthDateList = new ArrayList<>();
        if(startWeekDay!=7){
            //当前月的之前几天都属于上一个月
            for (int i = 0; i < startWeekDay; i++) {
                LocalDate localDate = new LocalDate(lastMonth.getYear(),lastMonth.getMonthOfYear(),lastMonthSize-(startWeekDay-i-1));
                monthDateList.add(localDate);
            }
        }

        for (int i = 0; i <currentMonthSize ; i++) {
            LocalDate localDate = new LocalDate(inputDate.getYear(),inputDate.getMonthOfYear(),1+i);

            monthDateList.add(localDate);
        }
        //添加下个月的日期 补满最后一行
        int nextMonthTag;
        // A Sunday end starts a new row, which then takes Monday to Saturday, 6 days. Any other
        // end adds 6 minus its weekday to reach Saturday, so a Thursday (4) end adds 2.
        if(endWeekDay==7){
             nextMonthTag =0;
        }else{
            nextMonthTag =endWeekDay;
        }
        for (int i = 0; i <6- nextMonthTag; i++) {
            LocalDate localDate = new LocalDate(nextMonth.getYear(),nextMonth.getMonthOfYear(),1+i);
            monthDateList.add(localDate);
        }

        // Only a 28-day month starting on a Sunday reaches this size, and an extra row of
        // next-month days gives it 35 cells.
        if(monthDateList.size()==28){
            //完整月份 要补充7天
            for (int i = 0; i < 7; i++) {
                LocalDate localDate = new LocalDate(nextMonth.getYear(),nextMonth.getMonthOfYear(),1+i);
                monthDateList.add(localDate);
            }
        }

        if(sevenDayType  && monthDateList.size()==35){
            // 返回6行的数据
            LocalDate localDate = monthDateList.get(monthDateList.size() - 1);
            int currenEnd = localDate.getDayOfMonth();
            // When the last cell is this month's last day, no next-month days exist yet, so the
            // extra row starts at day 1. Otherwise it continues after the last next-month day
            // already added.
            if(currenEnd== currentMonthSize){
                    //达到月底 7天都在下月
                    for (int i = 0; i < 7; i++) {
                        LocalDate lastDay = new LocalDate(nextMonth.getYear(), nextMonth.getMonthOfYear(), 1 + i);
                        monthDateList.add(lastDay);
                    }
            }else{
                int maxSize =currenEnd;
                for (int i = 0; i < 7; i++) {
                    LocalDate lastDay = new LocalDate(nextMonth.getYear(), nextMonth.getMonthOfYear(), maxSize + i+1);
                    monthDateList.add(lastDay);
                }
            }
        }
        return monthDateList;
    }


    /** 获取第几周开始天的日期 周日开始 */
    public LocalDate getSunFirstDayOfWeek(LocalDate localDate) {
        // withDayOfWeek(7) picks the Sunday that ends the Monday-based week, so stepping back one
        // week first gives the Sunday just before. A Wednesday therefore maps to three days
        // earlier.
        int currentDayOfWeek = localDate.dayOfWeek().get();
        if(currentDayOfWeek==7){
           return localDate;
        }else{
            // 获取上一周的周日
            return   localDate.minusWeeks(1).withDayOfWeek(7);
        }
    }

    /** 获取第几周开始天的日期 周一开始 */
    public LocalDate getMonFirstDayOfWeek(LocalDate localDate) {
        // Returns the Monday of the date's Monday-to-Sunday week, or the date itself when it is a
        // Monday.
        return   localDate.dayOfWeek().withMinimumValue();
    }


}
