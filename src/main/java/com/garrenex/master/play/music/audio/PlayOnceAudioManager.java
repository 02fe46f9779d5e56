/*
 * Plays one audio clip at a time, from a path or a raw resource, through a single shared
 * MediaPlayer. Each play request takes a number from a shared counter and loads its source on a
 * worker thread. A task whose number is no longer the latest skips its work, so only the newest
 * request loads. Preparation is asynchronous: the prepared callback starts playback, starts a
 * once-a-second progress tick on the handler and then tells the listener. Stopping, pausing and
 * completion cancel the tick, and the listener is one static slot shared by every instance.
 */
package com.garrenex.master.play.music.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.garrenex.master.appcommon.manager.ThreadPoolManager;

import java.io.IOException;

/**
 * 控制音频的管理器
 */
public class PlayOnceAudioManager {

    /**
     * Static, so every instance drives the same player; each run of the constructor replaces it
     * with a new one.
     */
    private static MediaPlayer mPlayer;

    private static PlayOnceAudioManager avManager;
    private static PlayOnceAudioStateListener playerListener;
    /**
     * Incremented by each playMusic call and by stopMusic, always under the class lock; a queued
     * load compares its own number with this to know if it is still wanted.
     */
    private static int playRequest;

    /**
     * Message 9999 reports the current position to the listener and re-posts itself every 1000 ms,
     * so the tick keeps running until stopMusic, pauseMusic, completion or startLinstener removes it.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 9999) {
                if (playerListener != null) {
                    playerListener.playProgress(mPlayer.getCurrentPosition());
                }
                handler.sendEmptyMessageDelayed(9999, 1000);
            }
            return false;
        }
    });

    /**
     * Double-checked lazy singleton. The constructor is public, so building an instance directly
     * skips this check and swaps the shared player.
     */
    public static PlayOnceAudioManager init() {
        if (avManager == null) {
            synchronized (PlayOnceAudioManager.class) {
                if (avManager == null) {
                    avManager = new PlayOnceAudioManager();
                }
            }
        }
        return avManager;
    }

    public PlayOnceAudioManager() {
        initPlayer();
    }

    private void initPlayer() {
        mPlayer = new MediaPlayer();

        // Returning false leaves the error unhandled, so MediaPlayer goes on to call the
        // completion listener.
        mPlayer.setOnErrorListener((mp, what, extra) -> false);

        mPlayer.setOnCompletionListener(mp -> {
            handler.removeMessages(9999);
            if (playerListener != null) {
                playerListener.playComplement(mp);
            }
        });

        // Runs when prepareAsync finishes; the listener hears startPlayMusic only after playback
        // and the tick have begun.
        mPlayer.setOnPreparedListener(mp -> {
            //只有当播放器prepare好了才开启计时器
            if (mPlayer != null) {
                mPlayer.start();
                startLinstener();
            }

            if (playerListener != null) {
                playerListener.startPlayMusic();
            }
        });

        mPlayer.setOnBufferingUpdateListener((mp, percent) -> {

        });

    }

    public MediaPlayer getMusicPlayer() {
        if (mPlayer == null) {
            initPlayer();
        }
        return mPlayer;
    }

    //=====================================播放指定音乐=========================================

    public void playMusic(final String path) {
        final int request;
        synchronized (PlayOnceAudioManager.class) {
            request = ++playRequest;
        }
        ThreadPoolManager.getInstance().execute(() -> {
            synchronized (PlayOnceAudioManager.class) {
                // Example: playMusic("a") takes 1, then playMusic("b") takes 2 before the first
                // task runs; task 1 sees 1 != 2 and returns, so only "b" is loaded.
                if (request != playRequest) {
                    return;
                }
                // Reset comes before the empty check, so an empty path still clears whatever was
                // loaded or playing.
                mPlayer.reset();
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                try {
                    mPlayer.setDataSource(path);
                    // prepareAsync returns at once; playback begins in the prepared listener.
                    mPlayer.prepareAsync();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    // Resetting returns the player to the idle state so the next request can set a
                    // source again.
                    mPlayer.reset();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void playMusic(final Context context, int audioUri) {
        // Addresses the raw resource by its numeric id under the app's package in an
        // android.resource URI.
        String rawPath = "android.resource://" + context.getPackageName() + "/raw/" + audioUri;
        final int request;
        synchronized (PlayOnceAudioManager.class) {
            request = ++playRequest;
        }

        ThreadPoolManager.getInstance().execute(() -> {
            synchronized (PlayOnceAudioManager.class) {
                if (request != playRequest) {
                    return;
                }
                mPlayer.reset();
                if (TextUtils.isEmpty(rawPath)) {
                    return;
                }
                try {
                    mPlayer.setDataSource(context, Uri.parse(rawPath));
                    mPlayer.prepareAsync();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    mPlayer.reset();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    //=====================================播放指定音乐=========================================

    //=============================================播放控制===========================================

    /**
     * 是否在播放
     *
     * @return
     */
    public boolean isPlaying() {
        if (mPlayer == null) {
            return false;
        }
        return mPlayer.isPlaying();
    }

    /**
     * 停止播放
     */
    public void stopMusic() {
        if (mPlayer == null) {
            return;
        }
        // Bumping the counter under the lock makes any load still waiting in the pool return
        // without touching the player.
        synchronized (PlayOnceAudioManager.class) {
            playRequest++;
            mPlayer.stop();
            mPlayer.reset();
        }
        handler.removeMessages(9999);
    }

    /**
     * 暂停
     */
    public void pauseMusic() {
        if (mPlayer == null) {
            return;
        }
        mPlayer.pause();
        handler.removeMessages(9999);
    }

    /**
     * 继续播放
     */
    public void continueMusic() {
        if (mPlayer == null) {
            return;
        }
        // Resumes from the current position and restarts the tick; startPlayMusic is not sent on
        // this path.
        if (mPlayer.getCurrentPosition() >= 0) {
            mPlayer.start();
            startLinstener();
        }
    }

    /**
     * 播放暂停控制
     */
    public void playOrPause() {
        if (isPlaying()) {
            pauseMusic();
        } else {
            continueMusic();
        }
    }

    /**
     * Removing first keeps a single tick chain even when playback is resumed repeatedly.
     */
    private void startLinstener() {
        handler.removeMessages(9999);
        handler.sendEmptyMessage(9999);
    }
    //=============================================播放控制===========================================

    public void setMediaPLayerPlayListener(PlayOnceAudioStateListener listener) {
        // The listener is static, so setting it on any instance replaces the one all instances
        // report to.
        PlayOnceAudioManager.playerListener = listener;
    }
}
