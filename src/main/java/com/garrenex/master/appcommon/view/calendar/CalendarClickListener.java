/*
 * Callback CalendarView invokes with the data of a tapped day cell; blank cells are never passed.
 */
package com.garrenex.master.appcommon.view.calendar;

/**
 * 日历view点击事件监听
 */
public interface CalendarClickListener {

    void clickItem(CalendarData data);
}
