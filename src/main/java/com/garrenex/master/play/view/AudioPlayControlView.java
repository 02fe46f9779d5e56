/*
 * Shows and controls the current audio track. It inflates its layout, binds child views with
 * ButterKnife, and mirrors the shared PlayAudioAndVideoManager and PlayAudioManager state in the
 * play icon, progress bar, time labels and lyrics. After construction, setPlayListener must be
 * called to register the view as the MusicProgressListener; from then on the player callbacks
 * startPlayMusic, playProgress, bufferAndProgress and playComplement drive the display. Position,
 * total duration and a seek flag are persisted through AppDbHelper under keys prefixed with the
 * user's getUniqueIndication value. Lyrics come from a local file when one exists and are
 * otherwise downloaded through TTDownLoadManager.
 */
package com.garrenex.master.play.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.down.CommonDownBean;
import com.garrenex.master.appcommon.down.DownLoadStateListenerHelper;
import com.garrenex.master.appcommon.down.TTDownLoadManager;
import com.garrenex.master.appcommon.view.seekbar.MusicSeekBar;
import com.garrenex.master.appcommon.view.seekbar.SeekChangeListenerHelper;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.tool.utils.FastClickUtils;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.play.bean.MusicPlayListBean;
import com.garrenex.master.play.music.MusicProgressListener;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.master.play.music.PlayAudioManager;
import com.garrenex.master.play.receive.TTMusicNotifier;
import com.garrenex.master.play.utils.PlayFileUtils;
import com.garrenex.pupil.R;

import java.io.File;

/**
 * 文件说明： 音频播放控制View
 */
public class AudioPlayControlView extends FrameLayout implements MusicProgressListener {

    @BindView(R.id.iv_album_cover)
    ImageView ivAlbumCover;
    @BindView(R.id.sb_progress)
    MusicSeekBar sbProgress;
    @BindView(R.id.tv_now_time)
    TextView tvNowTime;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.iv_play_model)
    ImageView ivPlayModel;
    @BindView(R.id.iv_play_left)
    ImageView ivPlayLeft;
    @BindView(R.id.iv_play_status)
    ImageView ivPlayStatus;
    @BindView(R.id.iv_play_right)
    ImageView ivPlayRight;
    @BindView(R.id.iv_play_list)
    ImageView ivPlayList;
    @BindView(R.id.audio_lrcView)
    MusicLrcView audioLrcView;
    @BindView(R.id.iv_disk)
    ImageView ivDisk;
    @BindView(R.id.layout_audio)
    LinearLayout layoutAudio;
    @BindView(R.id.rl_no_lrc)
    RelativeLayout rlNoLrc;
    private Context mContext;
    private ObjectAnimator rotateAnimation;
    /**
     * Position restored from storage by setPlayListener and reused by startPlayMusic for its
     * one-time seek; it stays 0 until setPlayListener runs.
     */
    private long lastPlayBeanProgress;
    /**
     * Divisor for every progress percentage and multiplier for seeks; it is replaced from the
     * player in init and startPlayMusic, and from storage in setPlayListener.
     */
    private int musicTotalDuration;

    public AudioPlayControlView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public AudioPlayControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    /**
     * Both constructors funnel here; binding must follow inflation because ButterKnife looks the
     * annotated views up among the children that inflate just added.
     */
    void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_audio_play_layout, this);
        ButterKnife.bind(this);
        audioLrcView.setScrollDuration(10);
        initListener();
        PlayAudioAndVideoManager.init().switchPlayMode(ivPlayModel, true);
        FastClickUtils.init().setMinTimeLimit(1000);
        // Same mapping as changePlayStateIcon: while playing the play_yellow_play image is shown,
        // otherwise play_yellow_pause.
        if (PlayAudioAndVideoManager.init().isPlaying()) {
            ivPlayStatus.setImageResource(R.mipmap.ic_play_yellow_play);
        } else {
            ivPlayStatus.setImageResource(R.mipmap.ic_play_yellow_pause);
        }

        musicTotalDuration = PlayAudioManager.init().getMusicPlayer().getDuration();
        tvNowTime.setText("00:00");
        MusicPlayListBean playListBean = PlayAudioAndVideoManager.init().getCurrentPlayMusicBean();

        // A stored progress of 0 or less leaves the bar and lyrics untouched and the time label at
        // 00:00.
        long playProgress = playListBean.getCurrent_play_progress();
        if (playProgress > 0) {
            setPlayProgress(playProgress);
        }
        ImageUtil.imageLoadCircle(mContext, playListBean.getAlbum_cover(), ivAlbumCover, R.color.tt_gray);

        initPlayAnimation();

        // Offline, previous and next are disabled and greyed here, but startPlayMusic later
        // re-enables them whenever the play list has more than one entry.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            ivPlayLeft.setEnabled(false);
            ivPlayRight.setEnabled(false);
            ivPlayLeft.setColorFilter(getResources().getColor(R.color.tt_B0B0B1));
            ivPlayRight.setColorFilter(getResources().getColor(R.color.tt_B0B0B1));
        }
        // The play-list button is shown only when a last-played album token has been stored for
        // this user.
        String lastPlayAlbumToken = AppDbHelper.init().getString(UserHelper.init().getUniqueIndication() + "lastPlayAlbumToken");
        if (TextUtils.isEmpty(lastPlayAlbumToken)) {
            ivPlayList.setVisibility(GONE);
        } else {
            ivPlayList.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置图的办法
     */
    public void setAudioCover() {
        MusicPlayListBean playListBean = PlayAudioAndVideoManager.init().getCurrentPlayMusicBean();
        ImageUtil.imageLoadCircle(mContext, playListBean.getAlbum_cover(), ivAlbumCover, R.color.tt_gray);

    }

    /**
     * Must be called after construction for the view to receive player callbacks. The stored
     * progress defaults to the manager's current position when nothing is saved; a positive value
     * is applied once, by the onFinish of a single 300 ms timer.
     */
    public void setPlayListener() {
        PlayAudioAndVideoManager.init().setMediaPLayerPlayListener(this);
        lastPlayBeanProgress = AppDbHelper.init()
                .getLong(UserHelper.init().getUniqueIndication() + "lastPlayBeanProgress", PlayAudioAndVideoManager.init().getCurrentPlayProgress());
        if (lastPlayBeanProgress > 0) {
            new CountDownTimer(300, 300) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    setPlayProgress(lastPlayBeanProgress);
                }
            }.start();
        } else {
            tvNowTime.setText("00:00");
        }
        // The stored long is narrowed to int; if no duration was saved it becomes 0, which makes
        // the seek listener ignore drags until startPlayMusic reads the real duration.
        musicTotalDuration = (int) AppDbHelper.init().getLong(UserHelper.init().getUniqueIndication() + "currentPlayTotalDuration", 0);
        tvTotalTime.setText(PlayFileUtils.init().formatTime(musicTotalDuration));

        loadLrc();
    }

    void initListener() {
        sbProgress.setOnSeekChangeListener(new SeekChangeListenerHelper() {
            @Override
            public void onStopTrackingTouch(MusicSeekBar seekBar) {
                if (musicTotalDuration == 0) return;
                // The bar's progress is treated as a percentage: a drop at 25 with a duration of
                // 240000 gives 0.25 and seekTime 60000, which goes to both the player and the
                // lyrics.
                float percent = seekBar.getProgress() * 1.0f / 100;
                long seekTime = (long) (percent * musicTotalDuration);
                PlayAudioManager.init().getMusicPlayer().seekTo((int) seekTime);
                if (audioLrcView.hasLrc()) {
                    audioLrcView.updateTime(seekTime);
                }
            }

        });
    }

    @Override
    public void bufferAndProgress(MediaPlayer mp, int percent) {
        sbProgress.setSecondProgress(percent);
    }

    @Override
    public void playComplement(MediaPlayer mp) {
        ivPlayStatus.setImageResource(R.mipmap.ic_play_yellow_pause);
    }

    @Override
    public void playProgress(long progress) {
        setPlayProgress(progress);
    }

    private void setPlayProgress(long progress) {
        tvNowTime.setText(PlayFileUtils.init().formatTime((int) progress));
        // Progress 30000 over a duration of 120000 gives 25.0. With a duration of 0, a positive
        // progress yields infinity, which fails the test below, so the bar is left alone while the
        // time label still updates.
        float percent = (progress * 1.0f / musicTotalDuration) * 100;
        Log.e("zzzx", "=======" + percent);
        if (percent <= 100) {
            sbProgress.setCurrentProgress(percent);
        }
        if (audioLrcView.hasLrc()) {
            audioLrcView.updateTime(progress);
        }
    }

    @Override
    public void startPlayMusic() {
        // The duration read from the player supersedes the stored one read in setPlayListener.
        musicTotalDuration = PlayAudioManager.init().getMusicPlayer().getDuration();
        tvTotalTime.setText(PlayFileUtils.init().formatTime(musicTotalDuration));
        // The flag is cleared before seeking, so the jump to lastPlayBeanProgress happens once per
        // set flag and not on every later track start.
        boolean needSeek = AppDbHelper.init().getBoolean(UserHelper.init().getUniqueIndication() + "needSeekToProgress", false);
        if (needSeek) {
            AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication() + "needSeekToProgress", false);
            PlayAudioManager.init().getMusicPlayer().seekTo((int) lastPlayBeanProgress);
        }
        ivPlayStatus.setImageResource(R.mipmap.ic_play_yellow_play);
        loadLrc();
        // With zero or one track there is nothing to step to, so both skip buttons are disabled
        // and greyed; otherwise they are enabled and tinted dark, whatever init decided when
        // offline.
        int size = PlayAudioAndVideoManager.init().getMusicPlayListData().size();
        if (size <= 1) {
            ivPlayRight.setEnabled(false);
            ivPlayRight.setColorFilter(getResources().getColor(R.color.tt_gray));
            ivPlayLeft.setEnabled(false);
            ivPlayLeft.setColorFilter(getResources().getColor(R.color.tt_gray));
        } else {
            ivPlayLeft.setEnabled(true);
            ivPlayLeft.setColorFilter(getResources().getColor(R.color.tt_444444));
            ivPlayRight.setEnabled(true);
            ivPlayRight.setColorFilter(getResources().getColor(R.color.tt_444444));
        }
        PlayFileUtils.init().showNetWorkRemindDialog(mContext);
        changeMusicAboutStateIcon();
    }

    /**
     * A non-empty local lyric path wins, and the view is reset before loading so lines from the
     * previous track do not remain; without a local file the lyric is fetched.
     */
    public void loadLrc() {
        MusicPlayListBean playListBean = PlayAudioAndVideoManager.init().getCurrentPlayMusicBean();
        String lrcFilePath = PlayFileUtils.init().getLrcFilePath(playListBean.getMusic_name());
        if (!TextUtils.isEmpty(lrcFilePath)) {
            hasLrcShow(true);
            audioLrcView.reset();
            audioLrcView.loadLrc(new File(lrcFilePath));
        } else {
            downLrcData(playListBean);
        }

    }

    private void downLrcData(MusicPlayListBean playListBean) {
        String download_url = playListBean.getMusic_lrc_url();
        // No URL, or one ending in "png", means there is no lyric text to fetch, so the no-lyrics
        // panel is shown instead.
        if (TextUtils.isEmpty(download_url) || download_url.endsWith("png")) {
            hasLrcShow(false);
            return;
        }
        // The download is keyed by the track token plus "_lyric" and named after the track.
        CommonDownBean bean = new CommonDownBean(playListBean.getMusic_token() + "_lyric",
                playListBean.getMusic_name(), download_url);
        TTDownLoadManager.create().downLoad(bean, new DownLoadStateListenerHelper() {
            @Override
            public void downFinish(CommonDownBean bean) {
                // Unlike loadLrc, this path does not reset the lyric view before loading.
                File file = new File(bean.getLocal_path());
                hasLrcShow(true);
                audioLrcView.loadLrc(file);
            }
        });
    }

    /**
     * True hides the no-lyrics panel, false shows it.
     */
    private void hasLrcShow(boolean show) {
        if (show) {
            rlNoLrc.setVisibility(GONE);
        } else {
            rlNoLrc.setVisibility(VISIBLE);
        }
    }

    private void changePlayStateIcon() {
        if (PlayAudioManager.init().isPlaying()) {
            ivPlayStatus.setImageResource(R.mipmap.ic_play_yellow_play);
        } else {
            ivPlayStatus.setImageResource(R.mipmap.ic_play_yellow_pause);
        }
    }

    public void changeMusicAboutStateIcon() {
        PlayAudioAndVideoManager.init().switchPlayMode(ivPlayModel, true);
        changePlayStateIcon();
    }

    @OnClick({R.id.iv_play_model, R.id.iv_play_left, R.id.iv_play_status, R.id.iv_play_right, R.id.iv_play_list})
    public void onViewClicked(View view) {
        // Clicks closer together than the 1000 limit set in init are dropped, for every button.
        if (FastClickUtils.init().isClickFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_play_model:
                PlayAudioAndVideoManager.init().switchPlayMode(ivPlayModel, false);
                break;
            case R.id.iv_play_left:
                PlayAudioAndVideoManager.init().leftPlay();
                break;
            case R.id.iv_play_status:
                // When the network reminder dialog is shown, the click ends here and playback is
                // not toggled.
                boolean showNetWork = PlayFileUtils.init().showNetWorkRemindDialog(mContext);
                if (showNetWork) return;
                if (PlayAudioAndVideoManager.init().isPlaying()) {
                    PlayAudioAndVideoManager.init().pause();
                } else {
                    PlayAudioAndVideoManager.init().playOrPause();
                }
                // The icon is refreshed from PlayAudioManager after the toggle, and the
                // notification is told the new state.
                changePlayStateIcon();
                TTMusicNotifier.init().notifyPlayStatus();
                break;
            case R.id.iv_play_right:
                PlayAudioAndVideoManager.init().nextPlay();
                break;
            case R.id.iv_play_list:
                ARouter.getInstance().build("/play/playList").navigation();
                break;
        }
    }

    @Override
    public void playPrepareOk() {

    }

    /**
     * Builds the disk rotation animator and stores it in rotateAnimation; this method does not
     * start it.
     */
    public void initPlayAnimation() {
        rotateAnimation = ObjectAnimator.ofFloat(ivDisk, "rotation", 0, 360);
        //循环播放
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        //匀速直线运动
        rotateAnimation.setInterpolator(new LinearInterpolator());
        //10秒转完
        rotateAnimation.setDuration(10000);
    }
}
