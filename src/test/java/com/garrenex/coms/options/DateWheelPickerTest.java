/*
 * Opens a DateWheelPicker limited to 2019 through 2022 with a default of 29 February 2020 and
 * collects its NumberPicker columns from the dialog. It then turns the year to 2021 and confirms,
 * checking the day column and the reported date at each step.
 */
package com.garrenex.coms.options;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.garrenex.coms.options.beans.DateSelectedItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The date picker's columns follow each other: the day column is built for the chosen year and
 * month.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateWheelPickerTest {

    /**
     * The walk is depth-first in child order, and the test takes the year from index 0 and the day
     * from index 2.
     */
    private static void pickers(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pickers(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void defaultLeapDayShowsAndChangingYearShortensFebruary() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DateSelectedItem[] result = new DateSelectedItem[1];
        DateWheelPicker picker = new DateWheelPicker() {
            @Override
            public void onDateOptionChange(DateSelectedItem item) {
                result[0] = item;
            }
        };
        picker.setMinDate(2019, 1, 1);
        picker.setMaxDate(2022, 12, 31);
        picker.setDefaultDate(2020, 2, 29);
        picker.show(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> columns = new ArrayList<>();
        pickers(dialog.getWindow().getDecorView(), columns);
        NumberPicker year = columns.get(0);
        NumberPicker day = columns.get(2);
        assertEquals("2020年", year.getDisplayedValues()[year.getValue()]);
        // Day values start at 0, so a max of 28 means 29 days, correct for leap-year February.
        assertEquals(28, day.getMaxValue());
        assertEquals("29日", day.getDisplayedValues()[day.getValue()]);

        // the user turns the year wheel to 2021
        year.setValue(2);
        // NumberPicker.setValue fires no listener, so the change callback is called by hand with
        // old index 1 and new index 2.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, 1, 2);
        // 2021 is not a leap year, so February shrinks to 28 days and the max index to 27.
        assertEquals(27, day.getMaxValue());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets any posted work run before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2021, result[0].getYear());
        assertEquals(2, result[0].getMonth());
        // Day 29 does not exist in February 2021, so the result falls to that month's last day,
        // 28.
        assertEquals(28, result[0].getDay());
    }
}
