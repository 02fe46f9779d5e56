/*
 * Tracks daily listening time in two ways, both keyed by a date string stored under
 * "msgt_albumclockdate". The first is a shared counter, durationNum, that studyProgress and
 * saveAndNotify write into AppDbHelper under that date and announce through EventBus with
 * AlbumClockEvent. The second is a per-user, per-album LitePal row whose duration grows by whole
 * or half steps. Every write fills the date key from the current time if it is empty. These
 * methods never replace a non-empty date, so moving to a new day depends on a caller invoking
 * saveDate.
 */
package com.garrenex.master.appcommon.db;

import android.text.TextUtils;
import android.util.Log;

import com.garrenex.master.appcommon.down.MyDownDBUtils;
import com.garrenex.master.appcommon.entity.AlbumClockBean;
import com.garrenex.master.appcommon.event.AlbumClockEvent;
import com.garrenex.master.appcommon.utils.DateUtils;
import com.garrenex.master.appcommon.view.calendar.CalendarUtils;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.support.EventBus;

import java.text.ParseException;

import org.litepal.LitePal;

/**
 * 打卡
 */
public class AlbumClockDBUtils {
    /**
     * Counter shared through the static field rather than the instance; it starts at -1, so the
     * first studyProgress call raises it to 0 before saving.
     */
    public static int durationNum = -1;

    private static AlbumClockDBUtils instance;

    /**
     * Lazily creates the single instance with a double null check inside a synchronized block.
     */
    public static AlbumClockDBUtils init(){
        if(instance ==null){
            synchronized (MyDownDBUtils.class){
                if (instance ==null){
                    instance = new AlbumClockDBUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Counts up to a ceiling of 300. On the call that goes from 299 to 300 the first branch saves,
     * then the second branch also fires, saving again and posting the event. Every later call only
     * matches the second branch, so it re-saves 300 and posts the event again.
     */
    public void studyProgress(){
        if(durationNum < 300) {
            durationNum++;
            saveAlbumClockTime();
        }
        if(durationNum==300) {
            saveAlbumClockTime();
            EventBus.getInstance().post(new AlbumClockEvent(durationNum));
        }
    }

    public void saveAndNotify(){
        saveAlbumClockTime();
        EventBus.getInstance().post(new AlbumClockEvent(durationNum));
    }

    /**
     * The stored date string is itself the AppDbHelper key of the count, so each day's total sits
     * under its own key. When no date has been stored yet the result is 1 without any lookup.
     */
    public  int getDurationNum() {
        String date = AppDbHelper.init().getString("msgt_albumclockdate");
        if(!TextUtils.isEmpty(date))
            return AppDbHelper.init().getInt(date);
        else
            return 1;
    }

    /**
     * If the date is missing it stores today's date first and then calls itself, so the second
     * pass finds the date and writes durationNum under it.
     */
    private  void saveAlbumClockTime() {
        String date = AppDbHelper.init().getString("msgt_albumclockdate");
        if(TextUtils.isEmpty(date)){
            saveDate(System.currentTimeMillis());
            saveAlbumClockTime();
        }else{
            AppDbHelper.init().putInt(date,durationNum);
        }
    }

    /**
     * 保存专辑当天的学习时长
     * @param albumToken
     * @param musicName
     * @param isHalfDuration  为 true 时本次只累加半分钟
     * @return 当前累计时长，新建记录返回 1，失败返回 -1
     */
    public  float saveAlbumClockTime(String albumToken, String musicName, boolean isHalfDuration) {
        // Returns -1 without touching the database when the album token is empty or no user is
        // logged in.
        if(TextUtils.isEmpty(albumToken))
            return -1;
        if(!UserHelper.init().isLogin())
            return -1;

        String userToken =UserHelper.init().getUniqueIndication();
        String date = AppDbHelper.init().getString("msgt_albumclockdate");
        // Fills the date key if it is empty, then rereads it so the query below uses the stored
        // string.
        if(TextUtils.isEmpty(date)) {
            saveDate(System.currentTimeMillis());
            date = AppDbHelper.init().getString("msgt_albumclockdate");
        }

        // Looks for today's row for this user and album; the date matched is the stored string,
        // not a freshly formatted current date.
        AlbumClockBean bean = LitePal.where("userUnique = ? and albumToken =? and date=?",userToken,albumToken,date).findFirst(AlbumClockBean.class);

        boolean update = false;
        if(bean ==null){
            bean = new AlbumClockBean();
            bean.albumToken = albumToken;
            bean.userUnique = userToken;
            bean.date = date;
            // A new row always starts at 1 minute, even when isHalfDuration is true, and the half
            // step only applies to rows that already exist. For example, a first call gives 1, and
            // then a half call gives 1.5 and a full call gives 2.5.
            bean.duration = 1f;
            bean.musicName = musicName;
        }else{
            bean.albumToken = albumToken;
            bean.userUnique = userToken;
            bean.date = date;
            if(isHalfDuration) { //累加半分钟
                float duration = bean.duration;
                duration =duration +0.5f;
                bean.duration = duration;
            }else{
                float duration = bean.duration;
                duration = duration +1f;
                bean.duration = duration;
            }
            bean.musicName = musicName;
            update = true;
        }
        // Existing rows are updated by their id and return the new total only when at least one
        // row changed, otherwise falling through to -1. New rows return 1 right after save.
        if(update){
            long id = bean.id;
            int update1 = bean.update(id);
            if(update1>0){
                return bean.duration;
            }
        }else{
           bean.save();
           return  1f;
        }
        return -1;
    }

    /**
     * 获取当前用户当天该专辑的打卡记录
     * @param albumToken
     * @return
     */
    public AlbumClockBean getByAlbumToken(String albumToken){
        if(TextUtils.isEmpty(albumToken))
            return null;
        if(!UserHelper.init().isLogin())
            return null;
        String userToken =UserHelper.init().getUniqueIndication();
        String date = AppDbHelper.init().getString("msgt_albumclockdate");
        return LitePal.where("userUnique = ? and albumToken =? and date=?",userToken,albumToken,date).findFirst(AlbumClockBean.class);
    }

    /**
     * Formats the given millis as yyyy-MM-dd and stores it as the day key. If formatting throws,
     * the empty default string is stored.
     */
    public void saveDate(long current){
        String date="";
        try {
            date = DateUtils.init().longToString(current,"yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("xw","date:"+date);
        AppDbHelper.init().put("msgt_albumclockdate",date);
    }


    /**
     * Splits seconds into whole minutes and the remainder without capping minutes at 60. For
     * example, 125 gives 2 and 5, and 3725 gives 62 and 5, each passed through
     * CalendarUtils.addZeroBefore and joined with a colon.
     */
    public String secondToMinSecond(int time) {
        String timeStr = null;
        int minute = 0;
        int second = 0;
        second= time%60;
        minute = time/60;
        String addZeroBefore = CalendarUtils.init().addZeroBefore(minute);
        timeStr = addZeroBefore+ ":"+ CalendarUtils.init().addZeroBefore(second);
        return timeStr;
    }

}
