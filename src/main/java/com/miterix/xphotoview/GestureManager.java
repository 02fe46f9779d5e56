/*
 * Routes one view's touch events through a single GestureDetector. Single taps and long presses go
 * to the photo view, and the vertical part of a drag goes to the attacher. Horizontal drag
 * distance is dropped.
 */
package com.miterix.xphotoview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 图片视图的手势：单击、长按回调给视图，拖动交给绘制器
 */
public class GestureManager {
    private final GestureDetector gestureDetector;

    public GestureManager(Context context, final IXphotoView photoView, final IViewAttacher attacher) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes onTouchEvent report the DOWN as handled, so a caller that
                // returns it keeps receiving the rest of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                photoView.onSingleTab();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                photoView.onLongTab();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                attacher.scrollBy(distanceY);
                return true;
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
