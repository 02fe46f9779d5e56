/*
 * Receives playback callbacks from the casting SDK through ILelinkPlayerListener. It keeps two
 * flags that say whether casting is active and whether playback is halted, and it forwards each
 * state change, error text or progress tick to an OnForScreenListener. The listener is never
 * called directly: each callback wraps its data in a PlayerParams or PlayerProgressRunable and
 * posts it through HandlerManager, and the runnable reads the listener field again when it runs.
 * The state callbacks update the flags even when no listener is set. onError touches neither flag,
 * and onPositionUpdate returns before changing anything when there is no listener.
 */
package com.garrenex.screen.lebo;

import com.garrenex.libsdk.events.RunnableParamsN;
import com.garrenex.libsdk.handler.HandlerManager;
import com.garrenex.screen.enums.PlayerStatus;
import com.garrenex.screen.events.OnForScreenListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;

public class LeboPlayer implements ILelinkPlayerListener {

    /**
     * True only between onStart and the next onLoading, onCompletion or onStop. onPause leaves it
     * unchanged, so a paused cast still counts as casting.
     */
    private boolean isForScreening;
    private OnForScreenListener onForScreenListener;
    /**
     * Starts true, so a player that has received no callback reads as halted. onStart and any
     * onPositionUpdate that gets past its listener check clear it; onLoading, onPause,
     * onCompletion and onStop set it again.
     */
    private boolean isStoped = true;

    /**
     * Posting only checks that a listener is present. Runnables already queued read this field
     * when they run, so replacing or clearing it also changes where already-posted events go.
     */
    public void setOnForScreenListener(OnForScreenListener onForScreenListener) {
        this.onForScreenListener = onForScreenListener;
    }

    @Override
    public void onLoading() {
        if (onForScreenListener != null) {
            HandlerManager.getInstance().post(new PlayerParams(PlayerStatus.loading, ""));
        }
        // A new load resets both flags, so the player reads as not casting and halted until
        // onStart arrives.
        isForScreening = false;
        isStoped = true;
    }

    @Override
    public void onStart() {
        if (onForScreenListener != null) {
            HandlerManager.getInstance().post(new PlayerParams(PlayerStatus.start, ""));
        }
        isForScreening = true;
        isStoped = false;
    }

    @Override
    public void onPause() {
        if (onForScreenListener != null) {
            HandlerManager.getInstance().post(new PlayerParams(PlayerStatus.pause, ""));
        }
        isStoped = true;
    }

    @Override
    public void onCompletion() {
        if (onForScreenListener != null) {
            HandlerManager.getInstance().post(new PlayerParams(PlayerStatus.completion, ""));
        }
        isForScreening = false;
        isStoped = true;
    }

    @Override
    public void onStop() {
        if (onForScreenListener != null) {
            HandlerManager.getInstance().post(new PlayerParams(PlayerStatus.stop, ""));
        }
        isForScreening = false;
        isStoped = true;
    }

    /**
     * 将乐播SDK的错误类型与错误码转换为提示文字
     */
    @Override
    public void onError(int errorType, int errorCode) {
        if (onForScreenListener == null) {
            return;
        }
        // The type picks a group and the code picks a text within it, except type 211010, which
        // yields its text for any code. A pair that matches no branch still posts
        // PlayerStatus.error, with this empty message.
        String message = "";
        if (errorType == 210000) {//SDK错误
            if (errorCode == 210001) {
                message = "本地投屏文件不存在";
            } else if (errorCode == 210004) {
                message = "远端投屏设备不在线";
            } else if (errorCode == 210003) {
                message = "远端投屏设备不支持";
            }
        } else if (errorType == 210010) {//协议错误码
            if (errorCode == 210011 || errorCode == 210012) {
                message = "网络环境差，接收端无响应结果。";
            } else if (errorCode == 22100) {
                message = "远端投屏设备不支持";
            } else if (errorCode == 211026) {//输入密码
                message = "需要输入投屏码";
            }
        } else if (errorType == 211000) {//镜像错误码
            if (errorCode == 211001) {
                message = "手机不支持投屏";
            } else if (errorCode == 211002) {
                message = "用户拒绝投屏授权";
            } else if (errorCode == 211004) {
                message = "远端投屏设备不支持";
            } else if (errorCode == 211026) {//输入密码
                message = "需要输入投屏码";
            } else if (errorCode == 211017) {
                message = "投屏失败请重试";
            } else if (errorCode == 211022) {
                message = "协议交互出错(不支持)";
            }
        } else if (errorType == 211010) {
            message = "投屏失败请重试";
        } else if (errorType == 211020) {
            if (errorCode == 211011) {
                message = "获取镜像端口出错";
            } else if (errorCode == 211012 || errorCode == 211013) {
                message = "投屏失败请重试";
            } else if (errorCode == 211026) {
                message = "需要输入投屏码";
            } else if (errorCode == 211036) {
                message = "网络已断开连接请检查网络";
            }
        }
        HandlerManager.getInstance().post(new PlayerParams(PlayerStatus.error, message));
    }

    @Override
    public void onInfo(int what, int extra) {

    }

    @Override
    public void onInfo(int what, String info) {

    }

    @Override
    public void onPositionUpdate(long duration, long position) {
        if (onForScreenListener == null) {
            return;
        }
        // Each progress tick marks playback as running again, so after a pause the first update
        // clears isStoped without waiting for onStart. isForScreening is left as it was.
        isStoped = false;
        HandlerManager.getInstance().post(new PlayerProgressRunable(duration, position));
    }

    @Override
    public void onSeekComplete(int position) {

    }

    @Override
    public void onVolumeChanged(float percent) {

    }

    public boolean isForScreening() {
        return isForScreening;
    }

    public boolean isStoped() {
        return isStoped;
    }


    /**
     * Carries one progress sample to the listener's onPlayerProgress, passing duration and
     * position through unchanged in the units the SDK supplied.
     */
    class PlayerProgressRunable extends RunnableParamsN {
        private long duration;
        private long position;

        public PlayerProgressRunable(long duration, long position) {
            this.duration = duration;
            this.position = position;
        }

        @Override
        public void run(Object[] objects) {
            // Copying the field to a local means the null check and the call see the same listener
            // even if setOnForScreenListener runs in between.
            OnForScreenListener listener = onForScreenListener;
            if (listener != null) {
                listener.onPlayerProgress(duration, position);
            }
        }
    }


    /**
     * Carries one status and its message to the listener's onPlayer. The message is empty for
     * every status except error.
     */
    class PlayerParams extends RunnableParamsN {
        private PlayerStatus status;
        private String message;

        public PlayerParams(PlayerStatus status, String message) {
            this.status = status;
            this.message = message;
        }

        @Override
        public void run(Object[] objects) {
            OnForScreenListener listener = onForScreenListener;
            if (listener != null) {
                listener.onPlayer(status, message);
            }
        }
    }

}
