/*
 * Shows a month calendar of study-note check-ins, fetching one month at a time from the find API
 * and showing the selected day's note or a reminder under the grid. The arrow and month-picker
 * handlers change the year and month fields, then call getClockInCalendarData to fetch that month.
 * When the first successful response carries an end year and month, the page jumps there and
 * fetches once more. resetCalendar redraws the grid from clockInResultBean, the last response,
 * which the day-click listener and firstShowXinDe also read.
 */
package com.garrenex.master.find.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.calendar.CalendarUtils;
import com.garrenex.master.appcommon.view.calendar.ClockInBean;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.dialog.WheelViewDialog;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.R2;
import com.garrenex.master.find.bean.apibean.ClockInResultBean;
import com.garrenex.master.find.databinding.ActClockInCalendarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：打卡日历
 */
@Route(path = "/find/ClockInCalendarAct")
public class ClockInCalendarAct extends BaseActivity<ActClockInCalendarBinding> {
    /**
     * Last month the server reports as available; both stay 0 until a response carries them, and
     * while either is 0 the upper-limit check in getClockInCalendarData is skipped.
     */
    private int endYear = 0;
    private int endMonth = 0;
    /**
     * Year and month of the page being shown; month runs 1 to 12, and the arrow handlers carry it
     * over into year.
     */
    private int year;
    //当前显示日期
    private int month;
    //获取的日历
    ClockInResultBean clockInResultBean;
    /**
     * Labels "1月" to "12月" for the month picker; a picked label maps back to a month number by
     * stripping the 月 suffix.
     */
    private List<String> monthList;

    @Override
    protected int getContentViewId() {
        return R.layout.act_clock_in_calendar;
    }

    @Override
    protected void firstInitView() {
        mBinding.titleLtl.setTitle("打卡日历");
        monthList = new ArrayList<>();
        initListener();
    }

    private void initListener() {
        // Tapping a day shows its saved note if it has one; otherwise the tapped date is compared
        // with the server's now value to pick a reminder for the same day, a past day or a future
        // day. Both text views are hidden first, so only one is visible afterwards.
        mBinding.calendarView.setCalendarClickListener(data -> {
            mBinding.tvContent.setVisibility(View.GONE);
            mBinding.tvRemind.setVisibility(View.GONE);
            ClockInBean clockInBean = data.getClockInBean();
            if (clockInBean != null) {
                mBinding.tvContent.setVisibility(View.VISIBLE);
                mBinding.tvContent.setText(clockInBean.getStudy_experience());
            } else {
                mBinding.tvRemind.setVisibility(View.VISIBLE);
                // An exact string match with now is checked first; other dates are compared
                // through CalendarUtils.dataToTime, and if they are neither less nor greater, the
                // reminder keeps its previous text.
                if (!TextUtils.isEmpty(data.getYearMD()) && data.getYearMD().equals(clockInResultBean.getNow())) {
                    mBinding.tvRemind.setText("今日未保存学习心得哦~");
                } else if (CalendarUtils.init().dataToTime(data.getYearMD()) < CalendarUtils.init().dataToTime(clockInResultBean.getNow())) {
                    mBinding.tvRemind.setText("当日未保存学习心得哦~");
                } else if (CalendarUtils.init().dataToTime(data.getYearMD()) > CalendarUtils.init().dataToTime(clockInResultBean.getNow())) {
                    mBinding.tvRemind.setText("还没有到这一天哦~");
                }
            }
        });
        // A retry from the empty layout uses flag 1, so after success the selected day's note is
        // filled in again.
        mBinding.emptyLayout.setNewlyRefreshListener(v -> getClockInCalendarData(1));
    }

    @Override
    protected void secondInitData() {
        //获取当前年-月
        year = CalendarUtils.init().getCurrentYear();
        month = CalendarUtils.init().getTodayMonth();
        initMonth();
        // Flag 1 marks a first load; on success firstShowXinDe fills in the note for the selected
        // day.
        getClockInCalendarData(1);
    }

    private void initMonth() {
        for (int i = 1; i < 13; i++) {
            monthList.add(i + "月");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @OnClick handler below to the three header views.
        ButterKnife.bind(this);
    }

    /**
     * The arrows step one month and wrap the year, e.g. from month 1 of year Y the left arrow
     * gives month 12 of Y-1. The picker changes only the month. Every path fetches with flag 2,
     * which leaves the note area untouched.
     */
    @OnClick({R2.id.iv_left_PM, R2.id.tv_current_YM, R2.id.iv_right_PM})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_left_PM) {
            if (month == 1) {
                year -= 1;
                month = 12;
            } else {
                month -= 1;
            }
            getClockInCalendarData(2);
        } else if (view.getId() == R.id.tv_current_YM) {
            // The picker is cyclic and opens on index month-1; choosing index 4 picks "5月", so
            // month becomes 5.
            new WheelViewDialog(this, monthList, (index) -> {
                month = Integer.parseInt(monthList.get(index).replace("月", ""));
                getClockInCalendarData(2);
            }).setCyclic(true)
                    .setCurrentItem(month - 1)
                    .showDialog();
        } else if (view.getId() == R.id.iv_right_PM) {
            if (month == 12) {
                year++;
                month = 1;
            } else {
                month++;
            }
            getClockInCalendarData(2);
        }
    }

    /**
     * Sets the title to "year.month" and redraws the grid from the held calendar list, creating an
     * empty result object if none has arrived. The values returned by getMonthLastDay and
     * getFirstDayOfWeek are not used here.
     */
    private void resetCalendar() {
        //本月最后一天
        CalendarUtils.init().getMonthLastDay(year, month);
        //本月第一天星期
        CalendarUtils.init().getFirstDayOfWeek(year, month);
        //设置title内容
        mBinding.tvCurrentYM.setText(year + "." + month);
        if (clockInResultBean == null) {
            clockInResultBean = new ClockInResultBean();
        }
        mBinding.calendarView.resetCalendarData(year, month, clockInResultBean.getCalendar());
    }

    private void getClockInCalendarData(int flag) {
        // With end year E and end month 3, month 4 of E, or any month of a later year, is cut off:
        // the grid is redrawn with no entries, no request is sent, and the arrow states stay as
        // they were.
        if (endYear != 0 && endMonth != 0) {
            if (year > endYear || (year == endYear && month > endMonth)) {
                mBinding.emptyLayout.showEmptyLayout(false);
                clockInResultBean.setCalendar(null);
                resetCalendar();
                return;
            }
        }
        // Both arrows are reset to enabled at full alpha, and then at most one is disabled and
        // dimmed to alpha 50: the left arrow in January of the lower bound year or earlier, or the
        // right arrow in December of the upper bound year or later.
        mBinding.ivLeftPM.setEnabled(true);
        mBinding.ivLeftPM.getDrawable().setAlpha(255);
        mBinding.ivRightPM.setEnabled(true);
        mBinding.ivRightPM.getDrawable().setAlpha(255);

        if (year <= 2019 && month == 1) {
            mBinding.ivLeftPM.setEnabled(false);
            mBinding.ivLeftPM.getDrawable().setAlpha(50);
        } else if (year >= 2021 && month == 12) {
            mBinding.ivRightPM.setEnabled(false);
            mBinding.ivRightPM.getDrawable().setAlpha(50);
        }

        // Requests the shown year as plain text, with the month passed through
        // CalendarUtils.addZeroBefore.
        DirectRequestApiManager.init().addSubscriptionTwo(
                BaseClient.getRetrofit().create(FindApi.class)
                        .getClockInCalendarApi(String.valueOf(year), CalendarUtils.init().addZeroBefore(month)),
                new HttpSubscriber() {
                    @Override
                    public void onFailure(int event, Throwable t) {
                        // On failure only a toast is shown; the grid keeps its last content.
                        ToastUtils.getInstance().showToast(t.getMessage());
                    }

                    @Override
                    public void onSuccess(HttpResult results) {
                        mBinding.emptyLayout.showEmptyLayout(false);
                        // The raw data object is turned back into JSON and parsed as
                        // ClockInResultBean, replacing the held result.
                        clockInResultBean = GsonUtils.init().fromJsonObject(GsonUtils.init().obJtoJson(results.data), ClockInResultBean.class);
                        //设置当前天
                        mBinding.calendarView.setTodayDate(clockInResultBean.getNow());
                        String end_year = clockInResultBean.getEnd_year();
                        String end_month = clockInResultBean.getEnd_month();
                        //首次获取时跳到接口返回的结束年月
                        if (endYear == 0 && endMonth == 0 && !TextUtils.isEmpty(end_year) && !TextUtils.isEmpty(end_month)) {
                            endYear = Integer.parseInt(end_year);
                            endMonth = Integer.parseInt(end_month);
                            year = endYear;
                            month = endMonth;
                            getClockInCalendarData(1);
                            return;
                        }
                        resetCalendar();
                        // Only first loads and retries update the note area; month navigation
                        // leaves it as it is.
                        if (flag == 1) {
                            //首次进入 处理到今天显示当前天的新得
                            firstShowXinDe();
                        }
                    }
                });
    }

    //回显当前选中日期的信息
    private void firstShowXinDe() {
        // Uses the calendar view's selected date, which isHasXinDe replaces with now when it is
        // empty; when no note matches, the reminder always reads as today's.
        String clickedDate = mBinding.calendarView.currentClickDate();
        mBinding.tvContent.setVisibility(View.GONE);
        mBinding.tvRemind.setVisibility(View.GONE);
        ClockInBean xinDe = isHasXinDe(clickedDate);
        if (xinDe == null) {
            mBinding.tvRemind.setVisibility(View.VISIBLE);
            mBinding.tvRemind.setText("今日未保存学习心得哦~");
        } else {
            mBinding.tvContent.setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(xinDe.getStudy_experience());
        }
    }

    /**
     * Linear search of the held month's entries for one whose date string equals date; returns the
     * first match, or null when both date and now are empty, the list is null or empty, or nothing
     * matches.
     */
    private ClockInBean isHasXinDe(String date) {
        if (TextUtils.isEmpty(date)) {
            date = clockInResultBean.getNow();
        }
        List<ClockInBean> calendar = clockInResultBean.getCalendar();
        if (TextUtils.isEmpty(date) || calendar == null || calendar.size() == 0) {
            return null;
        }
        for (int i = 0; i < calendar.size(); i++) {
            ClockInBean clockInBean = calendar.get(i);
            if (date.equals(clockInBean.getDate())) {
                return clockInBean;
            }
        }
        return null;
    }

}
