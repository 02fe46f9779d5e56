/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a frame animation in a fixed-height
 * row. The constructor inflates the layout, sets the row height to finishValue and starts the
 * animation, which is never stopped here. Dragging scales the image with the pull fraction, capped
 * at full size. onFinish restores full scale and returns finishValue to the layout.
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

public class PandaHasStatusHeader extends InternalAbstract implements RefreshHeader {
    private ImageView iv_header;
    private LinearLayout root;
    /**
     * A single value used both as the row height and as the value onFinish returns.
     */
    private int finishValue;
    private AnimationDrawable animationDrawable;

    public PandaHasStatusHeader(Context context) {
        this(context, null);
    }

    protected PandaHasStatusHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected PandaHasStatusHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated straight into this view, so the header's children come from the layout file.
        View view = LayoutInflater.from(context).inflate(R.layout.view_refresh_panda_has_status_header, this);
        iv_header = (ImageView) view.findViewById(R.id.iv_header);
        root = (LinearLayout) view.findViewById(R.id.root);
        finishValue = TextViewUtils.init().getDpValue(context, R.dimen.margin_080);
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = finishValue;
        root.setLayoutParams(lp);
        if (animationDrawable == null) {
            // The image's background must be an AnimationDrawable, or this cast throws
            // ClassCastException.
            animationDrawable = (AnimationDrawable) iv_header.getBackground();
        }
        animationDrawable.start();
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

            if (isDragging) {
                // Example: a percent of 0.4 scales the image to 40%, while an over-pull of 1.3 is
                // capped at 1.
                if (percent >= 1) {
                    percent = 1;
                }
                iv_header.setScaleX(percent);
                iv_header.setScaleY(percent);
            }

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        iv_header.setScaleX(1);
        iv_header.setScaleY(1);
        super.onFinish(refreshLayout, success);
        // SmartRefreshLayout reads this return as the milliseconds to wait before closing the
        // header.
        return finishValue;
    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Every state falls to default, so state changes do nothing.
        switch (newState) {
            default:
                break;
        }
    }
}
