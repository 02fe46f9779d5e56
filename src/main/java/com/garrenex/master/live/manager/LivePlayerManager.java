/*
 * Wraps one AliPlayer for URL playback. setPlaySource sets the URL and prepares the player; the
 * prepared callback starts playback, notifies both listeners and starts a one-second handler loop.
 * The info listener stores the latest reported position, and each tick reports a running count
 * only when that position has moved since the last tick. Muting saves the volume so it can be
 * restored later, and stop, pause and resume stop or restart the tick loop.
 */
package com.garrenex.master.live.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.garrenex.master.appcommon.utils.ToastUtils;

public class LivePlayerManager {
    private AliPlayer aliyunVodPlayer;
    private Context mContext;
    private LPMProgressListener progressListener;
    /**
     * Holds the level restored by reOpenVolume; overwritten by closeVolume and setVoiceValue.
     */
    private int voiceValue = 20;
    //用户需要处理的事件
    private LPMPlayListener lpmPlayListener;
    //更新进度
    private int progressInt = 0;
    //播放状态
    private int currentPlayState;
    //播放位置
    private long currentPlayPosition;
    private long lastCurrentPosition;

    //是否需要打开声音
    private boolean isNeedReOpenVolume;
    public LivePlayerManager(Context context) {
        mContext = context;
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(mContext);

        aliyunVodPlayer.setOnPreparedListener(() -> {
            aliyunVodPlayer.start();
            if (progressListener != null) {
                progressListener.playPrepared();
                // Pending ticks are removed before one is sent, so only one loop runs; the loop
                // starts here only if a progress listener is set at prepare time.
                handler.removeMessages(1111);
                handler.sendEmptyMessage(1111);
            }
            if (lpmPlayListener != null) {
                lpmPlayListener.playPrepared();
            }
        });

        aliyunVodPlayer.setOnRenderingStartListener(() -> {
        });

        aliyunVodPlayer.setOnErrorListener(errorInfo -> {
        });

        aliyunVodPlayer.setOnCompletionListener(() -> {
            if (lpmPlayListener != null) {
                lpmPlayListener.playComplete();
            }
        });

        aliyunVodPlayer.setOnSeekCompleteListener(() -> {
        });

        aliyunVodPlayer.setOnStateChangedListener(state -> currentPlayState = state);

        aliyunVodPlayer.setOnInfoListener(infoBean -> {
            if (infoBean.getCode() == InfoCode.CurrentPosition) {
                // Updated on the player's callbacks; the handler loop compares it against
                // lastCurrentPosition.
                currentPlayPosition = infoBean.getExtraValue();
            }
        });
        aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
    }

    public AliPlayer getaliyunVodPlayer() {
        if (aliyunVodPlayer == null) {
            aliyunVodPlayer = AliPlayerFactory.createAliPlayer(mContext);
        }
        return aliyunVodPlayer;
    }

    public void setPlaySource(String playSource ) {
        if (TextUtils.isEmpty(playSource)) {
            ToastUtils.getInstance().showToast("播放链接不能为空！");
            return;
        }
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(playSource);
        aliyunVodPlayer.setDataSource(urlSource);
        aliyunVodPlayer.prepare();
    }

    public void closeVolume() {
        // The player's float volume is stored as an int; reOpenVolume restores it only if it is
        // above zero.
        voiceValue = (int) aliyunVodPlayer.getVolume();
        isNeedReOpenVolume=true;
        aliyunVodPlayer.setVolume(0f);
    }
    public void reOpenVolume() {
        // Restores at most once per closeVolume, because the pending flag is cleared afterwards.
        if(voiceValue>0&&isNeedReOpenVolume){
            aliyunVodPlayer.setVolume(voiceValue);
            isNeedReOpenVolume = false;
        }
    }

    public void setVoiceValue(int voiceValue) {
        this.voiceValue = voiceValue;
        if(aliyunVodPlayer==null) return;
        aliyunVodPlayer.setVolume(voiceValue);
    }

    public void stop() {
        handler.removeMessages(1111);
        if(aliyunVodPlayer==null) return;
        aliyunVodPlayer.stop();
        // After reset the player needs setPlaySource again before it can play.
        aliyunVodPlayer.reset();
    }
    public void pause(){
        handler.removeMessages(1111);
        if(aliyunVodPlayer==null) return;
        aliyunVodPlayer.pause();
    }

    public void resume(){
        handler.removeMessages(1111);
        // The loop restarts even with no progress listener; it then only reschedules itself.
        handler.sendEmptyMessage(1111);
        if(aliyunVodPlayer==null) return;
        aliyunVodPlayer.start();
    }

    //开始播放事件
    public void setPlayStateListener(LPMPlayListener listener) {
        lpmPlayListener = listener;
    }

    //进度变化
    public void setProgressListener(LPMProgressListener listener) {
        progressListener = listener;
    }


    public interface LPMPlayListener {
        void playPrepared();

        void playComplete();
    }

    public interface LPMProgressListener {
        void playPrepared();
        void playProgress(int second);
    }

    /**
     * Handler(Callback) binds to the constructing thread's Looper, so the manager must be created
     * on a thread that has one.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1111) {
                if (progressListener != null) {
                    // For example, positions of 1000, 2000 and 2000 on three ticks report 1, then
                    // 2, then nothing, because the third tick has not moved.
                    if(lastCurrentPosition!=currentPlayPosition){
                        lastCurrentPosition = currentPlayPosition;
                        progressInt++;
                        progressListener.playProgress(progressInt);
                    }
                }
                // Re-posts itself every 1000 ms until removeMessages(1111) in prepare, stop, pause
                // or resume.
                handler.sendEmptyMessageDelayed(1111, 1000);
            }
            return false;
        }
    });

}
