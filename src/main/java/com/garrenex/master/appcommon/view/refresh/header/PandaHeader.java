/*
 * Header for SmartRefreshLayout that plays a frame animation inside a row whose height is fixed
 * when the view is built. Creation inflates the layout, resizes the root row and starts the
 * animation. During a pull the layout calls onMoving, which scales the image up to full size. It
 * then calls onFinish, which resets the scale and returns finishValue.
 */
package com.garrenex.master.appcommon.view.refresh.header;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class PandaHeader extends InternalAbstract implements RefreshHeader {
    private ImageView iv_header;
    private LinearLayout root;
    /**
     * Holds the margin_080 dimension value, which is applied as the root height and returned from
     * onFinish.
     */
    private int finishValue;
    private AnimationDrawable animationDrawable;

    public PandaHeader(Context context) {
        this(context, null);
    }

    protected PandaHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected PandaHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_refresh_panda_header, this);
        iv_header = (ImageView) view.findViewById(R.id.iv_header);
        root = (LinearLayout) view.findViewById(R.id.root);
        finishValue = TextViewUtils.init().getDpValue(context, R.dimen.margin_080);
        // Width fills the parent and height is pinned to finishValue, whatever the layout file
        // declares.
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = finishValue;
        root.setLayoutParams(lp);
        if (animationDrawable == null) {
            // Taken from the image background, so anything other than an AnimationDrawable makes
            // the cast throw.
            animationDrawable = (AnimationDrawable) iv_header.getBackground();
        }
        animationDrawable.start();
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

            if (isDragging) {
                // The clamp keeps the scale within 0 to 1: a 50% pull gives 0.5, and a 150% pull
                // gives 1.
                if (percent >= 1) {
                    percent = 1;
                }
                iv_header.setScaleX(percent);
                iv_header.setScaleY(percent);
            }

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Resets the scale so that a pull released below 100% does not leave the image shrunken.
        iv_header.setScaleX(1);
        iv_header.setScaleY(1);
        super.onFinish(refreshLayout, success);
        return finishValue;
    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            default:
                break;
        }
    }
}
