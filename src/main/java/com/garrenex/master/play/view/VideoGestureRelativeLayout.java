/*
 * Every touch goes through onTouchEvent into a GestureDetector, whose callbacks forward to the one
 * listener set with setVideoGestureListener; with no listener, touches are still consumed but
 * nothing is reported. scrollMode is the shared state: onDown clears it, the first onScroll of a
 * drag fixes it, and every later scroll of that drag goes to the same listener method even if the
 * finger turns. onTouchEvent runs the detector before it checks for the end of the touch, so a
 * seek's last scroll is delivered before onEndFF_REW.
 */
package com.garrenex.master.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 视频手势层: turns touches on the player into gestures for its listener. A tap, a double tap, and
 * a drag that is read once from its first move: sideways = seek (FF/REW, ended by onEndFF_REW),
 * up/down on the left half = brightness, on the right half = volume.
 */
public class VideoGestureRelativeLayout extends RelativeLayout {
    /**
     * Values of scrollMode; NONE means no drag kind has been chosen since the last down.
     */
    private static final int NONE = 0;
    private static final int FF_REW = 1;
    private static final int BRIGHTNESS = 2;
    private static final int VOLUME = 3;

    private VideoGestureListener mVideoGestureListener;
    private final GestureDetector gestureDetector;
    private int scrollMode = NONE;

    public interface VideoGestureListener {
        void onDown(MotionEvent e);

        void onEndFF_REW(MotionEvent e);

        void onVolumeGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        void onBrightnessGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        void onSingleTapGesture(MotionEvent e);

        void onDoubleTapGesture(MotionEvent e);
    }

    public VideoGestureRelativeLayout(Context context) {
        this(context, null);
    }

    public VideoGestureRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Brightness and volume drags are cleared only here, because onTouchEvent resets
                // just the seek mode.
                scrollMode = NONE;
                if (mVideoGestureListener != null) {
                    mVideoGestureListener.onDown(e);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mVideoGestureListener != null) {
                    mVideoGestureListener.onSingleTapGesture(e);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mVideoGestureListener != null) {
                    mVideoGestureListener.onDoubleTapGesture(e);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Without a start event or a listener the mode stays NONE, so a listener set
                // mid-drag gets a fresh choice on the next scroll.
                if (e1 == null || mVideoGestureListener == null) {
                    return false;
                }
                if (scrollMode == NONE) {
                    // Ties go to seeking: distances (5, 5) or (8, -8) pick FF_REW, (2, -9) is
                    // vertical. distanceX is the last position minus the new one, so a move to the
                    // right is negative.
                    if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                        scrollMode = FF_REW;
                    } else {
                        // Chooses by where the drag started, not where the finger is now: on a
                        // 1080 px wide view, a start at x = 539 is brightness and x = 540 is
                        // volume.
                        scrollMode = e1.getX() < getWidth() / 2f ? BRIGHTNESS : VOLUME;
                    }
                }
                if (scrollMode == FF_REW) {
                    mVideoGestureListener.onFF_REWGesture(e1, e2, distanceX, distanceY);
                } else if (scrollMode == BRIGHTNESS) {
                    mVideoGestureListener.onBrightnessGesture(e1, e2, distanceX, distanceY);
                } else {
                    mVideoGestureListener.onVolumeGesture(e1, e2, distanceX, distanceY);
                }
                return true;
            }
        });
    }

    public void setVideoGestureListener(VideoGestureListener listener) {
        this.mVideoGestureListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Only a seek drag gets an end callback, on release or cancel; brightness and volume drags
        // end without one.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scrollMode == FF_REW) {
            scrollMode = NONE;
            if (mVideoGestureListener != null) {
                mVideoGestureListener.onEndFF_REW(event);
            }
        }
        // Always consumes the event so the rest of the touch sequence keeps coming to this view.
        return true;
    }
}
