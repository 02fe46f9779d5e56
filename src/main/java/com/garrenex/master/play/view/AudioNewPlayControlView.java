/*
 * Drives the audio player screen: it inflates its layout, binds the child views and mirrors the
 * shared player state kept by PlayAudioAndVideoManager and PlayAudioManager in the cover, title,
 * times, seek bar, lyrics and buttons. init reads the current track, its saved position and the
 * player's duration; setPlayListener then registers this view as the MusicProgressListener, so the
 * player pushes buffering, progress, start and completion events back into it. Positions in
 * milliseconds become a 0 to 100 percentage for the seek bar, and a finished drag on the bar
 * becomes milliseconds again for seekTo. Button taps pass a fast-click filter and are dispatched
 * by view id in onViewClicked.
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
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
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
import com.garrenex.master.play.presenter.PlayActHelper;
import com.garrenex.master.play.receive.TTMusicNotifier;
import com.garrenex.master.play.utils.PlayFileUtils;
import com.garrenex.pupil.R;

import java.io.File;

/**
 *  New Version audio play controller
 */

public class AudioNewPlayControlView extends FrameLayout implements MusicProgressListener {
    @BindView(R.id.iv_course_cover)
    ImageView ivCourseCover;//缩略图

    @BindView(R.id.iv_play_right)
    ImageView ivPlayRight;//下一首

    @BindView(R.id.iv_play_status)
    ImageView ivPlayStatus;//播放暂停

    @BindView(R.id.iv_play_model)
    ImageView ivPlayModel;//播放模式
    @BindView(R.id.iv_play_left)
    ImageView ivPlayLeft;//上一首
    @BindView(R.id.iv_play_list)
    ImageView ivPlayList;//播放列表

    @BindView(R.id.audio_lrcView)
    MusicLrcView audioLrcView;

    @BindView(R.id.sb_progress)
    MusicSeekBar sbProgress;//进度条
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;//章节名称
    @BindView(R.id.tv_now_time)
    TextView tvNowTime;//当前播放进度
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;//总时间
    @BindView(R.id.tv_acc)
    TextView tvAcc;

    @BindView(R.id.tv_share)
    TextView tvShare;//分享


    @BindView(R.id.layout_audio)
    LinearLayout layoutAudio;

    @BindView(R.id.ll_share)
    LinearLayout llShare;//分享

    @BindView(R.id.ll_no_lrc)
    LinearLayout llNoLrc;//没有加载到歌词

    private ObjectAnimator rotateAnimation;//旋转动画,用于缩略图
    private Context mContext;
    /**
     * Held in milliseconds as MediaPlayer reports it; both conversions between bar percentage and
     * time divide or multiply by this value.
     */
    private int musicTotalDuration;//当前的音频总时长
    /**
     * Position in milliseconds read in setPlayListener; startPlayMusic seeks to it when the
     * restore flag is set.
     */
    private long lastPlayBeanProgress;

    public AudioNewPlayControlView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    public AudioNewPlayControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context);
    }

    /**
     * The layout must be inflated and bound before anything else here, because every later step
     * uses the bound view fields.
     */
    void init(Context context) {
        LayoutInflater.from(context).inflate(com.garrenex.master.play.R.layout.view_audio_new_play_layout, this);
        ButterKnife.bind(this);
        audioLrcView.setScrollDuration(10);
        initListener();

        PlayAudioAndVideoManager.init().switchPlayMode(ivPlayModel, true);
        // The click interval is 1000 ms while setting up and is lowered to 200 ms at the end of
        // init, so later taps are checked against 200 ms.
        FastClickUtils.init().setMinTimeLimit(1000);

        this.changePlayStateIcon();

        // This first duration is replaced by setPlayListener and again by startPlayMusic;
        // setPlayProgress just below already divides by it.
        musicTotalDuration = PlayAudioManager.init().getMusicPlayer().getDuration();//获取音频总时长
        tvNowTime.setText("00:00");

        //根据存在的进度，自动刷新到上次的播放进度
        MusicPlayListBean playBean = PlayAudioAndVideoManager.init().getCurrentPlayMusicBean();
        long current_play_progress = playBean.getCurrent_play_progress();
        // Only a positive saved position moves the time label and bar; zero keeps the 00:00 set
        // above.
        if (current_play_progress > 0) {
            this.setPlayProgress(current_play_progress);
        }

        //加载缩略图
        ImageUtil.imageLoadFillet(mContext, playBean.getMusic_cover(),
                TextViewUtils.init().getDpValue(mContext, com.garrenex.master.play.R.dimen.margin_017), ivCourseCover);

        this.initPlayAnimation();

        // Without a network the previous and next buttons are disabled and greyed;
        // setLeftRightState can enable them again once playback starts and the list has more than
        // one item.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            ivPlayLeft.setEnabled(false);
            ivPlayRight.setEnabled(false);
            ivPlayLeft.setColorFilter(getResources().getColor(com.garrenex.master.play.R.color.tt_B0B0B1));
            ivPlayRight.setColorFilter(getResources().getColor(com.garrenex.master.play.R.color.tt_B0B0B1));
        }
        tvCourseName.setText(playBean.getMusic_name());
        FastClickUtils.init().setMinTimeLimit(200);
    }

    /**
     * 设置的当前的音频名称和封面
     *
     * @param name
     * @param coverUrl
     */
    public void setAudioCover(String name, String coverUrl) {
        ImageUtil.imageLoadFillet(mContext, coverUrl,
                TextViewUtils.init().getDpValue(mContext, com.garrenex.master.play.R.dimen.margin_017), ivCourseCover);
        if (tvCourseName != null) {
            tvCourseName.setText(name);
        }

    }


    /**
     * 首次加载设置数据
     */
    public void setPlayListener(int skipType) {
        PlayAudioAndVideoManager.init().setMediaPLayerPlayListener(this);
        // Until startPlayMusic reads the real duration, the total comes from a per-user stored
        // value, or 0 when none was saved.
        musicTotalDuration = (int) AppDbHelper.init().getLong(UserHelper.init() //<uid>currentPlayTotalDuration
                .getUniqueIndication() + "currentPlayTotalDuration", 0);
        tvTotalTime.setText(PlayFileUtils.init().formatTime(musicTotalDuration));
        // When no position was saved, the manager's current play progress is used as the default.
        lastPlayBeanProgress = AppDbHelper.init().getLong(//记录退出时的节点
                UserHelper.init().getUniqueIndication() + "lastPlayBeanProgress", PlayAudioAndVideoManager.init().getCurrentPlayProgress());
        if (lastPlayBeanProgress > 0) {
            // A single 300 ms timer delays the update; onTick does nothing and only onFinish acts.
            new CountDownTimer(300, 300) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    // Only a SKIP_FROM_QUICK entry shows the saved position; every other entry
                    // resets the time label to 00:00.
                    if (skipType == PlayActHelper.SKIP_FROM_QUICK) {
                        setPlayProgress(lastPlayBeanProgress);
                    } else {
                        tvNowTime.setText("00:00");
                    }
                }
            }.start();
        } else {
            tvNowTime.setText("00:00");
        }
    }

    /**
     * 歌词和进度条拖动监听
     */
    void initListener() {
        audioLrcView.setOnPlayClickListener(new MusicLrcView.OnPlayClickListener() {
            @Override
            public boolean onPlayClick(long time) {
                return false;
            }
        });

        sbProgress.setOnSeekChangeListener(new SeekChangeListenerHelper() {
            @Override
            public void onStopTrackingTouch(MusicSeekBar seekBar) {
                // With an unknown total of 0 a drag is ignored rather than seeking to position 0.
                if (musicTotalDuration == 0) {
                    return;
                }
                // Example: a bar value of 25 with a total of 200000 ms gives 25 / 100 × 200000 =
                // 50000 ms, which is passed to seekTo and, when lyrics exist, to the lyric view.
                int progress = seekBar.getProgress();
                //百分比转成时间(单位毫秒)
                long curProgess = (long) (progress * 1.0f / 100 * musicTotalDuration);
                //滚动到此时间
                PlayAudioManager.init().getMusicPlayer().seekTo((int) curProgess);
                if (audioLrcView.hasLrc()) {
                    audioLrcView.updateTime(curProgess);
                }
            }

            @Override
            public void onStartTrackingTouch(MusicSeekBar seekBar) {
                // Marks the shared manager as being dragged before the helper's own start handling
                // runs.
                PlayAudioAndVideoManager.init().isDrag = true;
                super.onStartTrackingTouch(seekBar);
            }
        });
    }

    @Override
    public void bufferAndProgress(MediaPlayer mp, int percent) {
        // The buffered percentage is drawn as the bar's second progress, next to the played
        // progress.
        this.sbProgress.setSecondProgress(percent);
    }

    /**
     * 当前歌曲播放完成
     *
     * @param mediaPlayer
     */
    @Override
    public void playComplement(MediaPlayer mediaPlayer) {
        // On completion the icon that changePlayStateIcon uses for the not-playing state is shown.
        ivPlayStatus.setImageResource(com.garrenex.master.play.R.mipmap.icon_play_yellow_pause_01);
    }

    /**
     * @param time 已经播放的时长 ms
     */
    @Override
    public void playProgress(long time) {
        this.setPlayProgress(time);
    }

    /**
     * 设置进度
     */
    private void setPlayProgress(long curProgess) {
        // Example: 30000 ms of a 120000 ms total shows 00:30-style text from formatTime and a bar
        // value of 30000 / 120000 × 100 = 25.0.
        tvNowTime.setText(PlayFileUtils.init().formatTime((int) curProgess));

        float progress = curProgess * 1.0f / musicTotalDuration * 100;//进度百分比
        Log.e("zzzx", "=======" + progress);//获取当前播放的进度
        // A percentage above 100, or a non-number when both values are 0, leaves the bar where it
        // is while the time label still updates.
        if (progress <= 100) {
            sbProgress.setCurrentProgress(progress);
        }

        //滚动到此时间
        if (audioLrcView.hasLrc()) {
            audioLrcView.updateTime(curProgess);
        }
    }

    /**
     * 播放开始
     */
    @Override
    public void startPlayMusic() {
        // Once playback starts the player's real duration replaces the stored total used since
        // setPlayListener.
        musicTotalDuration = PlayAudioManager.init().getMusicPlayer().getDuration();//获取音频总时长
        tvTotalTime.setText(PlayFileUtils.init().formatTime(musicTotalDuration));


        //判断是否进入需要 恢复到上次播放的节点 后的 滚动到上次的进度
        boolean isCanSeekToProgress = AppDbHelper.init().getBoolean(UserHelper.init().getUniqueIndication() + "needSeekToProgress", false);
        // The per-user flag is reset before seeking, so each time the flag is set the jump to the
        // saved position happens once.
        if (isCanSeekToProgress) {
            AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication() + "needSeekToProgress", false);
            PlayAudioManager.init().getMusicPlayer().seekTo((int) lastPlayBeanProgress);
        }


        ivPlayStatus.setImageResource(com.garrenex.master.play.R.mipmap.icon_play_yellow_play_01);
        this.setLeftRightState();
        // The result of the network reminder is ignored here, unlike in onViewClicked, where a
        // true result stops the toggle.
        PlayFileUtils.init().showNetWorkRemindDialog(mContext);
        this.changeMusicAboutStateIcon();
    }

    /**
     * 设置左右按钮状态
     */
    public void setLeftRightState() {
        // With one or no tracks both arrows are disabled and tinted gray; otherwise they are
        // enabled and untinted, which also undoes the grey applied in init when offline.
        if (PlayAudioAndVideoManager.init().getMusicPlayListData().size() <= 1) {
            ivPlayRight.setEnabled(false);
            ivPlayRight.setColorFilter(getResources().getColor(com.garrenex.master.play.R.color.tt_gray));
            ivPlayLeft.setEnabled(false);
            ivPlayLeft.setColorFilter(getResources().getColor(com.garrenex.master.play.R.color.tt_gray));
        } else {
            ivPlayLeft.setEnabled(true);
            ivPlayLeft.clearColorFilter();
            ivPlayRight.setEnabled(true);
            ivPlayRight.clearColorFilter();
        }
    }

    /**
     * 加载歌词
     */
    public void loadLrc(String type, String musicName, String lyric) {
        String filePath = PlayFileUtils.init().getLrcFilePath(type);
        // A non-empty local path for this type means the lyrics are on disk and are loaded
        // directly; otherwise they are fetched from the lyric link.
        if (!TextUtils.isEmpty(filePath)) {
            this.hasLrcShow(true);
            audioLrcView.reset();
            audioLrcView.loadLrc(new File(filePath));
        } else {
            this.downLrcData(type, musicName, lyric);
        }
    }

    /**
     * 去下载歌词数据
     */
    private void downLrcData(String type, String musicName, String lyric) {
        // An empty link or one ending in "png" gets no download and shows the no-lyrics panel.
        if (TextUtils.isEmpty(lyric) || lyric.endsWith("png")) {
            this.hasLrcShow(false);
        } else {
            // The file is named after the track plus "_lyric", and once the download finishes it
            // is loaded from its local path.
            CommonDownBean downBean = new CommonDownBean(musicName + "_lyric", type, lyric);
            TTDownLoadManager.create().downLoad(downBean, new DownLoadStateListenerHelper() {
                @Override
                public void downFinish(CommonDownBean commonDownBean) {
                    File downLoadFile = new File(commonDownBean.getLocal_path());
                    hasLrcShow(true);
                    audioLrcView.loadLrc(downLoadFile);
                }
            });
        }
    }

    /**
     * 设置显示有没有歌词
     *
     * @param isShow
     */
    private void hasLrcShow(boolean isShow) {
        // Showing lyrics only hides the no-lyrics panel; hiding them also resets the lyric view so
        // old lines do not remain.
        if (isShow) {
            llNoLrc.setVisibility(GONE);
        } else {
            llNoLrc.setVisibility(VISIBLE);
            audioLrcView.reset();
        }
    }

    /**
     * 播放状态改变 图标状态改变
     */
    private void changePlayStateIcon() {
        // The icon follows PlayAudioManager's state: the play image while playing and the pause
        // image otherwise.
        if (PlayAudioManager.init().isPlaying()) {
            ivPlayStatus.setImageResource(com.garrenex.master.play.R.mipmap.icon_play_yellow_play_01);
        } else {
            ivPlayStatus.setImageResource(com.garrenex.master.play.R.mipmap.icon_play_yellow_pause_01);
        }
    }

    /**
     * 刷新播放模式和播放状态图标
     */
    public void changeMusicAboutStateIcon() {

        PlayAudioAndVideoManager.init().switchPlayMode(ivPlayModel, true);
        this.changePlayStateIcon();
    }

    /**
     * 页面按钮监听
     *
     * @param view
     */
    @OnClick({R.id.iv_play_model, R.id.iv_play_left, R.id.iv_play_status, R.id.iv_play_right, R.id.iv_play_list})
    public void onViewClicked(View view) {
        // Taps closer together than the FastClickUtils limit are dropped for all five buttons.
        if (FastClickUtils.init().isClickFast()) return;
        int viewId = view.getId();
        if (viewId == com.garrenex.master.play.R.id.iv_play_model) {//播放模式
            PlayAudioAndVideoManager.init().switchPlayMode(ivPlayModel, false);
        } else if (viewId == com.garrenex.master.play.R.id.iv_play_left) {//上一首
            PlayAudioAndVideoManager.init().leftPlay();
        } else if (viewId == com.garrenex.master.play.R.id.iv_play_status) {//播放暂停
            // The no-network check runs first, then the network reminder; either one stops the tap
            // before the state changes.
            if (NetworkUtil.isNoNet(getContext())) {
                ToastUtils.getInstance().showToast("当前无网络");
                return;
            }
            //判断两处网络逻辑
            if (PlayFileUtils.init().showNetWorkRemindDialog(mContext)) {
                return;
            }

            //播放状态切换下
            if (PlayAudioAndVideoManager.init().isPlaying()) {
                YiGuanMananger.init().initMap().btnClickTrack("音频播放页", "点击暂停").track(mContext, "btn_click");
                PlayAudioAndVideoManager.init().pause();
            } else {
                YiGuanMananger.init().initMap().btnClickTrack("音频播放页", "点击播放").track(mContext, "btn_click");
                PlayAudioAndVideoManager.init().playOrPause();
            }

            this.changePlayStateIcon();

            //通知播放状态
            TTMusicNotifier.init().notifyPlayStatus();


        } else if (viewId == com.garrenex.master.play.R.id.iv_play_right) {//下一首
            YiGuanMananger.init().initMap().btnClickTrack("音频播放页", "点击下一首").track(mContext, "btn_click");
            PlayAudioAndVideoManager.init().nextPlay();
        } else if (viewId == com.garrenex.master.play.R.id.iv_play_list) {//课程列表
            YiGuanMananger.init().initMap().btnClickTrack("音频播放页", "点击课程列表").track(mContext, "btn_click");
            ARouter.getInstance().build("/play/playList").navigation();

        }
    }


    /**
     * 初始化旋转动画
     */
    public void initPlayAnimation() {
        // Built as an endless 0 to 360 degree turn of the cover, one turn every 10000 ms at
        // constant speed.
        rotateAnimation = ObjectAnimator.ofFloat(ivCourseCover, "rotation", 0, 360);
        rotateAnimation.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(10000);
    }

    public LinearLayout getLlShare() {
        return llShare;
    }

    public TextView getTvAcc() {
        return tvAcc;
    }

    public TextView getTvShare() {
        return tvShare;
    }

    @Override
    public void playPrepareOk() {

    }

}
