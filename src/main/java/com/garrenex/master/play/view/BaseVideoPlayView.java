package com.garrenex.master.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * 视频播放视图的公共部分: the views that BaseVideoPlayView_ViewBinding fills (surface, cover,
 * loading, replay and the gesture hint) for a player layout inflated into it.
 */
public class BaseVideoPlayView extends VideoGestureRelativeLayout {
    TextureView textureView;
    View maskView;
    ImageView ivCover;
    RelativeLayout rlLoading;
    VideoAttributeLayout valView;
    LinearLayout ivReplay;
    RelativeLayout replayRl;
    RelativeLayout rlRoot;

    public BaseVideoPlayView(Context context) {
        super(context);
    }

    public BaseVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
