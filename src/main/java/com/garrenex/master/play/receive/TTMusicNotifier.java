/*
 * Maintains a lazily created singleton that builds one ongoing media notification with custom
 * RemoteViews and reposts it under a fixed id. Construction, and any later call that finds no
 * views, runs initView. initView creates the channel on 8.0 and later, configures the builder and
 * calls initRemoteViews, which chooses the layout, builds the Notification and wires the play,
 * previous and next buttons to StatusBarReceiver broadcasts. notifyUI fills in the title and
 * author from the track name, and notifyPlayStatus swaps the play icon after a short delay. All
 * state is static, so every call edits and reposts the same Notification object.
 */
package com.garrenex.master.play.receive;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.play.R;
import com.garrenex.master.play.act.PlayDetailAct;
import com.garrenex.master.play.bean.MusicPlayListBean;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.master.play.utils.RomUtil;

public class TTMusicNotifier {

    private static final int NOTIFICATION_ID = 4660;//0x1234
    private static Context mContext;
    private static TTMusicNotifier mMusicNotifier;

    private static NotificationManager mNotificationManager;
    private static Notification mNotification;
    private static RemoteViews mRemoteViews;

    private static final String CHANNEL_ID = "music";
    private static final String CHANNEL_NAME = "音乐播放";

    /**
     * Double-checked lazy creation; the lock is taken on PlayAudioAndVideoManager.class, which is
     * shared with any other code that locks that class.
     */
    public static TTMusicNotifier init() {
        if (null == mMusicNotifier) {
            synchronized (PlayAudioAndVideoManager.class) {
                if (null == mMusicNotifier) {
                    mMusicNotifier = new TTMusicNotifier();
                }
            }
        }
        return mMusicNotifier;
    }

    /**
     * The constructor is public, so constructing directly also reruns initView and replaces the
     * static views and notification.
     */
    public TTMusicNotifier() {
        mContext = MyApplication.getInstance();
        initView();
    }

    public void notify(MusicPlayListBean songInfo) {
        if (null == songInfo) {
            return;
        }
        PlayAudioAndVideoManager playServer = PlayAudioAndVideoManager.init();
        if (null != playServer) {
            notifyUI(songInfo);
        }
    }

    public void notifyPlayStatus() {
        EventBus.getInstance().post("needChangePlayStateIcon");
        if (mRemoteViews == null) {
            initView();
        }
        // A single 100 ms CountDownTimer delays the icon update so that isPlaying is read after
        // the player has changed state. CountDownTimer posts through a Handler, so the calling
        // thread needs a Looper.
        CountDownTimer countDownTimer = new CountDownTimer(100, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                boolean playing = PlayAudioAndVideoManager.init().isPlaying();
                mRemoteViews.setImageViewResource(R.id.iv_nf_play, getPlayIconRes(playing));
                // Reposting under the same id updates the existing notification in place.
                mNotificationManager.notify(NOTIFICATION_ID, mNotification);
            }
        };
        countDownTimer.start();
    }

    public void notifyUI(MusicPlayListBean songInfo) {

        if (mRemoteViews == null) {
            initView();
        }

        /* 设置歌名和歌手名 */
        String fullName = songInfo.getMusic_name();
        // An empty name leaves the previous track's text in the views.
        if (!TextUtils.isEmpty(fullName)) {
            // split with limit -1 keeps empty pieces: "A-B-C" gives name "A" and author "B", with
            // everything after the second dash dropped, and "A-" gives an empty author.
            if (fullName.contains("-")) {
                String name = fullName.split("-", -1)[0];
                String artist = fullName.split("-", -1)[1];
                mRemoteViews.setTextViewText(R.id.tv_nf_name, name);
                mRemoteViews.setTextViewText(R.id.tv_nf_author, artist);
            }else {
                mRemoteViews.setTextViewText(R.id.tv_nf_name, fullName);
                mRemoteViews.setTextViewText(R.id.tv_nf_author, "");
            }
        }
        //设置播放按钮
        mRemoteViews.setImageViewResource(R.id.iv_nf_play, R.mipmap.ic_play_black_pause);
        // The pause image is set unconditionally here; only notifyPlayStatus reads the real
        // playing state.
        mNotificationManager.notify(NOTIFICATION_ID, mNotification);
        //加载封面后刷新通知
        Glide.with(MyApplication.getInstance()).asBitmap().load(songInfo.getAlbum_cover()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (resource != null) {
                    mNotificationManager.notify(NOTIFICATION_ID, mNotification);
                }
            }
        });
    }

    public void cancelAll() {
        // There is nothing to cancel before initView has run.
        if (null == mNotificationManager) {
            return;
        }
        mNotificationManager.cancelAll();
    }

    /**
     * While playing, the button shows the pause image; while paused, it shows the play image.
     */
    private static int getPlayIconRes(boolean isPlay) {
        if (isPlay) {
            return R.mipmap.ic_play_black_pause;
        }
        return R.mipmap.ic_play_black_play;
    }

    private void initView() {
        mContext = MyApplication.getInstance();
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = null;
        // Notification channels exist only on Android 8.0 and later; creating a channel whose id
        // already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(false);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(false);
            channel.enableVibration(false);
            mNotificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(mContext, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(mContext);
        }

        // OnlyAlertOnce keeps the repeated notify calls from alerting again, and ongoing keeps the
        // notification from being swiped away.
        builder.setOnlyAlertOnce(true);
        builder.setSmallIcon(R.mipmap.app_desktop_icon);
        builder.setContentTitle("古诗课堂");
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setOngoing(true);
        builder.setDefaults(Notification.DEFAULT_ALL);

        initRemoteViews(mContext, builder);
    }

    private void initRemoteViews(Context mContext, Notification.Builder builder) {
        Intent statusBarActions = new Intent(StatusBarReceiver.ACTION_STATUS_BAR);
        statusBarActions.putExtra(StatusBarReceiver.EXTRA, StatusBarReceiver.EXTRA_PLAY_PAUSE);
        Intent next = new Intent(StatusBarReceiver.ACTION_STATUS_BAR);
        next.putExtra(StatusBarReceiver.EXTRA, StatusBarReceiver.EXTRA_NEXT);
        Intent pre = new Intent(StatusBarReceiver.ACTION_STATUS_BAR);
        pre.putExtra(StatusBarReceiver.EXTRA, StatusBarReceiver.EXTRA_PREV);


        // MIUI devices get the small layout instead of the big one.
        mRemoteViews = new RemoteViews(mContext.getPackageName(), R.layout.layout_music_play_notification_big);
        if (RomUtil.isMiui()) {
            mRemoteViews = new RemoteViews(mContext.getPackageName(), R.layout.layout_music_play_notification_small);
        }
        //如果版本高于8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //将intent设置给BroadcastReceiver
            statusBarActions.setClass(mContext, StatusBarReceiver.class);
            // Explicit component targets are needed because Android 8.0 and later do not deliver
            // implicit broadcasts to receivers declared in the manifest.
            next.setClass(mContext, StatusBarReceiver.class);
            pre.setClass(mContext, StatusBarReceiver.class);
            builder.setCustomBigContentView(mRemoteViews);
            mNotification = builder.build();
            setIntent(mContext, statusBarActions, next, pre);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //如果版本高于7.0 设置mRemoteViews为bigContentView
            builder.setCustomBigContentView(mRemoteViews);
            mNotification = builder.build();
            //为mRemoteViews设置intent
            setIntent(mContext, statusBarActions, next, pre);
        } else {
            mNotification = builder.build();
            // Below 7.0 the big view is assigned directly on the built notification.
            mNotification.bigContentView = mRemoteViews;
            setIntent(mContext, statusBarActions, next, pre);
        }

        //设置通知的点击事件
        Intent clickIntent = new Intent(mContext, PlayDetailAct.class);
        clickIntent.putExtra("", true);
        clickIntent.setAction(Intent.ACTION_VIEW);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing PlayDetailAct instead of stacking
        // a new one. NEW_TASK is required because the start does not come from an activity.
        clickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        clickIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        clickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// 设置启动模式
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching PendingIntent that already
        // exists, and FLAG_IMMUTABLE stops the sender from changing it.
        PendingIntent pClickIntent = PendingIntent.getActivity(mContext, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pClickIntent);
        // 通知已在上面构建，点击事件需同步到已构建的通知上
        mNotification.contentIntent = pClickIntent;
    }


    private void setIntent(Context mContext, Intent statusBarActions, Intent next, Intent pre) {
        //得到一个PendingIntent 并且指定requestCode 为0
        PendingIntent intentPlay = PendingIntent.getBroadcast(mContext, 0, statusBarActions, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent intentNext = PendingIntent.getBroadcast(mContext, 1, next, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent intentPre = PendingIntent.getBroadcast(mContext, 2, pre, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        //在 mRemoteViews 中给R.id.iv_nf_play 、R.id.iv_nf_prev 、R.id.iv_nf_next 设置PendingIntent
        mRemoteViews.setOnClickPendingIntent(R.id.iv_nf_play, intentPlay);
        mRemoteViews.setOnClickPendingIntent(R.id.iv_nf_prev, intentPre);
        mRemoteViews.setOnClickPendingIntent(R.id.iv_nf_next, intentNext);
    }

}
