/*
 * Drives a year, month and day wheel picker whose option lists come from configurable lower and
 * upper date bounds and are rebuilt as columns change. show fills only the year column; the
 * wheel's callbacks then pass each picked year to getMonths and each picked month, with that
 * month's length, to getDays. Each list also records value-to-wheel-index maps, which
 * onInitialized uses to scroll to the date set by setDefaultDate, or to today. On confirmation the
 * chosen ids are packed into a DateSelectedItem and sent to the listener, which show sets to this
 * instance, and the default date is cleared.
 */
package com.garrenex.coms.options;

import android.content.Context;

import com.garrenex.coms.options.beans.DateSelectedItem;
import com.garrenex.coms.options.events.OnDateOptionsChangeListener;
import com.garrenex.libsdk.utils.ConvertUtils;
import com.garrenex.libsdk.utils.DateUtils;
import com.garrenex.libsdk.utils.ObjectJudge;
import com.garrenex.storage.beans.OptionsItem;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedList;

/**
 * Subclasses supply onDateOptionChange, which receives the confirmed date.
 */
public abstract class DateWheelPicker implements OnDateOptionsChangeListener {
    /**
     * Each map goes from a shown value to its wheel index; with a lower year bound of 2020, year
     * 2022 maps to index 2. Each is cleared and refilled whenever its list is rebuilt.
     */
    private LinkedHashMap<Integer, Integer> yearpos = new LinkedHashMap<>();
    private LinkedHashMap<Integer, Integer> monthpos = new LinkedHashMap<>();
    private LinkedHashMap<Integer, Integer> daypos = new LinkedHashMap<>();
    private OnDateOptionsChangeListener onDateOptionsChangeListener;
    /**
     * A positive millisecond bound takes precedence over the matching year/month/day int fields.
     */
    private long minDate;
    private long maxDate;
    /**
     * Default date to scroll to; 0 in any part makes onInitialized use today's value for that
     * part.
     */
    private int currYear;
    private int currMonth;
    private int currDay;
    /**
     * When false, onItemChange never fills the day column.
     */
    private boolean hasDays = true;
    private int minYear = 0;
    private int minMonth = 0;
    private int minDay = 0;
    private int maxYear;
    private int maxMonth;
    private int maxDay;

    public void setMinDate(long minTime) {
        this.minDate = minTime;
    }

    public void setMinDate(int year, int month, int day) {
        this.minYear = year;
        this.minMonth = month;
        this.minDay = day;
    }

    public void setMinDate(int year, int month) {
        // Day 0 leaves the lower day bound inactive, because getDays applies the int day bound
        // only when minDay is above 0.
        setMinDate(year, month, 0);
    }

    public void setMaxDate(long maxTime) {
        this.maxDate = maxTime;
    }

    public void setMaxDate(int year, int month, int day) {
        this.maxYear = year;
        this.maxMonth = month;
        this.maxDay = day;
    }

    public void setMaxDate(int year, int month) {
        // Day 0 leaves the upper day bound inactive, as getDays requires maxDay above 0.
        setMaxDate(year, month, 0);
    }

    public void show(Context context, boolean hasDays) {
        // The confirmed date is routed to this object's own onDateOptionChange.
        onDateOptionsChangeListener = this;
        this.hasDays = hasDays;
        LinkedList<OptionsItem> yeas = getYeas();
        // Only column 0 is filled here; later columns are filled by onItemChange as selections
        // change.
        wheelPicker.setOptionList(0, yeas);
        wheelPicker.show(context);
    }

    public void show(Context context) {
        show(context, true);
    }

    private LinkedList<OptionsItem> getYeas() {
        yearpos.clear();

        // With no bounds set, years run from 1980 to the current year inclusive.
        int minYear = 1980;
        if (minDate > 0) {
            Calendar min = getCalendar(minDate);
            minYear = min.get(Calendar.YEAR);
        } else if (this.minYear > 0) {
            minYear = this.minYear;
        }

        int maxYear = DateUtils.getCurrentYear();
        if (maxDate > 0) {
            Calendar max = getCalendar(maxDate);
            maxYear = max.get(Calendar.YEAR);
        } else if (this.maxYear > 0) {
            maxYear = this.maxYear;
        }

        LinkedList<OptionsItem> list = new LinkedList<>();
        int id = 0;
        for (int i = minYear; i <= maxYear; i++) {
            String year = String.valueOf(i);
            OptionsItem item = new OptionsItem();
            item.setId(year);
            item.setName(String.format("%s年", year));
            list.add(item);
            // Index grows with the year, matching the item's position in the list.
            yearpos.put(i, id++);
        }
        return list;
    }

    /**
     * Months span 1 to 12 except in a boundary year, where the bound's month limits the range;
     * with minDate in May 2021 and currYear 2021 the list is 5 to 12.
     */
    private LinkedList<OptionsItem> getMonths(int currYear) {
        monthpos.clear();

        // The year bounds are resolved the same way as in getYeas so currYear can be compared with
        // them.
        int minYear = 1980;
        if (minDate > 0) {
            Calendar min = getCalendar(minDate);
            minYear = min.get(Calendar.YEAR);
        } else if (this.minYear > 0) {
            minYear = this.minYear;
        }

        int maxYear = DateUtils.getCurrentYear();
        if (maxDate > 0) {
            Calendar max = getCalendar(maxDate);
            maxYear = max.get(Calendar.YEAR);
        } else if (this.maxYear > 0) {
            maxYear = this.maxYear;
        }

        int minMonth = 1;
        if (minDate > 0) {
            if (currYear == minYear) {
                Calendar min = getCalendar(minDate);
                // Calendar.MONTH is zero-based, so 1 is added to match the 1 to 12 ids.
                minMonth = min.get(Calendar.MONTH) + 1;
            }
        } else if (this.minYear > 0 && this.minMonth > 0) {
            if (currYear == minYear) {
                minMonth = this.minMonth;
            }
        }

        int maxMonth = 12;
        if (maxDate > 0) {
            if (currYear == maxYear) {
                Calendar max = getCalendar(maxDate);
                maxMonth = max.get(Calendar.MONTH) + 1;
            }
        } else if (this.maxYear > 0 && this.maxMonth > 0) {
            if (currYear == maxYear) {
                maxMonth = this.maxMonth;
            }
        }

        LinkedList<OptionsItem> list = new LinkedList<>();
        int id = 0;
        for (int i = minMonth; i <= maxMonth; i++) {
            String month = String.valueOf(i);
            OptionsItem item = new OptionsItem();
            item.setId(month);
            item.setName(String.format("%s月", month));
            list.add(item);
            monthpos.put(i, id++);
        }
        return list;
    }

    /**
     * maxDay arrives as the month's length and is lowered only when currYear and currMonth equal
     * the upper bound; with maxDate on 15 March 2024, year 2024, month 3 and 31 passed in, the
     * list is 1 to 15.
     */
    private LinkedList<OptionsItem> getDays(int currYear, int currMonth, int maxDay) {
        daypos.clear();

        int minYear = 1980;
        if (minDate > 0) {
            Calendar min = getCalendar(minDate);
            minYear = min.get(Calendar.YEAR);
        } else if (this.minYear > 0) {
            minYear = this.minYear;
        }

        int maxYear = DateUtils.getCurrentYear();
        if (maxDate > 0) {
            Calendar max = getCalendar(maxDate);
            maxYear = max.get(Calendar.YEAR);
        } else if (this.maxYear > 0) {
            maxYear = this.maxYear;
        }

        int minDay = 1;
        if (minDate > 0) {
            // The lower day bound applies only in the exact year and month of minDate; any other
            // month starts at 1.
            if (currYear == minYear && currMonth == getCalendar(minDate).get(Calendar.MONTH) + 1) {
                Calendar min = getCalendar(minDate);
                minDay = min.get(Calendar.DAY_OF_MONTH);
            }
        } else if (this.minYear > 0 && this.minMonth > 0 && this.minDay > 0) {
            if (currYear == minYear && currMonth == this.minMonth) {
                minDay = this.minDay;
            }
        }

        if (maxDate > 0) {
            if (currYear == maxYear && currMonth == getCalendar(maxDate).get(Calendar.MONTH) + 1) {
                Calendar max = getCalendar(maxDate);
                maxDay = max.get(Calendar.DAY_OF_MONTH);
            }
        } else if (this.maxYear > 0 && this.maxMonth > 0 && this.maxDay > 0) {
            if (currYear == maxYear && currMonth == this.maxMonth) {
                maxDay = this.maxDay;
            }
        }


        LinkedList<OptionsItem> list = new LinkedList<>();
        int id = 0;
        for (int i = minDay; i <= maxDay; i++) {
            String day = String.valueOf(i);
            OptionsItem item = new OptionsItem();
            item.setId(day);
            item.setName(String.format("%s日", day));
            list.add(item);
            daypos.put(i, id++);
        }
        return list;
    }

    /**
     * The temp fields track what is currently on the wheel, kept apart from the default date
     * fields used for initial scrolling.
     */
    private CustomWheelPicker wheelPicker = new CustomWheelPicker() {
        private boolean currIsLeapYear = false;
        private int currYearTemp = 0;
        private int currMonthTemp = 0;

        @Override
        public void onOptionChange(LinkedList<OptionsItem> items) {
            DateSelectedItem itemSelected = new DateSelectedItem();
            if (items.size() > 0) {
                itemSelected.setYear(ConvertUtils.toInt(items.get(0).getId()));
            }
            if (items.size() > 1) {
                itemSelected.setMonth(ConvertUtils.toInt(items.get(1).getId()));
            }
            if (items.size() > 2) {
                itemSelected.setDay(ConvertUtils.toInt(items.get(2).getId()));
            }
            // Columns that are not present leave the matching DateSelectedItem setter uncalled.
            onDateOptionsChangeListener.onDateOptionChange(itemSelected);

            // Clearing the default here means setDefaultDate affects only one showing.
            currYear = 0;
            currMonth = 0;
            currDay = 0;
        }

        @Override
        public void onItemChange(int index, OptionsItem item) {
            if (index == 0) {
                currYearTemp = ConvertUtils.toInt(item.getId());
                // The month list depends on the year, since boundary years can hold fewer than 12
                // months.
                updateOptions(1, getMonths(currYearTemp));
            }
            if (hasDays) {
                if (index == 0) {
                    // Year changed while February is selected: refresh the day count for leap years
                    currIsLeapYear = isLeapYear(item);
                    if (currMonthTemp == 2) {
                        updateOptions(2, getDays(currYearTemp, currMonthTemp, currIsLeapYear ? 29 : 28));
                    }
                }
                if (index == 1) {
                    currMonthTemp = ConvertUtils.toInt(item.getId());
                    // currIsLeapYear is updated only on a year change, so February's length
                    // follows the last year the wheel reported.
                    if (currMonthTemp == 2) {
                        updateOptions(2, getDays(currYearTemp, currMonthTemp, currIsLeapYear ? 29 : 28));
                    } else if (ObjectJudge.isContains(currMonthTemp, 1, 3, 5, 7, 8, 10, 12)) {
                        updateOptions(2, getDays(currYearTemp, currMonthTemp, 31));
                    } else if (ObjectJudge.isContains(currMonthTemp, 4, 6, 9, 11)) {
                        updateOptions(2, getDays(currYearTemp, currMonthTemp, 30));
                    }
                }
            }
        }

        @Override
        public void onInitialized(int index) {
            if (index == 0) {
                // Column 0 scrolls to the default year, or to the current year when none is set.
                if (currYear <= 0) {
                    currYear = DateUtils.getCurrentYear();
                }
                // A default that falls outside the built range leaves the wheel position
                // unchanged.
                if (yearpos.containsKey(currYear)) {
                    int pos = yearpos.get(currYear);
                    wheelPicker.setCurrentItem(0, pos);
                }
            } else if (index == 1) {
                if (currMonth <= 0) {
                    currMonth = DateUtils.getCurrentMonth();
                }
                if (monthpos.containsKey(currMonth)) {
                    int pos = monthpos.get(currMonth);
                    wheelPicker.setCurrentItem(1, pos);
                }
            } else if (index == 2) {
                // With no default day, as after setDefaultDate(year, month), today's day of month
                // is used.
                if (currDay <= 0) {
                    currDay = DateUtils.getCurrDay();
                }
                if (daypos.containsKey(currDay)) {
                    int pos = daypos.get(currDay);
                    wheelPicker.setCurrentItem(2, pos);
                }
            }
        }

        @Override
        public void onDialogClosed() {
            // Closing without confirming also drops the default date, so the next show starts from
            // today unless it is set again.
            currYear = 0;
            currMonth = 0;
            currDay = 0;
        }
    };

    private boolean isLeapYear(OptionsItem item) {
        int year = ConvertUtils.toInt(item.getId());
        // && binds tighter than ||, so this is divisible by 4 and not by 100, or divisible by 400;
        // 2024 gives true, 1900 false, 2000 true.
        return (((year % 4 == 0) && (year % 100 > 0)) || (year % 100 == 0) && (year % 400 == 0));
    }

    public void setDefaultDate(int year, int month, int day) {
        this.currYear = year;
        this.currMonth = month;
        this.currDay = day;
    }

    public void setDefaultDate(int year, int month) {
        setDefaultDate(year, month, 0);
    }

    public void setDefaultDate(long time) {
        // Non-positive times are ignored, leaving any earlier default in place.
        if (time <= 0) {
            return;
        }
        Calendar calendar = getCalendar(time);
        // Calendar's zero-based month is shifted to 1 to 12 to match the month ids.
        setDefaultDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    private Calendar getCalendar(long time) {
        // Uses the default time zone, so bounds and defaults from milliseconds follow the device's
        // local date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }
}
