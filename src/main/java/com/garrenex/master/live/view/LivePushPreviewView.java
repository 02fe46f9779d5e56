/*
 * A draggable RelativeLayout that shows a camera preview from an AlivcLivePusher and pushes it as
 * a live stream. pushInit builds the push settings, creates and initializes the pusher, registers
 * the surface callback and starts the preview; startPush then sends to a URL, and stopPush or
 * onDestory tear it down. The isPreviewing and isPushing flags guard this order: pushInit proceeds
 * only when both are clear, and startPush only once a preview is running. startYUV and startPCM
 * feed looped raw video and audio files to the pusher on their own threads, which stop when the
 * volatile flags videoThreadOn and audioThreadOn are cleared.
 */
package com.garrenex.master.live.view;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.alivc.live.pusher.AlivcAudioAACProfileEnum;
import com.alivc.live.pusher.AlivcAudioChannelEnum;
import com.alivc.live.pusher.AlivcAudioSampleRateEnum;
import com.alivc.live.pusher.AlivcBeautyLevelEnum;
import com.alivc.live.pusher.AlivcEncodeModeEnum;
import com.alivc.live.pusher.AlivcFpsEnum;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.AlivcVideoEncodeGopEnum;
import com.alivc.live.pusher.SurfaceStatus;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.live.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class LivePushPreviewView extends RelativeLayout{

  public static final String TAG = "LivePushPreviewView";
  private int lastX;
  private int lastY;
  private int screenWidth;
  private int screenHeight;

  private SurfaceView mSurfaceView;
  private AlivcLivePusher mAlivcLivePusher;
  private AlivcLivePushConfig mAlivcLivePushConfig;
  private SurfaceStatus mSurfaceStatus = SurfaceStatus.UNINITED;
  /**
   * When true, the asynchronous pusher calls are used for preview, push and resume.
   */
  private boolean mAsync = false;

  /**
   * Volatile because the feeder threads check these in their loops while other threads clear them
   * to stop those loops.
   */
  private volatile boolean videoThreadOn = false, audioThreadOn = false;
  /**
   * isPreviewing is set once the surface callback is registered and the preview started; isPushing
   * runs from startPush until stopPush or onDestory.
   */
  private boolean isPreviewing, isPushing;
  private SurfaceHolder.Callback mSurfaceCallback;
  /**
   * Set by onPause so that onResume resumes only a pusher that was paused.
   */
  private boolean isPause = false;
  /**
   * When false, touches go to the normal RelativeLayout handling and the view cannot be dragged.
   */
  public boolean isCanMove = true;

  private Context mContext;

  private CountListerner countListerner;

  public CountListerner getCountListerner() {
    return countListerner;
  }

  public void setCountListerner(CountListerner countListerner) {
    this.countListerner = countListerner;
  }

  public LivePushPreviewView(Context context) {
    this(context, null);
  }

  public LivePushPreviewView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);

  }

  public LivePushPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.mContext = context;
    initView();
  }

  private void initView() {
    // The context must be an Activity because it is cast for the screen measurement; any other
    // context throws ClassCastException here.
    screenWidth = MeasureUtils.init().getPhoneScreenWidth((Activity) mContext);
    screenHeight = MeasureUtils.init().getPhoneScreenHeight((Activity) mContext);
    initSurfaceView();
  }

  private void initSurfaceView() {
    // Inflated with no root, so the layout's root layout attributes are not applied; addView below
    // gives the content this RelativeLayout's default params.
    View contentView  = LayoutInflater.from(mContext).inflate(R.layout.view_live_push_preview,null);
    mSurfaceView = (SurfaceView) contentView.findViewById(R.id.surfaceView);
    RelativeLayout.LayoutParams layoutParams= new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
    mSurfaceView.setLayoutParams(layoutParams);
    addView(contentView);
  }

  /**
   * 控制界面实现SurfaceHolder.Callback
   */
  public void setLivePlayerSurfaceHolder() {
    // A repeat call while the preview runs returns here, so only one surface callback is ever
    // registered.
    if (isPreviewing) {
      return;
    }

    isPreviewing = true;
    mSurfaceCallback = new SurfaceHolder.Callback() {
      @Override
      public void surfaceCreated(SurfaceHolder holder) {
        // The preview is started again when the surface is recreated, for example after
        // surfaceDestroyed, unless the pusher is gone or refuses it in its current state.
        if (mAlivcLivePusher == null) {
          return;
        }
        try {
          startPreview();
        } catch (IllegalStateException e) {
          e.printStackTrace();
        } catch (IllegalArgumentException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        mSurfaceStatus = SurfaceStatus.CHANGED;
      }

      @Override
      public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceStatus = SurfaceStatus.DESTROYED;
      }
    };
    mSurfaceView.getHolder().addCallback(mSurfaceCallback);
    // The preview starts at once, without waiting for surfaceCreated; the callback restarts it
    // whenever the surface is recreated later.
    startPreview();
    mSurfaceView.setZOrderOnTop(true);
  }


  /**
   * Needs a pusher created by pushInit; before that mAlivcLivePusher is null and this throws
   * NullPointerException.
   */
  public void startPreview() {
    if (mAsync) {
      mAlivcLivePusher.startPreviewAysnc(mSurfaceView);
    } else {
      mAlivcLivePusher.startPreview(mSurfaceView);
    }
  }

  public void pushInit() {
    // A call while a preview or push is running is ignored, so the existing pusher is never
    // replaced.
    if (isPushing || isPreviewing) {
      return;
    }
    // The config is built first because init below reads it.
    initAlivcLivePushConfig();
    mAlivcLivePusher = new AlivcLivePusher();
    mAlivcLivePusher.setAudioDenoise(true);

    // If init throws, the exception is printed and setup stops before the preview.
    try {
      mAlivcLivePusher.init(mContext, mAlivcLivePushConfig);
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
      return;
    } catch (IllegalStateException e) {
      e.printStackTrace();
      return;
    }

    // Reached only when init succeeded; if it failed, isPreviewing stays false and later startPush
    // calls are ignored.
    setLivePlayerSurfaceHolder();
    initListener();
  }

  /**
   * An existing config object is reused, and each call writes the same fixed values over it.
   */
  public void initAlivcLivePushConfig() {
    if (mAlivcLivePushConfig == null) {
      mAlivcLivePushConfig = new AlivcLivePushConfig();
    }
    mAlivcLivePushConfig.setResolution(AlivcResolutionEnum.RESOLUTION_540P); //分辨率：540p
    mAlivcLivePushConfig.setQualityMode(AlivcQualityModeEnum.QM_FLUENCY_FIRST);//质量模式：流畅度优先
    mAlivcLivePushConfig.setTargetVideoBitrate(600);//设置目标码率
    mAlivcLivePushConfig.setMinVideoBitrate(200);//设置最小码率
    mAlivcLivePushConfig.setInitialVideoBitrate(400);//设置初始码率
    mAlivcLivePushConfig.setAudioBitRate(64000);//设置音频码率
    mAlivcLivePushConfig.setMinFps(AlivcFpsEnum.FPS_8);//设置最小帧率
    mAlivcLivePushConfig.setFps(AlivcFpsEnum.FPS_25);//设置目标帧率
    mAlivcLivePushConfig.setAudioSamepleRate(AlivcAudioSampleRateEnum.AUDIO_SAMPLE_RATE_32000); //音频采样率
    mAlivcLivePushConfig.setAudioProfile(AlivcAudioAACProfileEnum.AAC_LC);//音频格式
    mAlivcLivePushConfig.setAudioChannels(AlivcAudioChannelEnum.AUDIO_CHANNEL_TWO);//设置音频的声道
    mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_RIGHT);//设置初始预览方向
    mAlivcLivePushConfig.setVideoEncodeGop(AlivcVideoEncodeGopEnum.GOP_TWO);//设置gop size
    mAlivcLivePushConfig.setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FIT);//设置预览模式
    mAlivcLivePushConfig.setConnectRetryInterval(1000);//设置重连时间
    mAlivcLivePushConfig.setConnectRetryCount(5);//设置重连次数
    mAlivcLivePushConfig.setPushMirror(false);//设置推流画面镜像
    mAlivcLivePushConfig.setPreviewMirror(false);//设置预览镜像
    mAlivcLivePushConfig.setCameraType(AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT);//设置摄相头：前置
    mAlivcLivePushConfig.setAudioOnly(false);//是否只推音频流
    mAlivcLivePushConfig.setAutoFocus(true);//是否自动聚焦
    mAlivcLivePushConfig.setBeautyOn(true);// 是否开启美颜
    mAlivcLivePushConfig.setVideoEncodeMode(AlivcEncodeModeEnum.Encode_MODE_HARD);//设置视频编码方式：硬编
    mAlivcLivePushConfig.setFlash(false);//是否打开闪光灯
    mAlivcLivePushConfig.setVideoOnly(false);//是否只推视频流
    mAlivcLivePushConfig.setAudioEncodeMode(AlivcEncodeModeEnum.Encode_MODE_SOFT);
    mAlivcLivePushConfig.setEnableAutoResolution(true);
    mAlivcLivePushConfig.setEnableAutoResolution(false);
    mAlivcLivePushConfig.setPausePushImage("");//设置暂停推流时的提示图片
    mAlivcLivePushConfig.setNetworkPoorPushImage("");//设置网络不好时提示图片
    mAlivcLivePushConfig.setBeautyLevel(AlivcBeautyLevelEnum.BEAUTY_Professional);//设置美颜等级
    mAlivcLivePushConfig.setBeautyCheekPink(15);//腮红
    mAlivcLivePushConfig.setBeautyWhite(70);//美白
    mAlivcLivePushConfig.setBeautyBuffing(40);//磨皮
    mAlivcLivePushConfig.setBeautyRuddy(40);//红润
    mAlivcLivePushConfig.setBeautyThinFace(40);//瘦脸
    mAlivcLivePushConfig.setBeautyShortenFace(50);//短脸
    mAlivcLivePushConfig.setBeautyBigEye(30);//大眼

  }

  /**
   * Only onPushStarted acts, by notifying countListerner; both error callbacks only log the
   * message, and the remaining events do nothing.
   */
  public void initListener() {
    mAlivcLivePusher.setLivePushInfoListener(new AlivcLivePushInfoListener() {
      @Override
      public void onPreviewStarted(AlivcLivePusher alivcLivePusher) {

      }

      @Override
      public void onPreviewStoped(AlivcLivePusher alivcLivePusher) {

      }

      @Override
      public void onPushStarted(AlivcLivePusher alivcLivePusher) {
        // The listener is optional; when none is set, a push start is not reported to anyone.
        if(countListerner != null){
          countListerner.startCount();
        }

      }

      @Override
      public void onPushPauesed(AlivcLivePusher alivcLivePusher) {

      }

      @Override
      public void onPushResumed(AlivcLivePusher alivcLivePusher) {

      }

      @Override
      public void onPushStoped(AlivcLivePusher alivcLivePusher) {
        Log.e(TAG, "onPushStoped");

      }

      @Override
      public void onPushRestarted(AlivcLivePusher alivcLivePusher) {

      }

      @Override
      public void onFirstFramePreviewed(AlivcLivePusher alivcLivePusher) {

      }

      @Override
      public void onDropFrame(AlivcLivePusher alivcLivePusher, int i, int i1) {

      }

      @Override
      public void onAdjustBitRate(AlivcLivePusher alivcLivePusher, int i, int i1) {

      }

      @Override
      public void onAdjustFps(AlivcLivePusher alivcLivePusher, int i, int i1) {

      }

      @Override
      public void onFirstAVFramePushed(AlivcLivePusher alivcLivePusher) {

      }
    });

    mAlivcLivePusher.setLivePushErrorListener(new AlivcLivePushErrorListener() {
      @Override
      public void onSystemError(AlivcLivePusher alivcLivePusher, AlivcLivePushError alivcLivePushError) {
        Log.e(TAG, "alivcLivePushError:" + alivcLivePushError.getMsg());

      }

      @Override
      public void onSDKError(AlivcLivePusher alivcLivePusher, AlivcLivePushError alivcLivePushError) {
        Log.e(TAG, "alivcLivePushError:" + alivcLivePushError.getMsg());

      }
    });
  }

  private void addSubView(View view) {
    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    addView(view, lp);
  }


  /**
   * 读取视频数据 输入
   */
  public void startYUV() {
    // A one-thread executor whose threads get numbered names; it runs exactly the single feeding
    // task queued below.
    ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
      private AtomicInteger atoInteger = new AtomicInteger(0);

      @Override
      public Thread newThread(Runnable r) {
        Thread thread = new Thread(r);
        thread.setName("LivePushActivity-readYUV-Thread" + atoInteger.getAndIncrement());
        return thread;
      }
    });
    // Set before the task is queued so the loop passes its first check; onDestory clears it to end
    // the loop.
    videoThreadOn = true;
    executor.execute(new Runnable() {
      @Override
      public void run() {
        try {
          // The first frame is sent only after a one-second wait.
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }

        try {
          String YUVFILE_1 =
              Environment.getExternalStorageDirectory().getPath() + File.separator + "alivc_resource/capture0.yuv";
          File file = new File(YUVFILE_1);
          InputStream inputStream = new FileInputStream(file);
          // One reused buffer of 1280*720*3/2 = 1,382,400 bytes, one 1280x720 frame at 12 bits per
          // pixel.
          byte[] yuv = new byte[1280 * 720 * 3 / 2];
          int len = inputStream.read(yuv);
          // The loop ends when the flag is cleared, or when a read right after reopening yields
          // nothing, for example with an empty file.
          while (len > 0 && videoThreadOn) {
            mAlivcLivePusher.inputStreamVideoData(yuv, 720, 1280, 720, 1280 * 720 * 3 / 2,
                System.nanoTime() / 1000, 0);
            try {
              // A 40 ms pause between frames gives about 25 frames per second.
              Thread.sleep(40);
            } catch (InterruptedException e) {
              e.printStackTrace();
            }
            len = inputStream.read(yuv);
            // At end of file the stream is closed and reopened so the clip repeats from its start.
            if (len <= 0) {
              inputStream.close();
              inputStream = new FileInputStream(file);
              len = inputStream.read(yuv);
            }
          }
          inputStream.close();
          videoThreadOn = false;
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    });
    // shutdown still lets the queued task run to its end, then lets the thread finish; the
    // executor takes no further tasks.
    executor.shutdown();
  }

  /**
   * 开始推流
   *
   * @param pushUrl 推流地址
   */
  public void startPush(String pushUrl) {
    // A null or empty URL, a push already running, or a pusher that pushInit could not set up is
    // ignored. isPushing is set before the start call and stays set until stopPush.
    if (TextUtils.isEmpty(pushUrl) || isPushing || !isPreviewing) {
      return;
    }
    isPushing = true;
    if (mAsync) {
      mAlivcLivePusher.startPushAysnc(pushUrl);
    } else {
      mAlivcLivePusher.startPush(pushUrl);
    }

    // Audio file feeding starts only when the config reports an external main stream.
    if (mAlivcLivePushConfig.isExternMainStream()) {
      startPCM();
    }
  }

  public void stopPush() {
    try {
      // Removing the surface callback keeps a later surfaceCreated from restarting the preview on
      // the destroyed pusher.
      if (mSurfaceView != null) {
        mSurfaceView.removeCallbacks(null);
        mSurfaceView.getHolder().removeCallback(mSurfaceCallback);
        mSurfaceView.clearFocus();
      }
      // Once both flags are clear, pushInit can build a new pusher.
      isPreviewing = false;
      mAlivcLivePusher.stopPush();
      // The pusher is destroyed here, not merely stopped, so pushing again needs pushInit first,
      // because startPush requires isPreviewing.
      mAlivcLivePusher.destroy();
      stopPcm();
      isPushing = false;
    }catch (Exception e)
    {

    }

  }

  @Override
  public void setVisibility(int visibility) {
    if (visibility == View.GONE || visibility == View.INVISIBLE) {
      if (mSurfaceView != null) {
        mSurfaceView.setVisibility(View.INVISIBLE);
      }
    } else {
      if (mSurfaceView != null) {
        mSurfaceView.setVisibility(View.VISIBLE);
      }
    }
    super.setVisibility(visibility);
  }

  private void startPCM() {
    // A one-thread executor with numbered thread names, running only the audio feeding task below.
    ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
      private AtomicInteger atoInteger = new AtomicInteger(0);

      public Thread newThread(Runnable r) {
        Thread thread = new Thread(r);
        thread.setName("LivePushActivity-readPCM-Thread" + atoInteger.getAndIncrement());
        return thread;
      }
    });
    audioThreadOn = true;
    executor.execute(new Runnable() {
      @Override
      public void run() {
        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
        // Start time in microseconds, the baseline for comparing elapsed wall time with the amount
        // of audio sent.
        long startTime = System.nanoTime() / 1000;
        try {
          // The PCM file must exist.
          String PCMFILE = "/sdcard/alivc_resource/441.pcm";
          File file = new File(PCMFILE);
          InputStream inputStream = new FileInputStream(file);
          byte[] pcm = new byte[2048];
          int totalSize = 0;

          int len = inputStream.read(pcm,0, 2048);
          while (len > 0 && audioThreadOn) {
            long current = System.nanoTime() / 1000;
            // Each chunk is sent with the current wall-clock time in microseconds as its
            // timestamp, at 44100 Hz with one channel.
            mAlivcLivePusher.inputStreamAudioData(pcm, len, 44100, 1, current);
            totalSize += len;
            // Microseconds of audio sent so far, dividing bytes by 2*44100 bytes per second.
            // Example: after 2048 bytes, 2048*1000*1000/88200 = 23219 µs. When this is more than
            // 50 ms ahead of the elapsed wall time, the thread sleeps 45 ms so real time catches
            // up.
            long caculTimeStamp = totalSize * 1000L * 1000 / (2 * 44100);
            if (caculTimeStamp - 50000 > current - startTime) {
              try {
                Thread.sleep(45);
              } catch (InterruptedException e) {
                e.printStackTrace();
              }
            }
            len = inputStream.read(pcm);
            // A read shorter than 2048 bytes, including -1 at end of file, reopens the file and
            // reads from its start, so a short final chunk is never sent and the audio loops.
            if (len < 2048) {
              inputStream.close();
              inputStream = new FileInputStream(file);
              len = inputStream.read(pcm);
            }
            try {
              Thread.sleep(3);
            } catch (InterruptedException e) {
              e.printStackTrace();
            }
          }
          inputStream.close();
          // Reached once the flag is cleared; the file is closed before the thread ends.
          audioThreadOn = false;
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    });
    executor.shutdown();
  }

  private void stopPcm() {
    // Only clears the flag; the audio thread sees it at its next loop check, then closes the file
    // and ends.
    audioThreadOn = false;
  }

  /**
   * Resumes only after onPause has run at least once; with no pusher, nothing happens.
   */
  public void onResume() {
    if(mAlivcLivePusher != null) {
      try {
        if (isPause) {
          if (mAsync) {
            mAlivcLivePusher.resumeAsync();
          } else {
            mAlivcLivePusher.resume();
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
    // Marked before the pusher check, so a later onResume attempts resume once a pusher exists.
    isPause = true;
    if(mAlivcLivePusher != null) {
      try {
        if(mAlivcLivePusher != null) {
          mAlivcLivePusher.pause();
        }
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Stops any running push, signals the video feeder to end, destroys the pusher and drops the
   * surface, config and pusher references.
   */
  public void onDestory() {
    if (isPushing) {
      stopPush();
    }
    isPreviewing = false;
    isPushing = false;
    videoThreadOn = false;

    // destroy also runs after stopPush has already destroyed the pusher; an IllegalStateException
    // from it is printed.
    if(mAlivcLivePusher != null) {
      try {
        mAlivcLivePusher.destroy();
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }
    }

    mSurfaceView = null;
    mAlivcLivePushConfig = null;
    mAlivcLivePusher = null;
  }


  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isCanMove) {
      return super.onTouchEvent(event);
    }
    // As in the player view, coordinates are relative to this view, which moves with the finger,
    // so lastX/lastY are set only on ACTION_DOWN.
    int x = (int) event.getX();
    int y = (int) event.getY();

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        lastX = x;
        lastY = y;
        break;
      case MotionEvent.ACTION_MOVE:
        int dx = x - lastX;
        int dy = y - lastY;

        //计算移动后的位置
        int left = getLeft() + dx;
        int top = getTop() + dy;
        int right = getRight() + dx;
        int bottom = getBottom() + dy;

        // Clamps run left, top, right, bottom; the later ones win when the view exceeds the
        // screen. Example: screen height 1920, view height 400, top moved to -30 is clamped to 1
        // and bottom becomes 401.
        if (left <= 1) {
          left = 1;
          right = left + getWidth();
        }
        if (top <= 1) {
          top = 1;
          bottom = top + getHeight();
        }
        if (right > screenWidth - 1) {
          right = screenWidth;
          left = screenWidth - getWidth();
        }
        if (bottom > screenHeight - 1) {
          bottom = screenHeight;
          top = screenHeight - getHeight();
        }
        //进行重新布局
        layout(left, top, right, bottom);
        break;
    }
    // Every event is consumed while dragging is enabled, so none reaches the default click
    // handling.
    return true;
  }

  /**
   * Implemented by the owner to be told when a push has started; it is called from onPushStarted.
   */
  public interface CountListerner{
    void startCount();
  }
}
