/*
 * Records each playback of an album track as its own LitePal row for the logged-in user, tagged
 * with a day string kept under "msgt_album_common_date". This key is separate from the one used by
 * AlbumClockDBUtils. The query methods read these rows back in several ways: today's completed
 * count, whether any row exists today or ever, and the earliest or latest row. Each of them first
 * requires a non-empty album token and a logged-in user, and identifies the user by UserHelper's
 * unique indication.
 */
package com.garrenex.master.appcommon.db;

import android.text.TextUtils;

import com.garrenex.master.appcommon.entity.AlbumCommonClockBean;
import com.garrenex.master.appcommon.utils.DateUtils;
import com.garrenex.master.common.db.AppDbHelper;

import org.litepal.LitePal;

/**
 * 专辑打卡
 */
public class AlbumCommonClockDBUtils {

    private static AlbumCommonClockDBUtils instance;

    public static AlbumCommonClockDBUtils init() {
        if (instance == null) {
            synchronized (AlbumCommonClockDBUtils.class) {
                if (instance == null) {
                    instance = new AlbumCommonClockDBUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 保存当次打卡记录
     *
     * @param albumToken
     * @param musicToken
     * @param musicType
     * @param cover
     * @param musicName
     * @param isComplete
     * @return 是否保存成功
     */
    public boolean saveAlbumClockTime(String albumToken, String musicToken, int musicType, String cover, String musicName, String isComplete) {
        // An empty token or a logged-out user returns false before anything is written.
        if (TextUtils.isEmpty(albumToken))
            return false;
        if (!UserHelper.init().isLogin())
            return false;

        String userToken = UserHelper.init().getUniqueIndication();
        String date = AppDbHelper.init().getString("msgt_album_common_date");
        // Fills the day key from the current time only when it is empty, then rereads it for the
        // new row.
        if (TextUtils.isEmpty(date)) {
            saveDate(System.currentTimeMillis());
            date = AppDbHelper.init().getString("msgt_album_common_date");
        }

        // Inserts a new row on every call without looking for an existing one, so repeated plays
        // of the same track on the same day each add a row and each count separately in the
        // queries below.
        AlbumCommonClockBean bean = new AlbumCommonClockBean();
        bean.albumToken = albumToken;
        bean.userUnique = userToken;
        bean.date = date;
        bean.musicToken = musicToken;
        bean.isComplete = isComplete;
        bean.musicType = musicType;
        bean.musicName = musicName;
        bean.cover = cover;
        boolean save = bean.save();

        // Completion is carried as the string "true", not a boolean, so only that exact text
        // triggers uploadData.
        if ("true".equals(isComplete)) {
            uploadData(albumToken, musicToken);
        }
        return save;
    }


    // 空实现
    public void uploadData(String albumToken, String musicToken) {

    }

    /**
     * 获取当前用户当天该专辑已完成的学习记录数
     *
     * @param albumToken
     * @return
     */
    public int getStudyNumBuyDateAlbumToken(String albumToken) {
        if (TextUtils.isEmpty(albumToken)) {
            return 0;
        }

        if (!UserHelper.init().isLogin()) {
            return 0;
        }

        String userToken = UserHelper.init().getUniqueIndication();
        String date = AppDbHelper.init().getString("msgt_album_common_date");

        // Counts only rows whose isComplete equals the string "true" for the stored day. For
        // example, three plays of which two completed give 2.
        int count = LitePal.where("userUnique = ? and albumToken =? and date=?and isComplete=?",
                userToken, albumToken, date, "true").count(AlbumCommonClockBean.class);
        return count;
    }

    /**
     * 获取当前用户该专辑的第一条或最后一条学习记录
     *
     * @param albumToken
     * @param first 为 true 时取第一条
     * @return
     */
    public AlbumCommonClockBean getLasetDataByToken(String albumToken, boolean first) {
        if (TextUtils.isEmpty(albumToken)) {
            return null;
        }

        if (!UserHelper.init().isLogin()) {
            return null;
        }

        String userToken = UserHelper.init().getUniqueIndication();
        // Ignores the date and searches all of this user's rows for the album, returning LitePal's
        // first or last match.
        if(first){
            return  LitePal.where("userUnique = ? and albumToken =? ",
                    userToken, albumToken).findFirst(AlbumCommonClockBean.class);
        }else{
            return  LitePal.where("userUnique = ? and albumToken =? ",
                    userToken, albumToken).findLast(AlbumCommonClockBean.class);
        }
    }


    /**
     * Unlike getStudyNumBuyDateAlbumToken, any row for the stored day counts, whether completed or
     * not.
     */
    public boolean checkLearnToday(String albumToken) {
        if (TextUtils.isEmpty(albumToken)) {
            return false;
        }

        if (!UserHelper.init().isLogin()) {
            return false;
        }

        String userToken = UserHelper.init().getUniqueIndication();
        String date = AppDbHelper.init().getString("msgt_album_common_date");

        int count = LitePal.where("userUnique = ? and albumToken =? and date=?", userToken, albumToken, date).count(AlbumCommonClockBean.class);
        return count > 0 ? true : false;
    }

    /**
     * Checks every day, so any row ever recorded for the album makes this true.
     */
    public boolean checkIsLearn(String albumToken) {
        if (TextUtils.isEmpty(albumToken)) {
            return false;
        }

        if (!UserHelper.init().isLogin()) {
            return false;
        }

        String userToken = UserHelper.init().getUniqueIndication();
        int count = LitePal.where("userUnique = ? and albumToken =?", userToken, albumToken).count(AlbumCommonClockBean.class);
        return count > 0 ? true : false;
    }


    /**
     * Returns -1 for an empty token, otherwise the number of rows LitePal deleted. There is no
     * login check here, and the filter uses whatever unique indication is currently stored.
     */
    public int delStudyInfoByAlbumToken(String albumToken) {
        if (TextUtils.isEmpty(albumToken)) {
            return -1;
        }

        return LitePal.deleteAll(AlbumCommonClockBean.class, "userUnique = ? and albumToken =?", UserHelper.init().getUniqueIndication(), albumToken);
    }

    /**
     * Stores the yyyy-MM-dd form of the given millis. If formatting throws, the empty default
     * string is stored instead.
     */
    public void saveDate(long current) {
        String date = "";
        try {
            date = DateUtils.init().longToString(current, "yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppDbHelper.init().put("msgt_album_common_date", date);
    }



}
