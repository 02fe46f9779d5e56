/*
 * Shows one month as a seven-column grid of day cells and loads the clock-in notes that colour
 * them. The constructor builds the date list for currentDate, which holds 35 or 42 dates.
 * reFreshCalendarAdapter then fetches notes, and on success setMonthDate splits the measured size
 * into cell sizes and repaints. The adapter reads monthDateList, dataSize, itemHeight and clockMap
 * from this view, and this view reads and writes the clock start and end dates held by the
 * StudyCalendarView it was given.
 */
package com.garrenex.master.find.calendar;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.calendar.CalendarUtils;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.bean.apibean.ClockInResultBean;
import com.garrenex.master.find.view.calendar.StudyCalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * 月视图控制
 */
public class MonthCalendarView  extends FrameLayout implements MonthCalendarAdapterItem.CalendarItemClickListener {

    private Context mContext;
    /**
     * Set by onMeasure. setMonthDate needs a completed measure pass, otherwise the cell sizes come
     * out as 0.
     */
    private int totalWidth, totalHeight;

    RecyclerView recyclerView;
    public int itemWidth , itemHeight;
    private MonthCalendarAdapterItem calendarAdapter;
    public List<LocalDate> monthDateList;
    public LocalDate currentDate;
    public int dataSize;
    /**
     * Maps a date to its clock-in note. An entry with non-empty text gives a cell the note colour,
     * and itemClick passes the entry on, or null when there is none.
     */
    public Map<LocalDate,String> clockMap;
    private StudyCalendarView studyCalendarView ;
    public MonthCalendarView(@NonNull Context context, LocalDate currentDate, StudyCalendarView studyCalendarView) {
        super(context);
        this.mContext=context;
        this.currentDate=currentDate;
        this.studyCalendarView =studyCalendarView;
        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        totalHeight = getMeasuredHeight();
        totalWidth = getMeasuredWidth();
    }

    private void initView() {
        monthDateList = new ArrayList<>();
        clockMap = new HashMap<>();
        recyclerView =new RecyclerView(mContext);
        LinearLayout.LayoutParams  params =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(params);
        addView(recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,7));
        // This view is both the data source and the click listener for its own adapter.
        calendarAdapter =new MonthCalendarAdapterItem(mContext,this,this);
        recyclerView.setAdapter(calendarAdapter);
        // Passing false keeps the natural 5 or 6 rows. dataSize is fixed here, and setMonthDate
        // picks the row count from it.
        monthDateList =  SCalendarUtils.init().getMonthCalendar(currentDate, false);
        dataSize = monthDateList.size();
    }


    public void  reFreshCalendarAdapter(){
        getClockInCalendarData(currentDate);
    }

    private void setMonthDate() {
        Log.e("MonthCalendarView","日历设置宽高==totalHeight="+totalHeight+"==totalWidth="+totalWidth);
        // Example: a measured 700 by 600 area with 42 dates gives cells 100 wide and 600/6 = 100
        // high; with 35 dates the height would be 120. Integer division drops any leftover pixels.
        itemWidth = totalWidth/ 7;
        if(dataSize==35) {
            // 有5行
            itemHeight = totalHeight / 5;
        }else{
            // 6 行
            itemHeight = totalHeight / 6;
        }
        calendarAdapter.notifyDataSetChanged();
    }

    @Override
    public void itemClick(LocalDate localDate) {
        // Repaints all cells so the newly stored selection shows and the old one is cleared.
        calendarAdapter.notifyDataSetChanged();
        if(studyCalendarView!=null){
            String message = clockMap.get(localDate);
            studyCalendarView.clickHasLearningExperience(message);
        }

    }




    private void getClockInCalendarData(LocalDate currentDate) {
        // The study view's fields are read without a null check, so this path needs a non-null
        // studyCalendarView.
        LocalDate clockStartDate = studyCalendarView.clockStartDate;
        LocalDate clockEndDate = studyCalendarView.clockEndDate;
        if(clockStartDate!=null && clockEndDate!=null){
            // Both flags are false only when currentDate is the same day as clockStartDate, and
            // that case just lays out and repaints the grid.
            boolean after = currentDate.isAfter(clockStartDate);
            boolean before = currentDate.isBefore(clockStartDate);
            // 与开始日期相同时不再请求
            if(!after && !before){
                setMonthDate();
                calendarAdapter.notifyDataSetChanged();
                return;
            }
        }

        int year = currentDate.getYear();
        int monthOfYear = currentDate.getMonthOfYear();
        // The year is sent as a decimal string, and the month goes through addZeroBefore; the
        // response is handled by the subscriber below.
        DirectRequestApiManager.init().addSubscriptionTwo(BaseClient.getRetrofit().create(FindApi.class).
                        getClockInCalendarApi(String.valueOf(year),CalendarUtils.init().addZeroBefore(monthOfYear)),
                new HttpSubscriber() {
                    @Override
                    public void onFailure(int code, Throwable throwable) {
                        // A failed request only shows the error message; the grid keeps its
                        // current notes and sizes.
                        ToastUtils.getInstance().showToast(throwable.getMessage());
                    }
                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        // The response data is turned back into JSON and then parsed into a
                        // ClockInResultBean.
                        ClockInResultBean clockInResultBean = GsonUtils.init().fromJsonObject(GsonUtils.init().obJtoJson(httpResult.data), ClockInResultBean.class);
                        clockInResultBean.getEnd_year();
                        clockInResultBean.getEnd_month();

                        // These assignments give the study view non-null start and end dates, so a
                        // later refresh reaches the equality check above.
                        studyCalendarView.clockStartDate =new LocalDate("2020-01-01");
                        studyCalendarView.clockEndDate =new LocalDate("2021-01-01");
                        for (int i = 0; i <10 ; i++) {
                            // Ten notes are keyed from currentDate plus 4 days through plus 13
                            // days. The adapter colours only the keys that fall in currentDate's
                            // month.
                            clockMap.put(currentDate.plusDays(i+4),"打卡笔记"+i+"党员提供了大量丰富的学习内容。其中不仅包括了重大会议精神和重要讲话文件，更包含了党、政、军在全国各方面建设上的要闻时事。信息内容具有很高的思想性、新闻性、综合性和服务性，主题鲜明，重点突出。");
                        }

                        // Sizes the cells now that the view has been measured, then repaints with
                        // the new notes.
                        setMonthDate();
                        calendarAdapter.notifyDataSetChanged();
                    }
                });
    }


}
