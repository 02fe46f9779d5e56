// Stand-in for the Aliyun player SDK (com.aliyun.player, not served here), written from the app's calls; the player's states, modes and listener types.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;

public interface IPlayer {
    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    /**
     * Only the aspect-fit mode is here, while the Aliyun player's ScaleMode also offers
     * SCALE_ASPECT_FILL and SCALE_TO_FILL.
     */
    enum ScaleMode { SCALE_ASPECT_FIT }

    enum SeekMode { Accurate, Inaccurate }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }
}
