/*
 * Builds the lock-screen controls with findViewById and registers itself as the playback listener
 * of PlayAudioAndVideoManager, which then drives it. startPlayMusic redraws the course,
 * playComplement redraws the play button, and playProgress rewrites the elapsed and total time.
 * Every button acts directly on the shared manager, and onDestroy removes the listener so the
 * manager stops calling into a closed page.
 */
package com.garrenex.master.play.act;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.play.R;
import com.garrenex.master.play.bean.MusicPlayListBean;
import com.garrenex.master.play.music.LockMusicProgressListener;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.master.play.receive.TTMusicNotifier;
import com.garrenex.master.play.utils.PlayFileUtils;

/**
 * 锁屏播放页: opened by LockService when the screen goes off while a course's audio plays. Shows the
 * course, its progress and previous / play-pause / next over the lock screen; "解锁" closes it.
 */
public class MusicLockScreenActivity extends AppCompatActivity implements LockMusicProgressListener {
    private TextView tvName;
    private TextView tvProgress;
    private ImageView ivCover;
    private ImageView ivPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flags are added before setContentView so the window can appear above the keyguard
        // and wake the display.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.act_music_lock_screen);
        tvName = findViewById(R.id.tv_lock_name);
        tvProgress = findViewById(R.id.tv_lock_progress);
        ivCover = findViewById(R.id.iv_lock_cover);
        ivPlay = findViewById(R.id.iv_lock_play);
        findViewById(R.id.iv_lock_prev).setOnClickListener(v -> PlayAudioAndVideoManager.init().leftPlay());
        findViewById(R.id.iv_lock_next).setOnClickListener(v -> PlayAudioAndVideoManager.init().nextPlay());
        // A paused or stopped player goes through playOrPause rather than a start call; the
        // notification is updated afterwards, and the icon is reread from the manager rather than
        // toggled locally.
        ivPlay.setOnClickListener(v -> {
            if (PlayAudioAndVideoManager.init().isPlaying()) {
                PlayAudioAndVideoManager.init().pause();
            } else {
                PlayAudioAndVideoManager.init().playOrPause();
            }
            TTMusicNotifier.init().notifyPlayStatus();
            showPlayState();
        });
        // Only closes this page; playback is not touched.
        findViewById(R.id.tv_lock_unlock).setOnClickListener(v -> finish());
        PlayAudioAndVideoManager.init().setMediaPLayerPlayListener(this);
        // showCourse dereferences the current entry straight away, so it expects the manager to
        // hold a current course when this page opens.
        showCourse();
    }

    private void showCourse() {
        MusicPlayListBean bean = PlayAudioAndVideoManager.init().getCurrentPlayMusicBean();
        tvName.setText(bean.getMusic_name());
        // The course's own cover is used when set; an empty one falls back to the album cover.
        ImageUtil.imageLoad(this, TextUtils.isEmpty(bean.getMusic_cover()) ? bean.getAlbum_cover() : bean.getMusic_cover(),
                ivCover, R.color.tt_gray);
        showPlayState();
    }

    private void showPlayState() {
        // While playing, icon_play_yellow_play_01 is shown; otherwise the pause image is shown.
        ivPlay.setImageResource(PlayAudioAndVideoManager.init().isPlaying()
                ? R.mipmap.icon_play_yellow_play_01 : R.mipmap.icon_play_yellow_pause_01);
    }

    @Override
    public void playPrepareOk() {
    }

    @Override
    public void startPlayMusic() {
        showCourse();
    }

    @Override
    public void playComplement(MediaPlayer mediaPlayer) {
        showPlayState();
    }

    @Override
    public void bufferAndProgress(MediaPlayer mediaPlayer, int number) {
    }

    @Override
    public void playProgress(long currentPosition) {
        // Both positions are cast to int before formatting, and the total is read from the manager
        // on every tick rather than cached, so it follows a change of course.
        tvProgress.setText(PlayFileUtils.init().formatTime((int) currentPosition) + "/"
                + PlayFileUtils.init().formatTime((int) PlayAudioAndVideoManager.init().getPlayTotaleDuration()));
    }

    @Override
    protected void onDestroy() {
        // The cast fixes which setter overload receives the null.
        PlayAudioAndVideoManager.init().setMediaPLayerPlayListener((LockMusicProgressListener) null);
        super.onDestroy();
    }
}
