/*
 * Hosts a seven-column RecyclerView grid for one month and rebuilds its cells on each
 * resetCalendarData call. The rebuild adds the leading blank cells, then one cell per day, then
 * the clock-in records that CalendarUtils attaches. Cell sizes come from the measured size
 * recorded in onMeasure, so a reset should follow measurement or the sizes come out as zero. Taps
 * return from the adapter through itemClick, which ignores blank cells, notifies the outer
 * CalendarClickListener and records the clicked date.
 */
package com.garrenex.master.appcommon.view.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 练习日历
 */
public class CalendarView extends FrameLayout implements AdapterCalendarItem.CalendarItemClickListener {

    private List<CalendarData> calendarDataList;
    private Context mContext;
    RecyclerView recyclerView;
    private AdapterCalendarItem calendarAdapter;
    private int totalHeight, totalWidth;
    private String todayDate;
    private String currentClickDate;
    private CalendarClickListener clickLinstener;

    public CalendarView(@NonNull Context context) {
        super(context);
        mContext = context;
        calendarDataList = new ArrayList<>();
        initView();
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        calendarDataList = new ArrayList<>();
        initView();
    }

    private void initView() {
        recyclerView = new RecyclerView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(params);

        addView(recyclerView);
        //7列网格布局
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));
        calendarAdapter = new AdapterCalendarItem(mContext, this);
        recyclerView.setAdapter(calendarAdapter);
    }

    public void setCalendarClickListener(CalendarClickListener listener) {
        clickLinstener = listener;
    }

    public void setTodayDate(String today) {
        todayDate = today;
        // Stored in the adapter without a refresh; it shows once data is next set.
        calendarAdapter.setTodayPosition(todayDate);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Kept for the next resetCalendarData call, which divides these values into cell sizes.
        totalHeight = getMeasuredHeight();
        totalWidth = getMeasuredWidth();
    }

    /**
     * 日历数据重置
     */
    public void resetCalendarData(int year, int month, List<ClockInBean> clockInList) {
        // Cleared in place: the adapter holds this same list, and setDataList below hands it back
        // to refresh the grid.
        calendarDataList.clear();
        if (clockInList == null) {
            // 防止clockin返回是空 或者打卡现在日历错乱
            clockInList = new ArrayList<>();
        }
        int day = CalendarUtils.init().getMonthLastDay(year, month);
        int weekNum = CalendarUtils.init().getFirstDayOfWeek(year, month);
        int today = CalendarUtils.init().getTodayOfMonth();

        //new 一个空的对象
        for (int i = 0; i < weekNum; i++) {
            CalendarData data = new CalendarData();
            // Blank cells keep a null yearMD and an empty solarNum, which itemClick checks to
            // ignore taps on them.
            data.setSolarNum("");
            calendarDataList.add(data);
        }

        for (int i = 0; i < day; i++) {
            CalendarData data = new CalendarData();
            data.setYearMD(year + "-" + CalendarUtils.init().addZeroBefore(month) + "-" + CalendarUtils.init().addZeroBefore(i + 1));
            data.setSolarNum(String.valueOf(i + 1));
            calendarDataList.add(data);
        }

        // Row count: 5 blanks + 31 days = 36 cells, and ceil(36 / 7) = 6 rows; 0 blanks + 28 days
        // gives 4.
        int calendarWeekNum = (int) Math.ceil((weekNum + day) / 7f);
        calendarAdapter.setItemWidthHeight(totalHeight / calendarWeekNum, calendarWeekNum, totalWidth / 7);
        // Clock-ins are attached before setDataList so that the single refresh already shows them.
        CalendarUtils.init().addClockInInfoToCalendarInfo(year, month, weekNum, calendarDataList, clockInList);
        calendarAdapter.setDataList(calendarDataList);
    }


    /**
     * 单个item 点击事件
     */
    @Override
    public void itemClick(CalendarData data, int position) {
        if (TextUtils.isEmpty(data.getSolarNum())) {
            return;
        }
        if (clickLinstener != null) {
            clickLinstener.clickItem(data);
        }
        // Kept across resets, so reloading that month still highlights the same date.
        currentClickDate = data.getYearMD();
        calendarAdapter.setCurrentClickDate(currentClickDate);
    }

    public String currentClickDate() {
        return currentClickDate;
    }
}
