/*
 * Serializable check-in activity state: a finished flag, today's status, cumulative and
 * consecutive day counts, a make-up day count, and the first check-in date as a long. Accessors
 * are plain pass-throughs, so unset counts read as 0 and unset flags as false.
 */
package com.garrenex.master.play.bean;

import java.io.Serializable;

public class ClockActivityInfoBean implements Serializable {

    //手动补签之后，标记是sub + "x" 通过这个进行设置。
    private int sub_days;
    //判断活动是否完成,通过总打卡+结束日期进行判断
    private boolean is_finish;

    //是否打卡
    private boolean today_status;
    //累计打卡天数
    private int sum_days;

    //连续打卡
    private int continuity_days;
    //第一次打卡的日期
    private long first_date;


    public boolean isIs_finish() {
        return is_finish;
    }

    public void setIs_finish(boolean is_finish) {
        this.is_finish = is_finish;
    }

    public boolean isToday_status() {
        return today_status;
    }

    public void setToday_status(boolean today_status) {
        this.today_status = today_status;
    }

    public int getSum_days() {
        return sum_days;
    }

    public void setSum_days(int sum_days) {
        this.sum_days = sum_days;
    }

    public int getContinuity_days() {
        return continuity_days;
    }

    public void setContinuity_days(int continuity_days) {
        this.continuity_days = continuity_days;
    }

    public long getFirst_date() {
        return first_date;
    }

    public void setFirst_date(long first_date) {
        this.first_date = first_date;
    }

    /**
     * Defaults to 0 when it has never been set.
     */
    public int getSub_days() {
        return sub_days;
    }

    public void setSub_days(int sub_days) {
        this.sub_days = sub_days;
    }
}
