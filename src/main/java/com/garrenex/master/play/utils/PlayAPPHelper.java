/*
 * Keeps the current user's last-play state and opens the playback screens through ARouter. Each
 * setter and the getter use an AppDbHelper key prefixed with UserHelper's unique indication, so
 * the values of different users are kept apart. goToPlayDetailActivity chooses a route based on
 * isStudy. For the audio detail route, it also checks whether the requested chapter is the one
 * already playing.
 */
package com.garrenex.master.play.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.play.music.MusicChangeBeanUtil;
import com.garrenex.master.play.presenter.PlayActHelper;

public class PlayAPPHelper {
    private static PlayAPPHelper playHelper;

    public static PlayAPPHelper init() {

        if (playHelper == null) {
            synchronized (PlayAPPHelper.class) {
                if (playHelper == null) {
                    playHelper = new PlayAPPHelper();
                }
            }
        }

        return playHelper;
    }

    public void setLastPlayFlag(int flag) {
        // The key is built on every call, so a user change between a set and a get reads a
        // different key.
        AppDbHelper.init().putInt(UserHelper.init().getUniqueIndication() + "lastPlayFlag", flag);
    }

    public void setPlayInfoTotalDuration(long totalTime) {
        AppDbHelper.init().putLong(UserHelper.init().getUniqueIndication() + "currentPlayTotalDuration", totalTime);
    }

    public void setLastPlayProgress(long progress) {
        AppDbHelper.init().putLong(UserHelper.init().getUniqueIndication() + "lastPlayBeanProgress", progress);
    }

    public void setLastPlayCover(String coverUrl) {
        // The cover URL is stored with the untyped put, while the other setters use putInt and
        // putLong.
        AppDbHelper.init().put(UserHelper.init().getUniqueIndication() + "lastPlayAlbumCover", coverUrl);
    }

    public int getLastPlayFlag() {
        // Only the play flag has a getter here; the value returned for a missing key is decided by
        // AppDbHelper.
        return AppDbHelper.init().getInt(UserHelper.init().getUniqueIndication() + "lastPlayFlag");
    }

    public void goToPlayDetailActivity(Context context, String chapterToken, String albumToken, int isStudy, int isResourceFlag, String isBuyPackageToken) {
        // An isStudy of 1 opens the video play route, and every other value opens the audio play
        // detail route. The two routes name the album extra differently ("album_Token" and
        // "token"), so any rename has to follow its target screen.
        if (isStudy == 1) {
            ARouter.getInstance()
                    .build("/find/chineseVideoPlay")
                    .withString("course_token", chapterToken)
                    .withString("album_Token", albumToken)
                    .withString("pkg_token", isBuyPackageToken)
                    .withInt("finishType", isResourceFlag)
                    .navigation();
        } else {
            // SKIP_FROM_Token is the default. SKIP_FROM_QUICK replaces it only when
            // MusicChangeBeanUtil reports this chapter of this album as the one playing, and the
            // choice is passed on as skipToPlayType.
            int type = PlayActHelper.SKIP_FROM_Token;
            if (MusicChangeBeanUtil.init().isPlayingThisMusic(chapterToken, albumToken)) {
                type = PlayActHelper.SKIP_FROM_QUICK;
            }

            // On both routes, isResourceFlag travels as finishType and isBuyPackageToken travels
            // as pkg_token.
            ARouter.getInstance()
                    .build("/play/playdetail")
                    .withInt("skipToPlayType", type)
                    .withString("token", albumToken)
                    .withString("course_token", chapterToken)
                    .withInt("finishType", isResourceFlag)
                    .withString("pkg_token", isBuyPackageToken)
                    .navigation(context);
        }
    }

    private void gotoChineseRouterImprove(Context context, String title, String token, String id) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            // 8.0比较特殊
            ARouter.getInstance()
                    .build("/find/chineseRouterImprove")
                    .withString("title", title)
                    .withString("token", token)
                    .withString("skipFlag", id)
                    .navigation(context);
        } else {
            View view = new View(context);
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, view, "find_transition");
            ARouter.getInstance()
                    .build("/find/chineseRouterImprove")
                    .withString("title", title)
                    .withString("token", token)
                    .withString("skipFlag", id)
                    .withOptionsCompat(optionsCompat)
                    .navigation(context);
        }
    }
}
