/*
 * Starts every AnimationDrawable held by an ImageSpan in the view's text when the view is attached
 * to a window, and stops it on detach. Frame animations embedded in the text therefore run only
 * while the view is attached. Text set while the view is already attached is not scanned until the
 * next attach.
 */
package com.garrenex.master.appcommon.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自动启动/停止文本中 AnimationDrawable 图片动画的 TextView
 */
public class TextAnimView extends AppCompatTextView {
    public TextAnimView(Context context) {
        super(context);
    }

    public TextAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handleAnimationDrawable(true);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handleAnimationDrawable(false);
    }

    private void handleAnimationDrawable(boolean isStart) {
        CharSequence charSequence = getText();
        // Plain, unspanned text has no image spans, so nothing happens for it; if getSpans throws,
        // the error is logged and the empty array leaves the loop nothing to do.
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            ImageSpan[] imageSpans = new ImageSpan[0];
            try {
                imageSpans = spanned.getSpans(0, spanned.length(), ImageSpan.class);
            } catch (Exception e) {
                Log.e("xw", e.getMessage());
            }
            for (ImageSpan imageSpan : imageSpans) {
                Drawable image = imageSpan.getDrawable();
                if (image instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) image;
                    if (isStart) {
                        // The view becomes the drawable's callback so each frame change
                        // invalidates and redraws this view; on stop the callback is cleared so
                        // the drawable no longer refers to the view.
                        animationDrawable.setCallback(this);
                        animationDrawable.start();
                    } else {
                        animationDrawable.stop();
                        animationDrawable.setCallback(null);
                    }
                }
            }
        }
    }
}
