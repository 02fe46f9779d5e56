/*
 * Runs in the background while started: it listens for screen-off and screen-on broadcasts and
 * runs a timer task every second. The timer saves the current play progress per user and, while a
 * track from the clock-in album plays, counts study time until AlbumClockDBUtils.durationNum
 * reaches 300 seconds. On screen-off it records the time and the counted duration and opens a
 * lock-screen player for audio. On screen-on it adds the elapsed wall-clock seconds back onto that
 * duration. onCreate sets up both the receiver and the timer, and onDestroy tears both down.
 */
package com.garrenex.master.play.receive;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.garrenex.master.appcommon.db.AlbumClockDBUtils;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.play.act.MusicLockScreenActivity;
import com.garrenex.master.play.bean.MusicPlayListBean;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.master.play.music.PlayAudioManager;

import java.util.Timer;
import java.util.TimerTask;

public class LockService extends Service {
    private BroadcastReceiver receiver;
    /**
     * Wall-clock milliseconds of the last screen-off broadcast; it stays 0 until one arrives.
     */
    private long screenOffTime;
    /**
     * durationNum as it was at screen-off, used as the base when the screen comes back on.
     */
    private static float screenOffStudyTime;
    private Timer timer;
    /**
     * Runs on the Timer's own thread, once a second. The first run gives that thread a Looper for
     * calls that need one; the looper is not run, so the next run comes a second later.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            if (PlayAudioAndVideoManager.init().isPlaying()) {
                // Counting stops at 300 seconds (5 * 60).
                if (AlbumClockDBUtils.durationNum < 5 * 60) {
                    // Without a token or a current bean nothing is counted; the progress save below still runs.
                    if (playsClockAlbum()) {
                        AlbumClockDBUtils.init().studyProgress();
                    }
                }
                // Overwritten every second while anything plays, whether or not the track belongs
                // to the clock-in album.
                AppDbHelper.init().putLong(UserHelper.init().getUniqueIndication() + "lastPlayBeanProgress", PlayAudioAndVideoManager.init().getCurrentPlayProgress());
            }
        }
    };

    /** Whether the current track belongs to the album saved under the clock-in token. */
    private static boolean playsClockAlbum() {
        String sign_album_clock_token = AppDbHelper.init().getString("msgt_albumclocktoken");
        MusicPlayListBean playMusicBean = PlayAudioAndVideoManager.init().getCurrentPlayMusicBean();
        return !TextUtils.isEmpty(sign_album_clock_token) && playMusicBean != null
                && sign_album_clock_token.equals(playMusicBean.getAlbum_token());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //监听
                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    LogUtil.e("收到锁屏广播");
                    //锁屏
                    screenOffTime = System.currentTimeMillis();
                    screenOffStudyTime = AlbumClockDBUtils.durationNum;
                    //开启锁屏页面
                    if (!PlayAudioAndVideoManager.init().isPlayVideo()) {
                        if (PlayAudioManager.init().isPlaying()) {
                            Intent lockIntent = new Intent(LockService.this, MusicLockScreenActivity.class);
                            lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(lockIntent);
                        }
                    }

                } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                    LogUtil.e("屏幕亮起广播");
                    if (PlayAudioManager.init().isPlaying() && playsClockAlbum()) {
                        // Elapsed seconds plus the duration at screen-off, capped at 300. For
                        // example, a screen-off at durationNum 100 that lasts 90 s gives min(90 +
                        // 100, 300) = 190. The stored count is replaced only when it is below
                        // studyNum + 5: with studyNum 190, a count of 120 becomes 190, but 197 is
                        // kept.
                        int studyNum = (int) Math.min((System.currentTimeMillis() - screenOffTime) / 1000 + screenOffStudyTime, 5 * 60);
                        if (AlbumClockDBUtils.durationNum < studyNum + 5) {
                            AlbumClockDBUtils.durationNum = studyNum;
                            AlbumClockDBUtils.init().saveAndNotify();
                        }
                    }
                }
            }
        };
        //创建广播过滤器
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        //注册广播接收器
        registerReceiver(receiver, filter);

        // Runs on a daemon thread; the first run is immediate, then one every 1000 ms.
        timer = new Timer(true);
        timer.schedule(timerTask, 0, 1000);

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // No binding interface is offered; the service is only started.
        return null;
    }

    @Override
    public void onDestroy() {
        LogUtil.e("main===Service===onDestroy");
        // The timer is cancelled before the receiver is removed, so neither keeps running after
        // destruction.
        timer.cancel();
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
