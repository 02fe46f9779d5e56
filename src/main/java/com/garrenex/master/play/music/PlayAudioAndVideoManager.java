/*
 * Keeps one shared playlist and a current index, and routes each track to an audio or a video
 * engine by its type. A track change goes through leftPlay or nextPlay, then dealNextPlayMode
 * applies the stored play mode, and getPlayDataFromService fetches the course details and passes
 * the updated bean to playMusic. The engines call back through the MusicVideoPlayRelevantListener
 * methods, which fan events out to up to three registered listeners and advance to the next track
 * when one finishes. Playback position, covers, tokens and play mode are saved under keys prefixed
 * with the user's unique indication, so each user keeps separate values.
 */
package com.garrenex.master.play.music;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.garrenex.libsdk.ebus.EBus;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.db.AlbumCommonClockDBUtils;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.down.DownCourseInfo;
import com.garrenex.master.appcommon.down.MyDownDBUtils;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpMsgResultSubscriber;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.utils.DateUtils;
import com.garrenex.master.appcommon.utils.PollingUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.ViewManager;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.play.PlayApi;
import com.garrenex.master.play.R;
import com.garrenex.master.play.act.PlayDetailAct;
import com.garrenex.master.play.bean.AlbumLastRecordBean;
import com.garrenex.master.play.bean.CourseInfoBean;
import com.garrenex.master.play.bean.MusicPlayListBean;
import com.garrenex.master.play.receive.TTMusicNotifier;
import com.garrenex.master.play.utils.AlbumLastRecordUtils;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class PlayAudioAndVideoManager implements MusicVideoPlayRelevantListener {
    /**
     * Index into ttMusicPlayList of the track that is playing or about to play; it is public, so
     * other code may move it, and playMusic saves it for the user.
     */
    public int currentPlayPosition;
    private static PlayAudioAndVideoManager avManager;
    private OnlyMainActivityPlayProgressListener mainPlayProgress;
    /**
     * Static, like requestDataListener below, so the listener registered last is the one kept; it
     * alone makes a finished track auto-advance.
     */
    private static MusicProgressListener playerListener;
    private LockMusicProgressListener lockMusicProgressListener;
    private static MusicRequestDataListener requestDataListener;
    /**
     * STREAM_MUSIC volume saved by closeVolume and restored by openVolume; it stays 0 until
     * closeVolume first runs.
     */
    private int currentVolume;
    private boolean isAutoPlayCompletion;//是否自动播放完成
    private int play_type;  //播放类型，2为视频，其余为音频
    /**
     * The bean last handed to playMusic; nextPlay compares its token with the list entry at
     * currentPlayPosition to decide whether to step forward.
     */
    public MusicPlayListBean currentPlay;
    /**
     * Static playlist; the setters refill this same list object, so a reference from
     * getMusicPlayListData sees later changes.
     */
    private static List<MusicPlayListBean> ttMusicPlayList;
    /**
     * One-shot flag set on start and pause; the first positive progress report afterwards clears
     * it and posts an album list refresh.
     */
    private boolean albumPlayStatus;

    /**
     * Optional category sent with each study record once set; it stays in effect until
     * setCategoryId changes it.
     */
    private  String categoryId;

    /**
     * Creates the shared instance lazily; the null check is repeated inside the lock so two
     * threads racing here still end up with one instance.
     */
    public static PlayAudioAndVideoManager init() {
        if (avManager == null) {
            synchronized (PlayAudioAndVideoManager.class) {
                if (avManager == null) {
                    avManager = new PlayAudioAndVideoManager();
                }
            }
        }
        return avManager;
    }

    public PlayAudioAndVideoManager() {
        ttMusicPlayList = new ArrayList<>();
    }

    /**
     * Falls back to a new empty bean instead of null when the index is at or past the end of the
     * list, so callers can read its fields directly.
     */
    public MusicPlayListBean getCurrentPlayMusicBean() {
        if (ttMusicPlayList != null) {
            if (currentPlayPosition < ttMusicPlayList.size()) {
                return ttMusicPlayList.get(currentPlayPosition);
            }
        }
        return new MusicPlayListBean();
    }

    /**
     * 重置当前播放位置
     */
    public void reSetCurrentPosition(String music_token) {
        // The first entry with a matching token wins; an empty token or no match leaves
        // currentPlayPosition unchanged.
        if (ttMusicPlayList != null && !TextUtils.isEmpty(music_token)) {
            for (int i = 0; i < ttMusicPlayList.size(); i++) {
                if (music_token.equals(ttMusicPlayList.get(i).getMusic_token())) {
                    currentPlayPosition = i;
                    return;
                }
            }
        }
    }

    public List<MusicPlayListBean> getMusicPlayListData() {
        return ttMusicPlayList;
    }


    public MusicPlayListBean getPositionOfPlayListData(int position) {
        if (position < ttMusicPlayList.size()) return ttMusicPlayList.get(position);
        return new MusicPlayListBean();
    }

    /**
     * Replaces the whole playlist with one entry but leaves currentPlayPosition as it was, so
     * callers that want that entry must set the index to 0.
     */
    public void setMusicPlayListData(MusicPlayListBean musicPlayListBean) {
        ttMusicPlayList.clear();
        ttMusicPlayList.add(musicPlayListBean);
    }

    public void setMusicPlayListData(List<MusicPlayListBean> ttMusicPos) {
        ttMusicPlayList.clear();
        // A null or empty list leaves the playlist empty after the clear.
        if (ttMusicPos != null && ttMusicPos.size() > 0) {
            ttMusicPlayList.addAll(ttMusicPos);
        }
    }



    public void playMusic(MusicPlayListBean musicPlayListBean) {
        // A null bean only pauses and changes none of the saved state.
        if (musicPlayListBean == null) {
            pause();
            return;
        }
        currentPlay = musicPlayListBean;
        // These values are saved before the URL check below, so a bean whose URL is empty is still
        // recorded as the last played one.
        AppDbHelper.init().putInt(UserHelper.init().getUniqueIndication() + "playListCurrentPosition", currentPlayPosition);
        AppDbHelper.init().put(UserHelper.init().getUniqueIndication() + "lastPlayAlbumCover", musicPlayListBean.getAlbum_cover());
        AppDbHelper.init().put(UserHelper.init().getUniqueIndication() + "lastPlayCourseCover", musicPlayListBean.getMusic_cover());
        AppDbHelper.init().put(UserHelper.init().getUniqueIndication() + "lastPlayCourseToken", musicPlayListBean.getMusic_token());
        AppDbHelper.init().put(UserHelper.init().getUniqueIndication() + "lastPlayAlbumToken", musicPlayListBean.getAlbum_token());
        play_type = musicPlayListBean.getMusic_type();
        // Both engines are stopped first so the previous track never keeps playing alongside the
        // new one.
        PlayVideoManager.init().stop();
        PlayAudioManager.init().stopMusic();
        if (TextUtils.isEmpty(musicPlayListBean.getMusic_url())) {
            ToastUtils.getInstance().showShortToast("播放链接地址错误");
            return;
        }
        // Only the engine that will play gets this manager as its listener and the other one is
        // cleared, so progress and completion callbacks come from one source at a time.
        if (play_type == 2) {
            PlayVideoManager.init().setMediaPLayerPlayListener(this);
            PlayAudioManager.init().setMediaPLayerPlayListener(null);
            PlayVideoManager.init().playVideo(musicPlayListBean.getMusic_url());
            TTMusicNotifier.init().cancelAll();
        } else {
            TTMusicNotifier.init().notify(musicPlayListBean);
            PlayAudioManager.init().setMediaPLayerPlayListener(this);
            PlayVideoManager.init().setMediaPLayerPlayListener(null);
            PlayAudioManager.init().playMusic(musicPlayListBean.getMusic_url());
        }

        if ("20".equals(musicPlayListBean.getAlbum_token())) {
            EventBus.getInstance().post("refresh_class_song_list");
        }
    }

    /**
     * 播放上一首
     */
    public void leftPlay() {
        // Progress is in milliseconds and is sent in seconds, e.g. 45 300 ms uploads 45; tracks
        // played for 3 s or less send nothing.
        if (currentPlayPosition >= 0 && getCurrentPlayProgress() > 3000) {
            MusicPlayListBean musicPlayData = ttMusicPlayList.get(currentPlayPosition);
            upLoadStudyRecord(musicPlayData.getMusic_token(), musicPlayData.getAlbum_token(), getCurrentPlayProgress() / 1000);
        }
        leftPlay(true);
    }

    public void leftPlay(boolean postLogin) {
        LogUtil.e("播放上一首===" + currentPlayPosition);
        // Stepping back from index 0 wraps to the last entry.
        if (currentPlayPosition == 0) {
            MusicPlayListBean musicPlayData = ttMusicPlayList.get(ttMusicPlayList.size() - 1);
            // A track that isn't free is not played: playback pauses, the notification shows the
            // paused state and, when postLogin is true, the locked bean is posted for subscribers
            // to handle.
            if (!musicPlayData.isCourse_is_free()) {
                pause();
                TTMusicNotifier.init().notifyPlayStatus();
                if (postLogin) {
                    EventBus.getInstance().post(musicPlayData);
                }
            } else {
                currentPlayPosition = ttMusicPlayList.size() - 1;
                // The index has already been moved here; dealNextPlayMode only adjusts it for the
                // play mode and then fetches the track.
                dealNextPlayMode();
            }
        } else {
            MusicPlayListBean musicPlayData = ttMusicPlayList.get(currentPlayPosition - 1);
            if (!musicPlayData.isCourse_is_free()) {
                pause();
                TTMusicNotifier.init().notifyPlayStatus();
                if (postLogin) {
                    EventBus.getInstance().post(musicPlayData);
                }
            } else {
                isDrag = false;
                currentPlayPosition--;
                dealNextPlayMode();
            }
        }
    }



    /**
     * Time of the last accepted nextPlay() call in epoch milliseconds.
     */
    private long complementTime = 0;

    public void nextPlay() {
        // Calls that arrive within 800 ms of the last accepted one are dropped, so a completion
        // callback and a button tap close together advance only one track.
        if (System.currentTimeMillis() - complementTime < 800) {
            return;
        }
        complementTime = System.currentTimeMillis();
        if (currentPlayPosition >= 0) {
            if (getCurrentPlayProgress() > 3000) {
                MusicPlayListBean musicPlayData = ttMusicPlayList.get(currentPlayPosition);
                upLoadStudyRecord(musicPlayData.getMusic_token(), musicPlayData.getAlbum_token(), getCurrentPlayProgress() / 1000);
            }
            nextPlay(true);
        }
    }

    public void nextPlay(boolean postLogin) {
        if (ttMusicPlayList != null && ttMusicPlayList.size() > 0) {
            // At the last entry video stays put with a toast, while audio wraps to index 0 without
            // checking whether that entry is free.
            if (currentPlayPosition == ttMusicPlayList.size() - 1) {
                if (play_type == 2) {
                    ToastUtils.getInstance().showShortToast("已经最后一集了");
                } else {
                    currentPlayPosition = 0;
                    dealNextPlayMode();
                }
            } else {
                isDrag = false;
                boolean advanced = false;
                // Steps forward only when the entry at the index is the one that is playing; if
                // the index was already moved elsewhere, that entry is played instead. E.g. tokens
                // A,B,C at index 0 with A playing: the index becomes 1 and B is checked.
                if (ttMusicPlayList.get(currentPlayPosition).getMusic_token().equals(currentPlay.getMusic_token())) {
                    currentPlayPosition++;
                    advanced = true;
                }
                MusicPlayListBean musicPlayData = ttMusicPlayList.get(currentPlayPosition);
                if (!musicPlayData.isCourse_is_free()) {
                    // In single-loop mode (1) a locked next track is not a stop, because
                    // dealNextPlayMode may step back to the track that just finished.
                    if (AppDbHelper.init().getInt(UserHelper.init().getUniqueIndication() + "musicPlayMode", 0) == 1) {
                        dealNextPlayMode();
                    } else {
                        // Undo the increment above, if any, so the position stays on the track that was
                        // playing while playback pauses on the locked one.
                        if (advanced)
                            currentPlayPosition--;
                        pause();
                        TTMusicNotifier.init().notifyPlayStatus();
                        if (postLogin) {
                            EventBus.getInstance().post(musicPlayData);
                        }
                    }
                } else {
                    dealNextPlayMode();
                }
            }
        }
    }

    public void playOrPause() {
        // Video toggles inside its own engine; for audio the playing and paused cases are split so
        // that leaving playback first goes through postLeaveinfo.
        if (play_type == 2) {
            PlayVideoManager.init().playOrPause();
        } else {
            if (PlayAudioManager.init().isPlaying()) {
                postLeaveinfo();
                PlayAudioManager.init().pauseMusic();
            } else {
                PlayAudioManager.init().playOrPause();
            }
        }
    }

    public void pause() {
        albumPlayStatus = true;
        MusicPlayListBean musicPlayListBean = getCurrentPlayMusicBean();
        // Only the audio engine's state is checked here, so postLeaveinfo and the first video
        // pause run only while audio is playing.
        boolean playing = PlayAudioManager.init().isPlaying();
        if (playing) {
            PlayVideoManager.init().pause();
            postLeaveinfo();
        }
        // A listen longer than 3 s is uploaded in seconds before both engines are paused.
        if (currentPlayPosition >= 0 && getCurrentPlayProgress() > 3000) {
            upLoadStudyRecord(musicPlayListBean.getMusic_token(), musicPlayListBean.getAlbum_token(), getCurrentPlayProgress() / 1000);
        }
        // Both engines are paused whatever the current type, so a stray player on the other engine
        // also stops.
        PlayVideoManager.init().pause();
        PlayAudioManager.init().pauseMusic();
    }

    public boolean isPlayVideo() {
        // play_type comes from the last bean passed to playMusic, so this and isPlaying reflect
        // that track until another is played.
        return play_type == 2;
    }

    public boolean isPlaying() {
        if (play_type == 2) {
            return PlayVideoManager.init().isPlaying();
        } else {
            return PlayAudioManager.init().isPlaying();
        }
    }


    /**
     * Turns the index chosen by the caller into the track to fetch, according to the play mode
     * stored for the user.
     */
    private void dealNextPlayMode() {
        String newGitPkgID = null;
        int currentMusicPlayMode;
        if (play_type == 2) {
            // Video ignores the stored mode and always uses list order, leaving the index as the
            // caller set it.
            currentMusicPlayMode = 0;//视频固定按列表循环
        } else {
            currentMusicPlayMode = AppDbHelper.init().getInt(UserHelper.init().getUniqueIndication() + "musicPlayMode", 0);
        }

        switch (currentMusicPlayMode) {
            case 0:
                LogUtil.e("循环播放===" + currentPlayPosition);
                break;//列表循环
            case 1:
                // After an automatic completion nextPlay has already stepped forward, so stepping
                // back replays the same track: track 2 finishes, nextPlay moves to 3, this returns
                // to 2. At index 0 there is no step back, so after a wrap from the last entry the
                // first one plays.
                if (isAutoPlayCompletion && currentPlayPosition > 0) {
                    currentPlayPosition--;
                }
                break;//单曲循环
            case 2:
                // Any index from 0 to size-1, which may be the track that just played.
                currentPlayPosition = new Random().nextInt(ttMusicPlayList.size());
                break;//随机播放
        }
        // A stored new gift pack id switches the fetch to the pack endpoint in
        // getPlayDataFromService.
        newGitPkgID = AppDbHelper.init().getString("new_gift_pack_id");
        getPlayDataFromService(ttMusicPlayList.get(currentPlayPosition), newGitPkgID);
        // Cleared after use so that a manual skip later in single-loop mode moves on instead of
        // stepping back.
        isAutoPlayCompletion = false;
        EventBus.getInstance().post("needRefreshPlayMusicData");
    }

    /**
     * An empty pack id selects the regular course info request.
     */
    public void getPlayDataFromService(MusicPlayListBean mPlayBean) {
        getPlayDataFromService(mPlayBean, "");
    }

    /**
     * 获取音频信息
     */
    public void getPlayDataFromService(MusicPlayListBean playBean, String newGitPkgID) {
        // With the screen off, a dim wake lock that also turns the screen on is held for 1000 ms;
        // the timed acquire releases it on its own.
        if (!PollingUtils.isScreenOn(MyApplication.getInstance())) {
            PowerManager pm = (PowerManager) MyApplication.getInstance().getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, this.getClass().getName());
            if (wl != null) {
                wl.acquire(1000);
            }
        }
        // This check comes after the wake lock, so a missing bean or token still wakes the screen
        // briefly but sends no request.
        if (playBean == null || TextUtils.isEmpty(playBean.getMusic_token())) {

            return;
        }
        // A stored progress above 0 is copied into the bean; -1 or 0 leaves its own progress
        // untouched.
        long storedProgress = AppDbHelper.init().getLong(UserHelper.init().getUniqueIndication() + "lastPlayBeanProgress", -1);
        if (storedProgress > 0) {
            playBean.setCurrent_play_progress(storedProgress);
        }
        Flowable<HttpResult<JsonObject>> flowable;
        Map<String, Object> params = new HashMap<>();
        params.put("albumId", playBean.getAlbum_token());
        // Regular courses send the token as "id"; pack courses send it as "courseId" with "packId"
        // to a different endpoint, and both send "albumId".
        if (TextUtils.isEmpty(newGitPkgID)) {
            params.put("id", playBean.getMusic_token());
            flowable = BaseClient.getRetrofitNew().create(PlayApi.class).getCourseInfo(params);
        } else {
            params.put("courseId", playBean.getMusic_token());
            params.put("packId", newGitPkgID);
            flowable = BaseClient.getRetrofitNew().create(PlayApi.class).getNewPackCourseInfo(params);
        }
        DirectRequestApiManager.init().addSubscription(flowable, new HttpResultSubscriber<JsonObject>() {

            @Override
            public void onFailure(int errorType, Throwable throwable) {
                // Offline (or the server failing), a downloaded copy still plays from its local path.
                DownCourseInfo down = MyDownDBUtils.init().queryDownCourse(playBean.getAlbum_token(), playBean.getMusic_token());
                // A downloaded copy is played from its local path whatever the error was.
                if (down != null) {
                    playBean.setMusic_url(down.getLocal_path());
                    playMusic(playBean);
                    return;
                }
                // The data listener is told of a failure only for regular requests with error type
                // 30006 and an album token other than "20"; every other failure ends quietly.
                if (TextUtils.isEmpty(newGitPkgID)) {
                    if (errorType == 30006 && !"20".equals(playBean.getAlbum_token())) {
                        if (requestDataListener != null)
                            requestDataListener.playRelevantDataFail(errorType, playBean.getAlbum_token(), playBean.getMusic_token());
                    }
                }
            }

            @Override
            public void onSuccess(JsonObject data) {
                // The playlist bean itself is updated in place, so when it came from
                // ttMusicPlayList the list entry now holds the server's URL, type, covers and
                // titles.
                CourseInfoBean courseInfoBean = GsonUtils.init().fromJsonObject(data.toString(), CourseInfoBean.class);
                if (courseInfoBean != null) {
                    playBean.setMusic_url(courseInfoBean.getMediaUrl());
                    playBean.setMusic_seconds(String.valueOf(courseInfoBean.getDuration()));
                    playBean.setMusic_type(courseInfoBean.getCourseType());
                    playBean.setMusic_lrc_url(courseInfoBean.getAudioLyricUrl());
                    playBean.setAlbum_cover(courseInfoBean.getSmallCover());
                    playBean.setMusic_cover(courseInfoBean.getCourseCover());
                    playBean.setMusic_name(courseInfoBean.getTitle());
                    playBean.setMusic_author(courseInfoBean.getAuthor());
                    playBean.setAlbum_token(courseInfoBean.getAlbumId());
                    playBean.setAlbum_title(courseInfoBean.getAlbumTitle());
                    playBean.setStu_num(String.valueOf(courseInfoBean.getActualStudyNum()));
                    playBean.setTeacher_ID(String.valueOf(courseInfoBean.getTeacherId()));
                    playBean.setTeacher_name(courseInfoBean.getAuthor());
                }

                // A downloaded copy takes priority over the media URL just received, and the info
                // bean is marked as local for the data listener.
                DownCourseInfo downCourseInfo = MyDownDBUtils.init().queryDownCourse(playBean.getAlbum_token(), playBean.getMusic_token());
                if (downCourseInfo != null) {
                    if (courseInfoBean != null)
                        courseInfoBean.setLocalData(true);
                    playBean.setMusic_url(downCourseInfo.getLocal_path());
                }
                // playMusic reads the updated music type to choose the engine, so the fields above
                // must be set before this call.
                playMusic(playBean);
                if (playBean.getMusic_type() == 2) {
                    EventBus.getInstance().post("StartPlayVideoEvent");
                }
                // The listener receives courseInfoBean, which is null when the response could not
                // be parsed.
                if (requestDataListener != null) {
                    requestDataListener.playRelevantData(courseInfoBean);
                }

            }
        });

    }

    /**
     * The three overloads each keep one listener of their type; a new call replaces the previous
     * one and null unregisters it, since every use is null-checked.
     */
    public void setMediaPLayerPlayListener(OnlyMainActivityPlayProgressListener onLyMainActivityPlayProgress) {
        this.mainPlayProgress = onLyMainActivityPlayProgress;
    }

    /**
     * 注册监听
     */
    public void setMediaPLayerPlayListener(MusicProgressListener listener) {
        playerListener = listener;
    }

    public void setMediaPLayerPlayListener(LockMusicProgressListener lockMusicProgressListener) {
        this.lockMusicProgressListener = lockMusicProgressListener;
    }

    /**
     * 获取播放相关数据监听
     */
    public void setMusicRequestDataListener(MusicRequestDataListener listener) {
        requestDataListener = listener;
    }

    /**
     * 设置静音
     */
    public void closeVolume() {
        // Saves the current music stream volume before setting it to 0, so a second call without
        // openVolume saves 0 and openVolume then restores 0.
        AudioManager audioManager = (AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);//current volume
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    0, AudioManager.FLAG_PLAY_SOUND);//set system volume to zero
        }
    }

    /**
     * 恢复静音状态
     */
    public void openVolume() {
        // Restores the level saved by the last closeVolume.
        AudioManager audioManager = (AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    currentVolume, AudioManager.FLAG_PLAY_SOUND);
        }
    }

    /**
     * 切换播放模式
     */
    public void switchPlayMode(ImageView playModel, boolean isPlayCousre40Free) {
        int playMode = 0;
        playMode = AppDbHelper.init().getInt(UserHelper.init().getUniqueIndication() + "musicPlayMode", 0);
        // When the flag is true the stored mode is only shown, with no change, toast or tracking;
        // otherwise it cycles 0 to 1 to 2 and back to 0 and is saved.
        if (!isPlayCousre40Free) {
            playMode++;
            if (playMode > 2) {
                playMode = 0;
            }
            AppDbHelper.init().putInt(UserHelper.init().getUniqueIndication() + "musicPlayMode", playMode);
        }
        // A stored value outside 0..2 matches no branch and leaves the icon as it was.
        if (playMode == 0) {//列表循环
            if (!isPlayCousre40Free) {
                ToastUtils.getInstance().showShortToast("全部循环");
                YiGuanMananger.init().initMap().btnClickTrack("音频播放页", "点击全部循环")
                        .track(MyApplication.getInstance(), "btn_click");
            }
            playModel.setBackgroundResource(R.mipmap.ic_play_model_all);
        } else if (playMode == 1) {//  单曲循环
            if (!isPlayCousre40Free) {
                YiGuanMananger.init().initMap().btnClickTrack("音频播放页", "点击单个循环")
                        .track(MyApplication.getInstance(), "btn_click");
                ToastUtils.getInstance().showShortToast("单个循环");
            }
            playModel.setBackgroundResource(R.mipmap.ic_play_model_one);
        } else if (playMode == 2) {// 随机循环
            if (!isPlayCousre40Free) {
                YiGuanMananger.init().initMap().btnClickTrack("音频播放页", "点击随机循环")
                        .track(MyApplication.getInstance(), "btn_click");
                ToastUtils.getInstance().showShortToast("随机循环");
            }
            playModel.setBackgroundResource(R.mipmap.ic_play_model_radom);
        }
    }

    @Override
    public void bufferAndProgress(MediaPlayer mp, int progress) {
        if (playerListener != null) {
            playerListener.bufferAndProgress(mp, progress);
        }
    }

    @Override
    public void playComplement(MediaPlayer mediaPlayer) {

        MusicPlayListBean currentPlayMusicBean = getCurrentPlayMusicBean();

        // Marks this course finished for the user under its token; startPlayMusic writes false
        // under the same key.
        AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication() + currentPlayMusicBean.getMusic_token(), true);

        // Passes the total duration in ms rather than seconds, which upLoadStudyRecord clamps to
        // 100 percent.
        upLoadStudyRecord(currentPlayMusicBean.getMusic_token(), currentPlayMusicBean.getAlbum_token(), getPlayTotaleDuration());

        if (mainPlayProgress != null)
            mainPlayProgress.playComplement();

        if (lockMusicProgressListener != null)
            lockMusicProgressListener.playComplement(mediaPlayer);

        AlbumCommonClockDBUtils.init().saveAlbumClockTime(getCurrentPlayMusicBean().getAlbum_token(),
                getCurrentPlayMusicBean().getMusic_token(),
                getCurrentPlayMusicBean().getMusic_type(),
                TextUtils.isEmpty(getCurrentPlayMusicBean().getMusic_cover()) ? getCurrentPlayMusicBean().getAlbum_cover() : getCurrentPlayMusicBean().getMusic_cover(),
                getCurrentPlayMusicBean().getMusic_name(),
                "true");

        EBus.getInstance().post("refresh_common_clock_status_comple");
        // Auto-advance needs a registered MusicProgressListener; without one playback stops after
        // the track. nextPlay then uploads again if the engine still reports more than 3 s.
        if (playerListener != null) {
            isAutoPlayCompletion = true;//自动播放完成
            playerListener.playComplement(mediaPlayer);
            nextPlay();
        }

    }

    @Override
    public void playProgress(long progress) {
        if (mainPlayProgress != null)
            mainPlayProgress.playProgress(progress);
        if (lockMusicProgressListener != null)
            lockMusicProgressListener.playProgress(progress);
        if (playerListener != null)
            playerListener.playProgress(progress);

        // Only the first positive value after start or pause posts the refresh, so it is not sent
        // on every tick.
        if (albumPlayStatus) {
            if (progress > 0) {
                albumPlayStatus = false;
                EBus.getInstance().post("msgt_refresh_album_list");
            }
        }
        Log.i("playProgress-- ", "progress: " + progress);
    }


    /**
     * 播放开始
     */
    @Override
    public void startPlayMusic() {
        // Static study time restarts at 0 for each new track.
        studyTime = 0;
        albumPlayStatus = true;
        if (mainPlayProgress != null)
            mainPlayProgress.startPlay();
        if (lockMusicProgressListener != null)
            lockMusicProgressListener.startPlayMusic();
        // The engine's total duration in ms is saved as soon as playback starts, keyed per user.
        AppDbHelper.init().putLong(UserHelper.init().getUniqueIndication() + "currentPlayTotalDuration", getPlayTotaleDuration());
        if (playerListener != null)
            playerListener.startPlayMusic();
        MusicPlayListBean currentPlayMusicBean = getCurrentPlayMusicBean();
        // Records the start in the clock table with "false", using the album cover when the course
        // has none; playComplement writes the same entry with "true".
        AlbumCommonClockDBUtils.init().saveAlbumClockTime(getCurrentPlayMusicBean().getAlbum_token(),
                getCurrentPlayMusicBean().getMusic_token(),
                getCurrentPlayMusicBean().getMusic_type(),
                TextUtils.isEmpty(getCurrentPlayMusicBean().getMusic_cover()) ? getCurrentPlayMusicBean().getAlbum_cover() : getCurrentPlayMusicBean().getMusic_cover(),
                getCurrentPlayMusicBean().getMusic_name(), "false");
        EBus.getInstance().post("refresh_common_clock_status_start");

        if (null != currentPlayMusicBean) {
            AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication() + currentPlayMusicBean.getMusic_token(), false);
            // Saves this album and course as the album's last record.
            AlbumLastRecordUtils.init().saveAlbumLastRecord(new AlbumLastRecordBean(currentPlayMusicBean.getAlbum_token(), currentPlayMusicBean.getMusic_token()));
        }

        EventBus.getInstance().post("RefreshSongUIEvent");
        if (currentPlayMusicBean != null) {
            BuryingPoitBean bean = new BuryingPoitBean();
            bean.albumToken = currentPlayMusicBean.getAlbum_token();
            bean.courseName = currentPlayMusicBean.getMusic_name();
            bean.courseToken = currentPlayMusicBean.getMusic_token();
            bean.totalDuration = currentPlayMusicBean.getMusic_seconds();
            // The label is chosen by comparing the album token with one fixed token string.
            if ("PnWwLar4q125p6QTMSPsbk8mNRBGgp3y".equals(currentPlayMusicBean.getAlbum_token())) {
                bean.isSuYangKe = "语文素养课";
            } else {
                bean.isSuYangKe = "不是打卡课程";
            }
            // One text line per start is appended to the study file through the tracking manager.
            bean.currentStudyTime = DateUtils.init().stampToDate(System.currentTimeMillis());
            YiGuanMananger.init().saveStudyToFile(bean.toString() + "\n");
        }
    }

    @Override
    public void playPrepareOk() {
        if (playerListener != null) {
            playerListener.playPrepareOk();
        }
    }

    @Override
    public void againPlay() {
        playMusic(getCurrentPlayMusicBean());
    }

    /**
     * 获取当前音频播放进度
     */
    public long getCurrentPlayProgress() {
        // Milliseconds from the engine that play_type selects.
        if (play_type == 2) {
            return PlayVideoManager.init().getCurrentPosition();
        } else {
            return PlayAudioManager.init().getMusicPlayer().getCurrentPosition();
        }
    }

    /**
     * Milliseconds, again taken from the engine that play_type selects.
     */
    public long getPlayTotaleDuration() {
        if (play_type == 2) {
            return PlayVideoManager.init().getAliyunVodPlayer().getDuration();
        } else {
            return PlayAudioManager.init().getMusicPlayer().getDuration();
        }
    }


    /**
     * Uploads the share of a course the user has heard; nothing is sent while logged out, and the
     * request's result is only logged.
     */
    public void upLoadStudyRecord(String course_token, String albumId, long progress) {
        if (!UserHelper.init().isLogin()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", course_token);
        params.put("albumId", albumId);

        // categoryId is sent only when one was set through setCategoryId.
        if (!TextUtils.isEmpty(categoryId)){
            params.put("categoryId", categoryId);
        }

        // The percent played: progress is in seconds (a finished course passes its duration in
        // ms, which comes out above 100), the duration in ms; clamped into 1..100 before it is
        // sent. A total duration of 0 throws ArithmeticException here.
        int prop = (int) (progress * 100000 / getPlayTotaleDuration());
        // Worked example: 45 s of a 300 000 ms course gives 45*100000/300000 = 15; a finished
        // course passing 300 000 gives 100 000, clamped to 100, and 0 s is raised to 1.
        if (prop < 1) {
            prop = 1;
        } else if (prop > 100) {
            prop = 100;
        }
        params.put("progress", prop);

        DirectRequestApiManager.init().addSubscriptionThree(BaseClient
                .getRetrofitJson().create(PlayApi.class).studyRecordUp(params), new HttpMsgResultSubscriber() {

            @Override
            public void onFailure(int errorType, Throwable throwable) {
                Log.i("upLoadStudyRecord", "errCode: " + errorType + "  Throwable: " + throwable);
            }

            @Override
            public void onSuccess(HttpMsgResult msg) {
                Log.i("upLoadStudyRecord", "progress: " + progress + "  " + msg.message + "  categoryId: "+categoryId);
            }
        });
    }

    /**
     * Applies to every later study record upload until it is set again.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }


    public void postLeaveinfo() {
        Activity currentActivity = ViewManager.getInstance().currentActivity();
        if (currentActivity == null) {
            return;
        }
        Class<? extends Activity> currentClass = currentActivity.getClass();
        // Nothing happens when no activity is current or when the detail screen is in front.
        if (PlayDetailAct.class == currentClass) {
            return;
        }

    }


    /**
     * Static flag that leftPlay and nextPlay clear when they move to a neighbouring track.
     */
    public static boolean isDrag;

    public static Map<String, BuryingPoitBean> buryingPoitBeanMap = new HashMap<>();

    /**
     * Static and shared; startPlayMusic resets it to 0 at the start of each track.
     */
    public static float studyTime = 0;
}
