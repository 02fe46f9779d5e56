// Stand-in for the Aliyun live pusher SDK (com.alivc.live.pusher, not served here), written from the app's
// calls; a camera and a streaming server are not rebuilt: nothing is captured or sent, but the pusher keeps
// its states and reports them to the info listener on the main thread (preview started and first frame,
// push started and first frame, paused, resumed, stopped). Misuse throws as the app expects: a null context,
// config or push URL is an IllegalArgumentException, a call out of order an IllegalStateException.
package com.alivc.live.pusher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;

public class AlivcLivePusher {
    private enum State { IDLE, INITIALIZED, PREVIEWING, PUSHING, PAUSED, DESTROYED }

    private final Handler main = new Handler(Looper.getMainLooper());
    private State state = State.IDLE;
    private AlivcLivePushInfoListener infoListener;
    private AlivcLivePushErrorListener errorListener;

    private interface Event {
        void send(AlivcLivePushInfoListener listener);
    }

    private void report(Event event) {
        main.post(() -> {
            if (infoListener != null) {
                event.send(infoListener);
            }
        });
    }

    private void require(boolean ok, String what) {
        if (!ok) {
            throw new IllegalStateException(what + " in state " + state);
        }
    }

    public void init(Context context, AlivcLivePushConfig config) {
        if (context == null || config == null) {
            throw new IllegalArgumentException("context and config are required");
        }
        require(state == State.IDLE || state == State.DESTROYED, "init");
        state = State.INITIALIZED;
    }

    public void setLivePushInfoListener(AlivcLivePushInfoListener listener) {
        infoListener = listener;
    }

    public void setLivePushErrorListener(AlivcLivePushErrorListener listener) {
        errorListener = listener;
    }

    public void setAudioDenoise(boolean on) {
    }

    public void setPreviewOrientation(AlivcPreviewOrientationEnum orientation) {
    }

    public void startPreview(SurfaceView surfaceView) {
        require(state == State.INITIALIZED, "startPreview");
        state = State.PREVIEWING;
        report(l -> l.onPreviewStarted(this));
        report(l -> l.onFirstFramePreviewed(this));
    }

    public void startPreviewAysnc(SurfaceView surfaceView) {
        startPreview(surfaceView);
    }

    public void startPush(String url) {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("push url is empty");
        }
        // The preview need not have started: the push has no camera frames to wait for.
        require(state == State.INITIALIZED || state == State.PREVIEWING, "startPush");
        state = State.PUSHING;
        report(l -> l.onPushStarted(this));
        report(l -> l.onFirstAVFramePushed(this));
    }

    public void startPushAysnc(String url) {
        startPush(url);
    }

    public void stopPush() {
        require(state == State.PUSHING || state == State.PAUSED, "stopPush");
        state = State.PREVIEWING;
        report(l -> l.onPushStoped(this));
    }

    public void pause() {
        require(state == State.PUSHING || state == State.PREVIEWING, "pause");
        if (state == State.PUSHING) {
            state = State.PAUSED;
            report(l -> l.onPushPauesed(this));
        }
    }

    public void resume() {
        if (state == State.PAUSED) {
            state = State.PUSHING;
            report(l -> l.onPushResumed(this));
        }
    }

    public void resumeAsync() {
        resume();
    }

    public void inputStreamVideoData(byte[] data, int width, int height, int stride, int size, long pts, int rotation) {
    }

    public void inputStreamAudioData(byte[] data, int size, int sampleRate, int channels, long pts) {
    }

    public void destroy() {
        if (state == State.PREVIEWING || state == State.PUSHING || state == State.PAUSED) {
            report(l -> l.onPreviewStoped(this));
        }
        state = State.DESTROYED;
    }
}
