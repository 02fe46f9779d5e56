/*
 * Hosts a camera preview and an Alivc live pusher in a FrameLayout. init() applies a fixed push
 * configuration, replaces any earlier pusher, inflates a SurfaceView and registers as its
 * callback. The first surfaceCreated after that starts the preview (the async variant by default);
 * setUrl followed by startPush starts streaming. The host forwards onResume, onPause and
 * onDestory. When the config reports an external main stream, two single-thread executors loop
 * over raw YUV and PCM files from external storage, each controlled by a volatile flag that
 * onDestory clears.
 */
package com.garrenex.master.live.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alivc.live.pusher.AlivcAudioAACProfileEnum;
import com.alivc.live.pusher.AlivcAudioChannelEnum;
import com.alivc.live.pusher.AlivcAudioSampleRateEnum;
import com.alivc.live.pusher.AlivcBeautyLevelEnum;
import com.alivc.live.pusher.AlivcEncodeModeEnum;
import com.alivc.live.pusher.AlivcFpsEnum;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.AlivcVideoEncodeGopEnum;
import com.alivc.live.pusher.SurfaceStatus;
import com.garrenex.master.live.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 直播推流view
 */
public class PushView extends FrameLayout implements SurfaceHolder.Callback {

    /**
     * Replaced on every init() and set to null by onDestory.
     */
    public SurfaceView surfaceView;

    /**
     * Tracks the preview surface's lifecycle. Only the move out of UNINITED starts the preview,
     * and init() resets it so each new surface can start one.
     */
    private SurfaceStatus mSurfaceStatus = SurfaceStatus.UNINITED;
    private AlivcLivePusher alivcLivePusher = null;

    private AlivcLivePushConfig alivcLivePushConfig;

    /**
     * Selects the async variants of startPreview, resume and startPush; nothing in this class
     * changes it.
     */
    private boolean mAsync = true;
    private String url;

    public PushView(@NonNull Context context) {
        super(context);
    }

    public PushView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PushView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The config must exist before the pusher is created from it, and the old pusher is destroyed
     * first so only one instance stays live. The surface callback is added last, so the preview
     * starts later, when the surface is created.
     */
    public void init() {
        initAlivcLivePushConfig();
        if (alivcLivePusher != null) {
            try {
                alivcLivePusher.destroy();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        alivcLivePusher = new AlivcLivePusher();
        alivcLivePusher.init(getContext(), alivcLivePushConfig);

        View inflate = View.inflate(getContext(), R.layout.layout_push_view, null);
        surfaceView = inflate.findViewById(R.id.surfaceView);
        // Removing earlier children means a repeat init() leaves a single preview layout in place.
        removeAllViews();
        mSurfaceStatus = SurfaceStatus.UNINITED;
        addView(inflate);
        surfaceView.getHolder().addCallback(this);
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A surface recreated after DESTROYED is only marked RECREATED; the preview is not started
        // again here.
        if (mSurfaceStatus == SurfaceStatus.UNINITED) {
            mSurfaceStatus = SurfaceStatus.CREATED;
            if (alivcLivePusher != null) {
                try {
                    if (mAsync) {
                        alivcLivePusher.startPreviewAysnc(surfaceView);
                    } else {
                        alivcLivePusher.startPreview(surfaceView);
                    }

                    if (alivcLivePushConfig.isExternMainStream()) {
                        startYUV(getContext().getApplicationContext());
                    }
                } catch (IllegalArgumentException e) {
                    e.toString();
                } catch (IllegalStateException e) {
                    e.toString();
                }
            }
        } else if (mSurfaceStatus == SurfaceStatus.DESTROYED) {
            mSurfaceStatus = SurfaceStatus.RECREATED;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Any size or format change overwrites the status, so after the first layout it reads
        // CHANGED rather than CREATED.
        mSurfaceStatus = SurfaceStatus.CHANGED;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceStatus = SurfaceStatus.DESTROYED;
    }

    public void startYUV(Context context) {
        // Each call creates a new one-thread executor. The counter gives that executor's threads
        // increasing name suffixes starting at 0.
        ScheduledThreadPoolExecutor poolExecutor = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            private AtomicInteger atoInteger = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable r) {
                Thread th = new Thread(r);
                th.setName("LivePushActivity-readYUV-Thread" + atoInteger.getAndIncrement());
                return th;
            }
        });
        // The flag is set before the task is queued so the read loop can enter; onDestory clears
        // it to end the loop.
        videoThreadOn = true;
        poolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The reader waits one second before opening the file.
                    Thread.sleep(1000l);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }

                InputStream in;
                try {

                    File yuvFile = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "alivc_resource/capture0.yuv");
                    in = new FileInputStream(yuvFile);
                    // 1280 × 720 × 1500 / 1000 = 1,382,400 bytes, i.e. 1.5 bytes per pixel of a
                    // 1280×720 frame. The intermediate product 1,382,400,000 still fits in an int.
                    byte[] buffer = new byte[1280 * 720 * 1500 / 1000];
                    int len = in.read(buffer);
                    // One buffer is read about every 40 ms, roughly 25 reads a second. An
                    // end-of-file read reopens the file, so the loop replays until the flag drops
                    // or an IOException occurs.
                    while (len > 0 && videoThreadOn) {
                        try {
                            Thread.sleep(40);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        //read YUV data from SD card
                        len = in.read(buffer);
                        if (len <= 0) {
                            in.close();
                            in = new FileInputStream(yuvFile);
                            len = in.read(buffer);
                        }
                    }
                    in.close();
                    videoThreadOn = false;
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * volatile so a false written on the UI thread is seen by the reader thread at its next loop
     * check.
     */
    private volatile boolean videoThreadOn = false;


    public void onResume() {
        if (alivcLivePusher != null) {
            try {
                // Resume is skipped while isPause is true.
                if (!isPause) {
                    if (mAsync) {
                        alivcLivePusher.resumeAsync();
                    } else {
                        alivcLivePusher.resume();
                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        }
    }

    public void onPause() {
        if (alivcLivePusher != null) {
            try {
                if (alivcLivePusher != null) {
                    alivcLivePusher.pause();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    public void onDestory() {
        // The stop flags are cleared before the pusher is destroyed so both reader loops exit at
        // their next check. Once the references below are nulled, init() must run again before
        // startPush.
        videoThreadOn = false;
        stopPcm();

        if (alivcLivePusher != null) {
            try {
                alivcLivePusher.destroy();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        surfaceView = null;
        alivcLivePushConfig = null;
        alivcLivePusher = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        // Only an Activity context gives access to the display rotation; otherwise the preview
        // orientation is left unchanged.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        int rotation = ((Activity) getContext()).getWindowManager().getDefaultDisplay().getRotation();
        if (alivcLivePusher != null) {
            AlivcPreviewOrientationEnum orientation;
            switch (rotation) {
                case Surface.ROTATION_0:
                    orientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_90:
                    orientation = AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_RIGHT;
                    break;
                case Surface.ROTATION_270:
                    orientation = AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_LEFT;
                    break;
                // ROTATION_180 and any other value fall back to portrait.
                default:
                    orientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT;
                    break;
            }
            try {
                alivcLivePusher.setPreviewOrientation(orientation);
            } catch (IllegalStateException e) {

            }
        }
    }


    private boolean isPause = false;

    public void initAlivcLivePushConfig() {
        // An existing config object is reused and every setting below is written again.
        if (alivcLivePushConfig == null) {
            alivcLivePushConfig = new AlivcLivePushConfig();
        }
        alivcLivePushConfig.setResolution(AlivcResolutionEnum.RESOLUTION_540P);// 设置分辨率

        alivcLivePushConfig.setQualityMode(AlivcQualityModeEnum.QM_FLUENCY_FIRST);
        alivcLivePushConfig.setTargetVideoBitrate(600); // 目标码率
        alivcLivePushConfig.setMinVideoBitrate(200); // 最低码率
        alivcLivePushConfig.setInitialVideoBitrate(400); // 初始码率

        alivcLivePushConfig.setAudioBitRate(64000);


        alivcLivePushConfig.setMinFps(AlivcFpsEnum.FPS_8);
        alivcLivePushConfig.setFps(AlivcFpsEnum.FPS_25);
        alivcLivePushConfig.setAudioSamepleRate(AlivcAudioSampleRateEnum.AUDIO_SAMPLE_RATE_32000);
        alivcLivePushConfig.setAudioProfile(AlivcAudioAACProfileEnum.AAC_LC);
        alivcLivePushConfig.setAudioChannels(AlivcAudioChannelEnum.AUDIO_CHANNEL_TWO);
        alivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_LEFT);
        alivcLivePushConfig.setVideoEncodeGop(AlivcVideoEncodeGopEnum.GOP_TWO);
        alivcLivePushConfig.setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FIT);
        alivcLivePushConfig.setConnectRetryInterval(1000);
        alivcLivePushConfig.setConnectRetryCount(5);
        alivcLivePushConfig.setPushMirror(false);
        alivcLivePushConfig.setPreviewMirror(false);
        alivcLivePushConfig.setCameraType(AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT);
        alivcLivePushConfig.setAudioOnly(false);
        alivcLivePushConfig.setAutoFocus(true);
        alivcLivePushConfig.setBeautyOn(true);
        alivcLivePushConfig.setVideoEncodeMode(AlivcEncodeModeEnum.Encode_MODE_HARD);
        alivcLivePushConfig.setFlash(false);
        alivcLivePushConfig.setVideoOnly(false);
        alivcLivePushConfig.setAudioEncodeMode(AlivcEncodeModeEnum.Encode_MODE_SOFT);
        alivcLivePushConfig.setEnableAutoResolution(true);
        // The second call overrides the first, so auto resolution ends up off.
        alivcLivePushConfig.setEnableAutoResolution(false);
        alivcLivePushConfig.setPausePushImage("");
        alivcLivePushConfig.setNetworkPoorPushImage("");
        alivcLivePushConfig.setBeautyLevel(AlivcBeautyLevelEnum.BEAUTY_Professional);
        alivcLivePushConfig.setBeautyCheekPink(15);
        alivcLivePushConfig.setBeautyWhite(70);
        alivcLivePushConfig.setBeautyBuffing(40);
        alivcLivePushConfig.setBeautyRuddy(40);
        alivcLivePushConfig.setBeautyThinFace(40);
        alivcLivePushConfig.setBeautyShortenFace(50);
        alivcLivePushConfig.setBeautyBigEye(30);
    }


    public void startPush() {
        // An empty or null url returns without pushing. A non-empty url needs init() first, since
        // the pusher is used without a null check.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (mAsync) {
            alivcLivePusher.startPushAysnc(url);
        } else {
            alivcLivePusher.startPush(url);
        }
        // Audio file replay starts only once pushing has begun, while video file replay starts
        // from surfaceCreated.
        if (alivcLivePushConfig.isExternMainStream()) {
            startPCM();
        }
    }

    private volatile boolean audioThreadOn = false;

    private void startPCM() {
        ScheduledThreadPoolExecutor poolExecutor = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            private AtomicInteger atoInteger = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable r) {
                Thread th = new Thread(r);
                th.setName("LivePushActivity-readPCM-Thread" + atoInteger.getAndIncrement());
                return th;
            }
        });
        audioThreadOn = true;
        poolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000l);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }

                InputStream in;
                // Start time in microseconds, used to pace reads against elapsed wall time.
                long startPTS = System.nanoTime() / 1000; // us
                try {
                    File pcmFile = new File("/sdcard/alivc_resource/441.pcm");
                    in = new FileInputStream(pcmFile);
                    byte[] buffer = new byte[2048];
                    int len = in.read(buffer, 0, 2048);
                    int audioSize = 0;
                    while (len > 0 && audioThreadOn) {
                        long curPTS = System.nanoTime() / 1000; // us

                        audioSize += len;

                        // Media time read so far is audioSize × 1,000,000 / 88,200 µs. Reading
                        // pauses 45 ms when that is more than 50 ms ahead of elapsed time.
                        // Example: after 204,800 bytes, media time is about 2.32 s; at 2.2 s
                        // elapsed, 2.32 − 0.05 = 2.27 > 2.2, so the thread sleeps.
                        if ((audioSize * 1000000L / (44100 * 2)) - 50 * 1000 > curPTS - startPTS) {
                            try {
                                Thread.sleep(45);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        len = in.read(buffer);
                        // Any read shorter than 2048 bytes is treated as the end of the file: the
                        // partial chunk is dropped and reading restarts from the beginning.
                        if (len < buffer.length) {//read to the end of data, loop again.
                            in.close();
                            in = new FileInputStream(pcmFile);
                            len = in.read(buffer);
                        }

                        try {
                            // A short 3 ms pause between chunks on top of the pacing sleep above.
                            Thread.sleep(3);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    in.close();
                    audioThreadOn = false;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void stopPcm() {
        // The reader thread sees this at its next loop check, closes the file and exits.
        audioThreadOn = false;
    }

}
