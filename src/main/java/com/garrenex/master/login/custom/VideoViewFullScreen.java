/*
 * Measures a video view so it takes whatever size the parent's measure specs allow, ignoring the
 * video's own dimensions.
 */
package com.garrenex.master.login.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that fills the space its parent offers instead of keeping the video's aspect ratio.
 */
public class VideoViewFullScreen extends VideoView {

    public VideoViewFullScreen(Context context) {
        super(context);
    }

    public VideoViewFullScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoViewFullScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 returns the spec's size under EXACTLY or AT_MOST, so a 1080x1920
        // spec yields 1080x1920, while an UNSPECIFIED spec yields 0.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

}
