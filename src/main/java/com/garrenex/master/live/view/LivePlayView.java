/*
 * A draggable RelativeLayout that holds one full-size SurfaceView and shows an AliPlayer's video
 * on it. The constructor reads the screen size and adds the surface; setLivePlayer then attaches
 * the player to the surface holder, both at once and on each later surface creation. While
 * isCanMove is true, onTouchEvent moves the whole view with the finger, kept inside the screen
 * bounds read at construction, and setVisibility hides or shows the surface together with the
 * layout.
 */
package com.garrenex.master.live.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.aliyun.player.AliPlayer;
import com.garrenex.master.common.tool.utils.MeasureUtils;

public class LivePlayView extends RelativeLayout {
  /**
   * Finger position inside the view at ACTION_DOWN, compared with each ACTION_MOVE position to get
   * the drag offset.
   */
  private int lastX;
  private int lastY;
  /**
   * Screen size in pixels, read once at construction and used as the right and bottom drag limits.
   */
  private int screenWidth;
  private int screenHeight;
  /**
   * When false, touches go to the normal RelativeLayout handling and the view cannot be dragged.
   */
  public boolean isCanMove = true;
  private SurfaceView mSurfaceView;

  private Context mContext;

  public LivePlayView(Context context) {
    this(context, null);
  }

  public LivePlayView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);

  }

  public LivePlayView(Context context, AttributeSet attrs, int defStyleAttr) {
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
    mSurfaceView = new SurfaceView(getContext().getApplicationContext());
    addSubView(mSurfaceView);
  }


  /**
   * 播放器连接控件
   */
  public void setLivePlayer(AliPlayer mAliyunVodPlayer) {
    //控制界面实现SurfaceHolder.Callback
    mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {

      @Override
      public void surfaceCreated(SurfaceHolder holder) {
        mAliyunVodPlayer.setDisplay(holder);
      }

      @Override
      public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        mAliyunVodPlayer.redraw();
      }

      @Override
      public void surfaceDestroyed(SurfaceHolder holder) {
      }
    });
    // The display is also set right away, in case the surface was created before this callback was
    // added and so will not report surfaceCreated to it.
    mAliyunVodPlayer.setDisplay(mSurfaceView.getHolder());
    mSurfaceView.setZOrderOnTop(true);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * 设置在最上层
   */
  public void setZOrderOnTop() {
    mSurfaceView.setZOrderOnTop(true);
  }

  /**
   * 重新重置width，height
   */
  public void reMeasureWidthHeight() {
    // requestLayout only schedules a layout pass, so the width and height read below are those of
    // the last completed layout.
    LivePlayView.this.requestLayout();
    int width = LivePlayView.this.getWidth();
    int height = LivePlayView.this.getHeight();

    // The cast holds because addSubView gave the surface RelativeLayout params.
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSurfaceView.getLayoutParams();
    layoutParams.width = width;
    layoutParams.height = height;
    mSurfaceView.setLayoutParams(layoutParams);

    Log.e("scs", "=====width==" + width + "====height=" + height + "====MeasuredWidth==" + this.getMeasuredWidth());
  }

  public SurfaceView getmSurfaceView() {
    return mSurfaceView;
  }

  @Override
  public void setVisibility(int visibility) {
    if (visibility == View.GONE || visibility == View.INVISIBLE) {
      if (mSurfaceView != null) {
        mSurfaceView.setVisibility(View.GONE);
      }
    } else {
      if (mSurfaceView != null) {
        mSurfaceView.setVisibility(View.VISIBLE);
      }
    }
    super.setVisibility(visibility);
  }


  private void addSubView(View view) {
    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    addView(view, lp);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isCanMove) {
      return super.onTouchEvent(event);
    }
    // Coordinates are relative to this view, and the view moves by the same offset as the finger,
    // so the finger stays near lastX/lastY inside it; that is why lastX/lastY are set only on
    // ACTION_DOWN.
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

        // The four bounds are clamped in this order, so for a view wider or taller than the screen
        // the right or bottom clamp runs last and wins. Example: screen width 1080, view width
        // 300, left moved to 900 gives right 1200, which exceeds 1079, so right becomes 1080 and
        // left becomes 780.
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
    // Every event is consumed while dragging is enabled, so ACTION_UP and the rest never reach the
    // default click handling.
    return true;
  }
}
