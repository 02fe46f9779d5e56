/*
 * A countdown display that shows zero-padded time parts in day, hour, minute and second fields.
 * setTime stores the array and redraws it. A four-element array is read as days, hours, minutes
 * and seconds; any other length is read as hours, minutes and seconds, with the day fields hidden.
 * The whole group stays invisible until the first non-empty array arrives.
 */
package com.garrenex.master.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrenex.master.live.R;

/**
 * Description ：倒计时view
 */

public class CountDownView extends LinearLayout {

    private TextView tvDay, tvDayWord, tvHour, tvMinute, tvSecond;
    long[] time = null;
    LinearLayout lnTeam;
    Context context;

    public CountDownView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.count_down_layout, this);
        tvDay = view.findViewById(R.id.tv_day);
        tvDayWord = view.findViewById(R.id.tv_day_word);
        tvHour = view.findViewById(R.id.tv_hour);
        tvMinute = view.findViewById(R.id.tv_minute);
        tvSecond = view.findViewById(R.id.tv_second);
        lnTeam = view.findViewById(R.id.ln_team);
        lnTeam.setVisibility(View.INVISIBLE);
    }

    private void initData() {
        // A null or empty array leaves the previous values and visibility unchanged.
        if (time == null || time.length <= 0) {
            return;
        }
        if (time.length == 4) {
            tvDay.setVisibility(VISIBLE);
            tvDayWord.setVisibility(VISIBLE);
            // Values below 10 get a leading zero: {1, 5, 30, 9} shows 01, 05, 30 and 09.
            tvDay.setText(time[0] < 10 ? "0" + time[0] : time[0] + "");
            tvHour.setText(time[1] < 10 ? "0" + time[1] : time[1] + "");
            tvMinute.setText(time[2] < 10 ? "0" + time[2] : time[2] + "");
            tvSecond.setText(time[3] < 10 ? "0" + time[3] : time[3] + "");
        } else {
            // Uses GONE rather than INVISIBLE so the hidden day fields take no space in the row.
            tvDay.setVisibility(GONE);
            tvDayWord.setVisibility(GONE);
            tvHour.setText(time[0] < 10 ? "0" + time[0] : time[0] + "");
            tvMinute.setText(time[1] < 10 ? "0" + time[1] : time[1] + "");
            tvSecond.setText(time[2] < 10 ? "0" + time[2] : time[2] + "");
        }
        lnTeam.setVisibility(View.VISIBLE);
    }

    public void setTime(long[] t) {
        time = t;
        initData();
    }
}
