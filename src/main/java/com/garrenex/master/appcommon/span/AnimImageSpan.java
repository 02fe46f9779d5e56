/*
 * Draws an AnimationDrawable inside text. Its own frame index advances on a main-thread Handler,
 * and the listener is asked to redraw after each change. draw paints the current frame, or the
 * drawable itself when it has no frames.
 */
package com.garrenex.master.appcommon.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 文字里的逐帧动画图标（如播放中的喇叭）。startAnim后按帧换图，每帧回调update让TextView重绘；
 * 没在播放时显示第一帧。
 */
public class AnimImageSpan extends ReplacementSpan {
    private final AnimationDrawable drawable;
    private final UpdateListener listener;
    private final int size;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int frame;
    private boolean running;

    public AnimImageSpan(Context context, AnimationDrawable drawable, UpdateListener listener, int size) {
        this.drawable = drawable;
        this.listener = listener;
        this.size = size;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running || drawable.getNumberOfFrames() == 0) {
                return;
            }
            // Wraps around, so with 3 frames index 2 goes to 0; the next wait is the new frame's
            // duration, at least 16 ms.
            frame = (frame + 1) % drawable.getNumberOfFrames();
            int duration = drawable.getDuration(frame);
            if (listener != null) {
                listener.update();
            }
            handler.postDelayed(this, Math.max(16, duration));
        }
    };

    public void startAnim() {
        // A second start is ignored, so only one tick chain runs.
        if (running) {
            return;
        }
        running = true;
        frame = 0;
        // Frame 0 stays on screen for its own duration before the first advance.
        handler.postDelayed(tick, drawable.getNumberOfFrames() > 0 ? Math.max(16, drawable.getDuration(0)) : 0);
    }

    public void stopAnim() {
        running = false;
        handler.removeCallbacks(tick);
        // Resetting to frame 0 and redrawing makes the stopped span show the first frame.
        frame = 0;
        if (listener != null) {
            listener.update();
        }
    }

    public void release() {
        running = false;
        // Unlike stopAnim, this removes every pending callback without resetting the frame or
        // calling update.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            // Centers the icon on the font box and only ever enlarges the line: ascent -20,
            // descent 5 and size 35 give top -25, ascent -25 and descent 10, while a size of 15
            // leaves -20 and 5.
            int top = pfm.ascent - (size - fontHeight) / 2;
            fm.ascent = Math.min(pfm.ascent, top);
            fm.top = fm.ascent;
            fm.descent = Math.max(pfm.descent, top + size);
            fm.bottom = fm.descent;
        }
        return size;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Drawable current = drawable.getNumberOfFrames() > 0 ? drawable.getFrame(frame) : drawable;
        if (current == null) {
            return;
        }
        current.setBounds(0, 0, size, size);
        canvas.save();
        // Centers the square vertically between the line's top and bottom.
        canvas.translate(x, top + (bottom - top - size) / 2f);
        current.draw(canvas);
        canvas.restore();
    }

    public interface UpdateListener {
        void update();
    }
}
