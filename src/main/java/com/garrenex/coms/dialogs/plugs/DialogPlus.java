/*
 * Full-screen translucent Dialog whose root is an overlay covering the window, with the caller's
 * view in a container docked by gravity. The constructor builds the views and sets up the window
 * but shows nothing; show and dismiss drive the dialog after that. When it is cancelable, a tap on
 * the overlay outside the content or the back key closes it. With drawingAnimation, the content
 * slides in from the side it is docked to.
 */
package com.garrenex.coms.dialogs.plugs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * 全屏浮层弹框：遮罩铺满屏幕，内容按gravity停靠，点击遮罩在可取消时关闭
 */
public class DialogPlus {
    private final Dialog dialog;
    /**
     * Wraps the caller's view and carries the content background, the docked size and the enter
     * animation.
     */
    private final FrameLayout contentContainer;

    /**
     * @param contentWidth  内容宽度(px)，0或负数为铺满
     * @param contentHeight 内容高度(px)，0或负数为包裹内容
     * @param dimBehind     为true时弹框后方界面变暗
     */
    public DialogPlus(Activity activity, View contentView, int gravity, int contentWidth, int contentHeight,
                      int overlayBackgroundResource, int contentBackgroundResource,
                      boolean cancelable, boolean drawingAnimation, boolean dimBehind) {
        FrameLayout overlay = new FrameLayout(activity);
        // A zero resource leaves the overlay without background, so only the window dim, if any,
        // shows behind the content.
        if (overlayBackgroundResource != 0) {
            overlay.setBackgroundResource(overlayBackgroundResource);
        }
        contentContainer = new FrameLayout(activity);
        if (contentBackgroundResource != 0) {
            contentContainer.setBackgroundResource(contentBackgroundResource);
        }
        // 内容区域消费点击，避免穿透到遮罩
        contentContainer.setClickable(true);
        // The caller's view fills the container width and wraps its height.
        contentContainer.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Positive sizes are used as pixels; e.g. width 600 and height 0 give a 600px-wide block
        // that wraps its height, placed by gravity inside the overlay.
        overlay.addView(contentContainer, new FrameLayout.LayoutParams(
                contentWidth > 0 ? contentWidth : ViewGroup.LayoutParams.MATCH_PARENT,
                contentHeight > 0 ? contentHeight : ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        if (cancelable) {
            // Overlay taps close the dialog only when it is cancelable.
            overlay.setOnClickListener(v -> dismiss());
        }
        if (drawingAnimation) {
            // Set before show; View.startAnimation starts the animation on the first frame drawn,
            // so the slide plays when the dialog first appears.
            contentContainer.startAnimation(enterAnimation(gravity));
        }

        // A translucent theme with no title, so the overlay can cover the window.
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(overlay);
        // Makes the back key follow the same flag as overlay taps.
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window fills the screen, so the overlay can catch taps anywhere.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Dims by 50% only for dimBehind; otherwise the dim flag is cleared, so the screen
            // behind stays as it is.
            if (dimBehind) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(0.5f);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    /**
     * 从停靠的一侧滑入
     */
    private static Animation enterAnimation(int gravity) {
        // Splits gravity into its horizontal and vertical parts to choose the slide direction.
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        // Offsets are in content sizes: right gives 1 and left gives -1. E.g. Gravity.BOTTOM gives
        // fromX 0 and fromY 1, a slide up from one content height below; CENTER gives 0 and 0, so
        // the content does not move.
        float fromX = horizontal == Gravity.RIGHT || horizontal == Gravity.END ? 1f : horizontal == Gravity.LEFT || horizontal == Gravity.START ? -1f : 0f;
        float fromY = vertical == Gravity.BOTTOM ? 1f : vertical == Gravity.TOP ? -1f : 0f;
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, 0f);
        // 250 ms.
        animation.setDuration(250);
        return animation;
    }

    public void setOnDismissListener(Runnable onDismiss) {
        // Replaces any earlier listener; Dialog calls it on every close, by dismiss, overlay tap
        // or back key.
        dialog.setOnDismissListener(d -> onDismiss.run());
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // The isShowing check makes a second dismiss a no-op.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
