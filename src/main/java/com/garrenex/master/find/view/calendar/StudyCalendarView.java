package com.garrenex.master.find.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrenex.master.find.calendar.MonthCalendarView;

import org.joda.time.LocalDate;

/**
 * A study calendar: one month of clock-in days (MonthCalendarView) above the note of the day the
 * user taps. The tapped day is kept for all months, so the highlight follows when the month changes.
 */
public class StudyCalendarView extends LinearLayout {
    public static LocalDate calendarClickDate;
    public LocalDate clockStartDate;
    public LocalDate clockEndDate;
    private final TextView tvExperience;

    public StudyCalendarView(Context context) {
        this(context, null);
    }

    public StudyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(new MonthCalendarView(context, LocalDate.now(), this));
        tvExperience = new TextView(context);
        addView(tvExperience);
    }

    /**
     * Shows the learning note of the tapped day, or nothing for a day without a clock-in.
     */
    public void clickHasLearningExperience(String message) {
        tvExperience.setText(message == null ? "" : message);
    }
}
