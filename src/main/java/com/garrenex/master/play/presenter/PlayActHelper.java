/*
 * Supports the playback screen in three ways: it switches the video area between landscape
 * fullscreen and a fixed-height portrait strip, opens a share dialog that matches the current
 * orientation, and loads an album's course list into the shared play queue. Both list loaders take
 * the album token from the argument, or from the value stored per user when the argument is empty.
 * They then replace the playlist, move the player to a course token and post an EventBus message
 * so listeners refresh. The constructor fixes the portrait video height once, from the screen
 * width.
 */
package com.garrenex.master.play.presenter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.https.HttpStrResult;
import com.garrenex.master.appcommon.https.HttpStrResultSubscriber;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.play.PlayApi;
import com.garrenex.master.play.bean.AlbumCourseBean;
import com.garrenex.master.play.bean.CourseInfoBean;
import com.garrenex.master.play.bean.CourseListInfoBean;
import com.garrenex.master.play.music.MusicChangeBeanUtil;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.masterphone.payshare.ShareBean;
import com.garrenex.masterphone.payshare.ShareLandDialog;
import com.garrenex.masterphone.payshare.dialog.BottomShareCourseDialog;
import com.google.gson.JsonObject;

import java.util.List;

public class PlayActHelper {

    private int video_height_190;
    private Activity mActivity;
    public static final String SKIP_PLAY_TYPE = "skipToPlayType";
    public static final int SKIP_FROM_ALBUM = 1;//从专辑进入
    public static final int SKIP_FROM_QUICK = 2;//快捷入口进入
    public static final int SKIP_FROM_DOWN = 3;//我的下载进入
    public static final int SKIP_FROM_FIRST = 4;//App首次进入
    public static final int SKIP_FROM_SEARCH = 5;//搜索跳转进来
    public static final int SKIP_FROM_Token = 6;//token跳转入口

    public PlayActHelper(Activity activity) {
        this.mActivity = activity;
        // Portrait video height is 0.56 of the screen width, close to 16:9; for example, a
        // 1080-pixel-wide screen gives (int) 604.8 = 604.
        video_height_190 = (int) (MeasureUtils.init().getPhoneScreenWidth(activity) * 0.56f);
    }

    /**
     * 横向全屏
     */
    public void startFullscreen(RelativeLayout videoLayout) {
        // The layout params are LinearLayout params, so videoLayout is expected to sit inside a
        // LinearLayout parent.
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        videoLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        videoLayout.requestLayout();
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 取消横向全屏 然后切换成纵向模式
     *
     * @param videoLayout
     */
    public void stopFullscreen(RelativeLayout videoLayout) {
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Restores the height computed in the constructor, so the portrait strip returns to the
        // same size after every fullscreen exit.
        videoLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, video_height_190));
        videoLayout.requestLayout();
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    public void showShareDialog(CourseInfoBean bean) {
        // Sharing needs a logged-in user; otherwise the login screen is opened through ARouter and
        // no dialog is shown.
        if (!UserHelper.init().isLogin()) {
            ARouter.getInstance().build("/login/loginselect").navigation();
            return;
        }
        ShareBean shareBean = new ShareBean();
        // The orientation this activity last requested picks the dialog: landscape, as set by
        // startFullscreen, uses the landscape dialog, and any other value uses the bottom sheet.
        if(mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            ShareLandDialog shareLandDialog = new ShareLandDialog(mActivity);
            shareLandDialog.setShareData(shareBean);
            if (!shareLandDialog.isShowing()) {
                shareLandDialog.show();
            }
            shareLandDialog.setShareWayListener(postId -> {
                // The share event is tracked only when a course bean was passed in; the id the
                // listener receives is not used.
                if (bean != null) {
                    YiGuanMananger.init().initMap().track(mActivity, "share_album");
                }
            });
        }else {
            BottomShareCourseDialog dialog = new BottomShareCourseDialog(mActivity);
            dialog.setShareData(shareBean);
            if (!dialog.isShowing()) {
                dialog.showAnimY(1);
            }


            dialog.setShareWayListener(id -> {
                if (bean != null) {
                    YiGuanMananger.init().initMap().track(mActivity, "share_album");
                }
            });
        }

    }

    /**
     * Requests the album's course list through getCourseList with a fixed second argument "0" and
     * the class token; no request is made when both the argument and the stored last-played album
     * token are empty.
     */
    public void requestPlayList(String albumToken, String courseToken, String album_class_token) {
        // Stored keys are prefixed with the user's unique indication, so each user has their own
        // last-played album value.
        String lastPlayAlbumToken = AppDbHelper.init().getString(UserHelper.init().getUniqueIndication() + "lastPlayAlbumToken");
        String album_token = TextUtils.isEmpty(albumToken) ? lastPlayAlbumToken : albumToken;
        if (TextUtils.isEmpty(album_token)) return;
        PlayApi playApi = BaseClient.getRetrofitNew().create(PlayApi.class);
        DirectRequestApiManager.init().addSubscription(playApi.getCourseList(album_token, "0", album_class_token), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                // Failures are only logged; the current playlist stays unchanged and no completion
                // event is posted.
                LogUtil.i("getCourseList: " + errorCode + "  " + throwable.getMessage());
            }

            @Override
            public void onSuccess(JsonObject response) {
                if (response == null) {
                    return;
                }
                // The response is parsed into CourseListInfoBean, and its rows become the new
                // queue.
                CourseListInfoBean courseListInfoBean = GsonUtils.init().fromJsonObject(response.toString(), CourseListInfoBean.class);
                List<AlbumCourseBean> albumCourseBeans = courseListInfoBean.getRows();
                //替换要播放的专辑数据
                MusicChangeBeanUtil.init().addAlbumMusicListToPlayList(albumCourseBeans);
                // With no explicit course, the player is positioned on the last played course
                // stored for this user.
                if (TextUtils.isEmpty(courseToken)) {
                    String lastPlayCourseToken = AppDbHelper.init().getString(UserHelper.init().getUniqueIndication() + "lastPlayCourseToken");
                    PlayAudioAndVideoManager.init().reSetCurrentPosition(lastPlayCourseToken);
                } else {
                    PlayAudioAndVideoManager.init().reSetCurrentPosition(courseToken);
                }

                // Posted only after the queue and the position are set, so listeners that read the
                // playlist on this event see the new data.
                EventBus.getInstance().post("loadPlayListComplement");
            }
        });
    }

    /**
     * Variant for the new-pack endpoint: the reply's data is a JSON array string parsed directly
     * into AlbumCourseBean items, and the position comes from courseToken as given, with no
     * fallback to the stored last course.
     */
    public void requestNewPackPlayList(String albumToken, String courseToken, String album_class_token){
        String lastPlayAlbumToken = AppDbHelper.init().getString(UserHelper.init().getUniqueIndication() + "lastPlayAlbumToken");
        String album_token = TextUtils.isEmpty(albumToken) ? lastPlayAlbumToken : albumToken;
        if (TextUtils.isEmpty(album_token)) return;
        PlayApi playApi = BaseClient.getRetrofitNew().create(PlayApi.class);
        DirectRequestApiManager.init().addSubscriptionStr(playApi.getNewPackCourseList(album_token,album_class_token), new HttpStrResultSubscriber() {
            @Override
            public void onSuccess(HttpStrResult response) {
                // A missing data field ends the callback early, and failures below are ignored, so
                // in both cases no completion event is posted.
                if (response.data == null) {
                    return;
                }
                List<AlbumCourseBean> albumCourseBeans = GsonUtils.init().fromJsonArray(response.data, AlbumCourseBean.class);
                //替换要播放的专辑数据
                MusicChangeBeanUtil.init().addAlbumMusicListToPlayList(albumCourseBeans);
                PlayAudioAndVideoManager.init().reSetCurrentPosition(courseToken);
                EventBus.getInstance().post("loadPlayListComplement");
            }

            @Override
            public void onFailure(int errorCode, Throwable throwable) {

            }
        });
    }
}
