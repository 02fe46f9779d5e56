/*
 * Handles the broadcasts sent by the media notification's buttons and reads the EXTRA string to
 * choose previous, next, play/pause or cancel on the shared player. Broadcasts without an action,
 * or that arrive when FastClickUtils reports a fast click, are dropped. Play/pause also posts the
 * state-icon event and asks TTMusicNotifier to redraw its play button. Cancel pauses playback and
 * removes the notifications.
 */
package com.garrenex.master.play.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.FastClickUtils;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;

public class StatusBarReceiver extends BroadcastReceiver {
    /**
     * Action used by TTMusicNotifier's PendingIntents; on Android 8.0 and later those intents also
     * name this class explicitly.
     */
    public static final String ACTION_STATUS_BAR = "com.garrenex.master.play.receive.STATUS_BAR_ACTIONS";
    public static final String EXTRA = "extra";
    public static final String EXTRA_PREV = "prev";
    public static final String EXTRA_PLAY_PAUSE = "play_pause";
    public static final String EXTRA_NEXT = "next";
    public static final String EXTRA_CANCEL = "cancel";

    public StatusBarReceiver() {
    }

    /**
     * 当接收到PendingIntent发过来的广播之后回回调此方法
     *
     *
     * @param context 上下文
     * @param intent  跳转意图
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            return;
        }

        if (FastClickUtils.init().isClickFast()) {
            return;
        }

        // A missing or unknown extra matches no branch, so nothing happens.
        String extra = intent.getStringExtra(EXTRA);
        if (TextUtils.equals(extra, EXTRA_NEXT)) {
            PlayAudioAndVideoManager.init().nextPlay();
        } else if (TextUtils.equals(extra, EXTRA_PREV)) {
            PlayAudioAndVideoManager.init().leftPlay();
        } else if (TextUtils.equals(extra, EXTRA_PLAY_PAUSE)) {
            // If playing, pause; otherwise playOrPause resumes.
            if (PlayAudioAndVideoManager.init().isPlaying()) {
                PlayAudioAndVideoManager.init().pause();
            } else {
                PlayAudioAndVideoManager.init().playOrPause();
            }
            EventBus.getInstance().post("needChangePlayStateIcon");
            // notifyPlayStatus posts the same event again and updates the icon about 100 ms later.
            TTMusicNotifier.init().notifyPlayStatus();
        } else if (TextUtils.equals(extra, EXTRA_CANCEL)) {
            PlayAudioAndVideoManager.init().pause();
            // cancelAll removes every notification posted through this app's NotificationManager,
            // not just the player one.
            TTMusicNotifier.init().cancelAll();
        }

    }
}
