/*
 * Ties this page to the shared PlayAudioAndVideoManager. firstInitView reads the extras, registers
 * the page as the manager's request listener and draws the current entry. secondInitData then uses
 * skipType to choose between requesting a play list and playing the current entry. Course details
 * arrive later through playRelevantData, while String events on the EventBus replay, redraw, cast
 * or close the page. refreshPlayInfo switches between the audio and video areas, refreshPlayState
 * redraws the icons, and onDestroy unsubscribes, drops the listener and pauses a video that is not
 * being cast.
 */
package com.garrenex.master.play.act;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.enums.DialogStatus;
import com.garrenex.master.appcommon.presenter.PurchaseHelper;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.play.R;
import com.garrenex.master.play.bean.CourseInfoBean;
import com.garrenex.master.play.bean.MusicPlayListBean;
import com.garrenex.master.play.databinding.ActPlayDetailBinding;
import com.garrenex.master.play.dialog.ForScreenDeviceDialog;
import com.garrenex.master.play.music.MusicRequestDataListener;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.master.play.music.PlayVideoManager;
import com.garrenex.master.play.presenter.PlayActHelper;
import com.garrenex.master.play.receive.TTMusicNotifier;
import com.garrenex.screen.ForScreenManager;

/**
 * 播放详情页: plays the current course of the play list (audio with lyrics, or video), with
 * previous/next, play mode, the play list, sharing, full screen and casting.
 * Extras: skipToPlayType (PlayActHelper.SKIP_*), token (album), course_token, categoryId,
 * pkg_token (new-gift pack) and finishType (1 = back to the pack's page).
 * Type 2 shows what already plays; type 6 loads the album's list first; the others play the
 * current entry of the list their caller has set. A course that is neither free nor bought stops
 * at the buy prompt.
 */
@Route(path = "/play/playdetail")
public class PlayDetailAct extends BaseActivity<ActPlayDetailBinding> implements MusicRequestDataListener {
    /**
     * One of the PlayActHelper.SKIP_* values; SKIP_FROM_FIRST when the extra is missing.
     */
    private int skipType;
    private String albumToken;
    private String courseToken;
    private String categoryId;
    private String pkgToken;
    /**
     * 1 makes finish open the pack page, but only when pkgToken is non-empty.
     */
    private int finishType;
    private PlayActHelper playActHelper;
    /**
     * Null until playRelevantData delivers details; the share dialogs receive whatever it holds at
     * that moment.
     */
    private CourseInfoBean courseInfoBean;
    /**
     * Created on first use and reused afterwards.
     */
    private ForScreenDeviceDialog screenDeviceDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.act_play_detail;
    }

    @Override
    protected void firstInitView() {
        skipType = getIntent().getIntExtra(PlayActHelper.SKIP_PLAY_TYPE, PlayActHelper.SKIP_FROM_FIRST);
        albumToken = getIntent().getStringExtra("token");
        // Callers may send the album under either key; a non-empty token wins.
        if (TextUtils.isEmpty(albumToken)) {
            albumToken = getIntent().getStringExtra("album_token");
        }
        courseToken = getIntent().getStringExtra("course_token");
        categoryId = getIntent().getStringExtra("categoryId");
        pkgToken = getIntent().getStringExtra("pkg_token");
        finishType = getIntent().getIntExtra("finishType", 0);
        playActHelper = new PlayActHelper(this);

        PlayAudioAndVideoManager.init().setMusicRequestDataListener(this);
        PlayAudioAndVideoManager.init().setCategoryId(categoryId);
        // A quick entry leaves the stored id untouched, so playCurrent keeps the pack of an
        // earlier opening; every other entry overwrites it, storing an empty string when there is
        // no pack.
        if (skipType != PlayActHelper.SKIP_FROM_QUICK) {
            // the course info of a new-gift pack comes from the pack's own endpoint
            AppDbHelper.init().put("new_gift_pack_id", TextUtils.isEmpty(pkgToken) ? "" : pkgToken);
        }
        initListener();
        // Draws the current entry before secondInitData decides what to load, so the page is
        // filled even while a list request is pending.
        refreshPlayInfo();
    }

    private void initListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.ivVideoBack.setOnClickListener(v -> finish());
        // One anti-double-click instance serves both share buttons.
        OnAntiDoubleClickListener share = new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                playActHelper.showShareDialog(courseInfoBean);
            }
        };
        mBinding.ivShare.setOnClickListener(share);
        mBinding.ivVideoShare.setOnClickListener(share);
        mBinding.ivVideoTouPin.setOnClickListener(v -> showForScreenDialog());
        // the bar shown when the page is scrolled up: the same controls as the player
        mBinding.ivPre.setOnClickListener(v -> PlayAudioAndVideoManager.init().leftPlay());
        mBinding.ivNext.setOnClickListener(v -> PlayAudioAndVideoManager.init().nextPlay());
        mBinding.btnPlay.setOnClickListener(v -> {
            if (PlayAudioAndVideoManager.init().isPlaying()) {
                PlayAudioAndVideoManager.init().pause();
            } else {
                PlayAudioAndVideoManager.init().playOrPause();
            }
            TTMusicNotifier.init().notifyPlayStatus();
        });
        // The click passes false where refreshPlayState passes true to the same call.
        mBinding.ivModelOne.setOnClickListener(v -> PlayAudioAndVideoManager.init().switchPlayMode(mBinding.ivModelOne, false));
        mBinding.ivPlayList.setOnClickListener(v -> ARouter.getInstance().build("/play/playList").navigation(this));
        // The flow title appears only when the bar is fully collapsed. With a scroll range of 300,
        // an offset of -300 shows it and -120 hides it. The offset check keeps it hidden when both
        // the range and the offset are 0.
        mBinding.appbarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) ->
                mBinding.rlAudioFlowTitle.setVisibility(verticalOffset != 0
                        && Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() ? View.VISIBLE : View.GONE));

        mBinding.aliVideoAvpcv.setVideoPlayListener(new com.garrenex.master.play.view.AliVideoPlayControlView.VideoPlayListener() {
            @Override
            public void playOrPauseOption() {
                PlayAudioAndVideoManager.init().playOrPause();
            }

            @Override
            public void retryOption() {
                PlayAudioAndVideoManager.init().againPlay();
            }

            @Override
            public void isFull(boolean isFull) {
                // isFull is the state before the switch
                setFullScreen(!isFull);
            }

            @Override
            public void videoOption(String optionName) {
                // Only the share option is handled; the others are ignored.
                if ("分享".equals(optionName)) {
                    playActHelper.showShareDialog(courseInfoBean);
                }
            }
        });

        // Events are compared as plain strings, so an unknown name falls to the default branch and
        // does nothing.
        EventBus.getInstance().subscribe(this, String.class, event -> {
            switch (event) {
                case "loadPlayListComplement":
                    // Plays the current entry once a list has loaded, through the same free check
                    // as the other entry types.
                    playCurrent();
                    break;
                case "needRefreshPlayMusicData":
                case "RefreshSongUIEvent":
                case "StartPlayVideoEvent":
                    refreshPlayInfo();
                    break;
                case "needChangePlayStateIcon":
                    refreshPlayState();
                    break;
                case "showWifiSearch":
                case "reConnectDevice":
                    showForScreenDialog();
                    break;
                case "exitScreen":
                    ForScreenManager.getInstance().stopPlay();
                    break;
                case "CancelFlowFinish":
                    // Goes through the overridden finish, so the pack page can still open.
                    finish();
                    break;
                default:
                    break;
            }
        });
        // a course that is not free or bought: the player stopped before it
        EventBus.getInstance().subscribe(this, MusicPlayListBean.class, this::showBuyPrompt);
    }

    @Override
    protected void secondInitData() {
        PlayAudioAndVideoManager manager = PlayAudioAndVideoManager.init();
        // An album entry always requests a fresh list, and a pack token switches to the pack's own
        // list request; the loadPlayListComplement event later triggers playCurrent.
        if (skipType == PlayActHelper.SKIP_FROM_Token) {
            if (TextUtils.isEmpty(pkgToken)) {
                playActHelper.requestPlayList(albumToken, courseToken, categoryId);
            } else {
                playActHelper.requestNewPackPlayList(albumToken, courseToken, pkgToken);
            }
        } else if (skipType == PlayActHelper.SKIP_FROM_QUICK) {
            if (manager.getMusicPlayListData().isEmpty()) {
                // nothing in the list (e.g. after a restart): the last played album
                playActHelper.requestPlayList(albumToken, courseToken, categoryId);
            } else if (!manager.isPlaying() && !hasSource()) {
                playCurrent();
            }
        } else {
            playCurrent();
        }
    }

    /**
     * Whether the player holds the current course (playing or paused).
     */
    private boolean hasSource() {
        // A total duration of 0 counts as no source.
        return PlayAudioAndVideoManager.init().getPlayTotaleDuration() > 0;
    }

    /**
     * 播放播放列表的当前课程
     */
    private void playCurrent() {
        PlayAudioAndVideoManager manager = PlayAudioAndVideoManager.init();
        if (manager.getMusicPlayListData().isEmpty()) {
            // With an empty list nothing happens, and the page keeps what refreshPlayInfo drew
            // earlier.
            return;
        }
        MusicPlayListBean bean = manager.getCurrentPlayMusicBean();
        // Redrawn before the free check so the title and cover match even when the buy prompt
        // stops playback.
        refreshPlayInfo();
        // Only course_is_free is checked; a course that fails it is never sent to
        // getPlayDataFromService.
        if (!bean.isCourse_is_free()) {
            showBuyPrompt(bean);
            return;
        }
        // The stored pack id, empty for entries without a pack, goes with the request.
        manager.getPlayDataFromService(bean, AppDbHelper.init().getString("new_gift_pack_id"));
    }

    private void showBuyPrompt(MusicPlayListBean bean) {
        // Bus events and request callbacks can arrive while the page is closing; no dialog is
        // shown then.
        if (isFinishing()) {
            return;
        }
        // After a purchase, the callback posts refresh_act_album_detail so album pages can reload.
        PurchaseHelper.init().showBuyDialog(this, bean.getAlbum_price(), -100, bean.getAlbum_token(),
                o -> EventBus.getInstance().post("refresh_act_album_detail"), 1);
    }

    /**
     * 标题、封面和音频/视频区域跟随当前课程
     */
    private void refreshPlayInfo() {
        MusicPlayListBean bean = PlayAudioAndVideoManager.init().getCurrentPlayMusicBean();
        // music_type 2 selects the video area; every other value is treated as audio.
        boolean video = bean.getMusic_type() == 2;
        mBinding.tvTitle.setText(bean.getMusic_name());
        mBinding.tvVideoTitle.setText(bean.getMusic_name());
        mBinding.rlMusicTitle.setVisibility(video ? View.GONE : View.VISIBLE);
        mBinding.rlVideo.setVisibility(video ? View.VISIBLE : View.GONE);
        mBinding.audioApcv.setVisibility(video ? View.GONE : View.VISIBLE);
        if (video) {
            mBinding.aliVideoAvpcv.setPlayListener();
            mBinding.aliVideoAvpcv.setFullTvTitle(bean.getMusic_name());
            mBinding.aliVideoAvpcv.changePlayStateIcon();
        } else {
            mBinding.audioApcv.setPlayListener(skipType);
            mBinding.audioApcv.setAudioCover(bean.getMusic_name(), TextUtils.isEmpty(bean.getMusic_cover()) ? bean.getAlbum_cover() : bean.getMusic_cover());
            mBinding.audioApcv.setLeftRightState();
        }
        // Ends with refreshPlayState so the icons match the area just shown.
        refreshPlayState();
    }

    private void refreshPlayState() {
        boolean playing = PlayAudioAndVideoManager.init().isPlaying();
        mBinding.btnPlay.setImageResource(playing ? R.mipmap.album_icon_pause : R.mipmap.album_icon_play);
        PlayAudioAndVideoManager.init().switchPlayMode(mBinding.ivModelOne, true);
        // The control to update is chosen by the manager's isPlayVideo, not by the current bean.
        if (PlayAudioAndVideoManager.init().isPlayVideo()) {
            mBinding.aliVideoAvpcv.changePlayStateIcon();
        } else {
            mBinding.audioApcv.changeMusicAboutStateIcon();
        }
    }

    @Override
    public void playRelevantData(CourseInfoBean courseInfoBean) {
        // A null result, or details that arrive while the page is closing, are dropped.
        if (courseInfoBean == null || isFinishing()) {
            return;
        }
        this.courseInfoBean = courseInfoBean;
        // The areas are redrawn before the album block and the cover or lyrics are filled in.
        refreshPlayInfo();
        mBinding.tvAlbumInfoTitle.setText(courseInfoBean.getAlbumTitle());
        mBinding.tvAlbumInfoContent.setText(courseInfoBean.getSubTitle());
        ImageUtil.imageLoad(this, courseInfoBean.getSmallCover(), mBinding.ivAlbumInfoCover, R.color.tt_gray);
        // Here courseType 2 from the details picks the video cover; any other type loads lyrics by
        // course id, title and lyric URL.
        if (courseInfoBean.getCourseType() == 2) {
            mBinding.aliVideoAvpcv.setCover(courseInfoBean.getCourseCover());
        } else {
            mBinding.audioApcv.loadLrc(courseInfoBean.getId(), courseInfoBean.getTitle(), courseInfoBean.getAudioLyricUrl());
        }
    }

    /**
     * Whatever code arrives, the buy prompt for the current entry is shown; albumToken and
     * musicToken are not used.
     */
    @Override
    public void playRelevantDataFail(int code, String albumToken, String musicToken) {
        // 30006: the course is not bought
        showBuyPrompt(PlayAudioAndVideoManager.init().getCurrentPlayMusicBean());
    }

    private void setFullScreen(boolean full) {
        // The helper resizes rlVideo and the control view switches its own layout; the title bar
        // and scrolling content are hidden in full screen and shown again afterwards.
        if (full) {
            playActHelper.startFullscreen(mBinding.rlVideo);
            mBinding.aliVideoAvpcv.startFullscreen();
        } else {
            playActHelper.stopFullscreen(mBinding.rlVideo);
            mBinding.aliVideoAvpcv.stopFullscreen();
        }
        mBinding.rlDefaultTitle.setVisibility(full ? View.GONE : View.VISIBLE);
        mBinding.coordinator.setVisibility(full ? View.GONE : View.VISIBLE);
    }

    private void showForScreenDialog() {
        MusicPlayListBean bean = PlayAudioAndVideoManager.init().getCurrentPlayMusicBean();
        // Later calls show the same dialog again with the current entry's URL.
        if (screenDeviceDialog == null) {
            screenDeviceDialog = new ForScreenDeviceDialog() {
                @Override
                protected void onForScreenDialogCall(DialogStatus action) {
                    if (action == DialogStatus.connected) {
                        // the dialog casts the course: the device plays it instead of the phone
                        PlayVideoManager.init().pause();
                    } else if (action == DialogStatus.startPlayer) {
                        mBinding.aliVideoAvpcv.getThrowingScreen().setVisibility(View.VISIBLE);
                    }
                }

                @Override
                protected void onForScreenProgress(long duration, long position) {
                    // The position is multiplied by 1000 before display, so 12 becomes 12000.
                    mBinding.aliVideoAvpcv.showVideoProgressInfo(position * 1000);
                }
            };
        }
        // The control view's current isFull value is passed so the dialog matches the screen mode.
        screenDeviceDialog.show(this, bean.getMusic_url(), mBinding.aliVideoAvpcv.isFull);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape counts as full screen; any other orientation clears the flag.
        mBinding.aliVideoAvpcv.setVideoisFull(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In full screen, back leaves full screen and is consumed instead of closing the page.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.aliVideoAvpcv.isFull) {
            setFullScreen(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Both back buttons and the CancelFlowFinish event pass through here, so each of them
        // opens the pack page when finishType is 1 and a pack token is present.
        if (finishType == 1 && !TextUtils.isEmpty(pkgToken)) {
            ARouter.getInstance().build("/find/newGiftAlbumH5").withString("pkg_token", pkgToken).navigation();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing and clearing the listener first keep later events and request results from
        // reaching a destroyed page.
        EventBus.getInstance().unsubscribe(this);
        PlayAudioAndVideoManager.init().setMusicRequestDataListener(null);
        // While casting, the video is left running.
        if (PlayAudioAndVideoManager.init().isPlayVideo() && !ForScreenManager.getInstance().isForScreening()) {
            // the video can't be seen without this page
            PlayVideoManager.init().pause();
        }
        super.onDestroy();
    }
}
