/*
 * Keeps, for each album and user, the token of the last music played, in LitePal
 * AlbumLastRecordBean rows. Saving finds the row for the albumToken and user pair and then updates
 * or inserts it, reading looks up that pair, and deleting removes rows tied to the current user.
 * Each method reads the user token from UserHelper at call time. When that token is empty, the
 * fixed literal "tingtingsing" is used instead, so all signed-out sessions share one set of rows.
 */
package com.garrenex.master.play.utils;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.play.bean.AlbumLastRecordBean;

import org.litepal.LitePal;

public class AlbumLastRecordUtils {
    private static AlbumLastRecordUtils instance;

    public static AlbumLastRecordUtils init() {
        if (instance == null) {
            synchronized (AlbumLastRecordUtils.class) {
                if (instance == null) {
                    instance = new AlbumLastRecordUtils();
                }
            }
        }

        return instance;
    }

    /**
     * 保存专辑上次播放的记录
     */
    public boolean saveAlbumLastRecord(AlbumLastRecordBean recordBean) {

        // A null bean or an empty albumToken returns false before any database access.
        if (recordBean == null) {
            return false;
        }

        if (TextUtils.isEmpty(recordBean.albumToken)) {
            return false;
        }

        String userToken = UserHelper.init().getUserToken();

        if (TextUtils.isEmpty(userToken)) {
            userToken = "tingtingsing";
        }

        // Writing only after this lookup keeps at most one row per albumToken and user pair, as
        // long as every write goes through this method.
        AlbumLastRecordBean saveRecordBean = LitePal.where("albumToken = ? and userToken = ? ", recordBean.albumToken, userToken).findFirst(AlbumLastRecordBean.class);

        boolean updateFlags = true;
        if (saveRecordBean == null) {
            updateFlags = false;
            saveRecordBean = new AlbumLastRecordBean();
        }

        saveRecordBean.albumToken = recordBean.albumToken;
        saveRecordBean.lastMusicToken = recordBean.lastMusicToken;
        saveRecordBean.userToken = userToken;

        if (updateFlags) {
            // update(id) returns the number of rows changed, and zero is reported as failure.
            int rowId = saveRecordBean.update(saveRecordBean.id);
            return rowId > 0;
        } else {
            return saveRecordBean.save();
        }
    }

    /**
     * 获取专辑的最近播放的记录
     */
    public AlbumLastRecordBean getRecordBeanByAlbumToken(String albumToken) {
        String userToken = UserHelper.init().getUserToken();
        // Returns null when no row matches; signed-out callers read the rows saved under the
        // fallback token.
        return LitePal.where("albumToken = ?  and userToken = ? ", albumToken, TextUtils.isEmpty(userToken) ? "tingtingsing" : userToken).findFirst(AlbumLastRecordBean.class);
    }

    /**
     * 删除某一个用户的专辑记录
     */
    public void deleteAlbumRecordByUserID(String userToken) {

        String user = UserHelper.init().getUserToken();

        // When signed out, the argument is ignored and every row under the fallback token is
        // deleted.
        if (TextUtils.isEmpty(user)) {
            String[] sql = {"userToken = ? ", "tingtingsing"};
            LitePal.deleteAll(AlbumLastRecordBean.class, sql);
        } else {
            if (TextUtils.isEmpty(userToken)) {
                return;
            }
            // When signed in, the argument is matched against the albumToken column, so only that
            // album's row for the current user is removed.
            LitePal.deleteAll(AlbumLastRecordBean.class, "albumToken = ?  and userToken = ? ", userToken, user);
        }
    }
}
