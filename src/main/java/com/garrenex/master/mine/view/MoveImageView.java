/*
 * An image view that follows the finger, where each move shifts it by the change in screen
 * coordinates since the last event. A touch released within 150 ms of its down returns false from
 * onTouchEvent, and longer ones return true. super.onTouchEvent is never called, so the base
 * view's click handling does not run.
 */
package com.garrenex.master.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 屏蔽掉点击事件
 */
public class MoveImageView extends AppCompatImageView {

    private float downX, downY;
    /**
     * Set true on each down. A release under 150 ms clears it, and it stays false until the next
     * down.
     */
    private boolean isDealAction;
    private long lastDownTime;


    public MoveImageView(Context context) {
        super(context);
    }

    public MoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because, unlike view-relative ones, they do not
                // shift as the view itself moves.
                downX = event.getRawX();
                downY = event.getRawY();
                lastDownTime = System.currentTimeMillis();

                isDealAction = true;

                break;

            case MotionEvent.ACTION_MOVE:
                // Example: with a last raw point of (100, 200) and a current one of (110, 195),
                // the view moves 10 px right and 5 px up, and the stored point becomes (110, 195).
                setX(getX() + event.getRawX() - downX);
                setY(getY() + event.getRawY() - downY);
                downX = event.getRawX();
                downY = event.getRawY();

                break;

            case MotionEvent.ACTION_UP:

                if (System.currentTimeMillis() - lastDownTime < 150) {
                    isDealAction=false;
                }


                Log.e("snow","抬起时间===="+(System.currentTimeMillis() - lastDownTime));

                break;


        }
        if (isDealAction) {
            return true;
        }
        return false;
    }
}
