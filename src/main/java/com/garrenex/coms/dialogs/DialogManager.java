/*
 * Singleton that builds DialogPlus popups from a layout resource. builder returns an inner builder
 * whose setters only store options. Its show inflates the layout, builds the DialogPlus, lets the
 * caller bind the content and then shows it. The one dismissal listener lives on the manager and
 * is shared by every builder; each show captures its current value.
 */
package com.garrenex.coms.dialogs;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.garrenex.coms.dialogs.plugs.DialogPlus;
import com.garrenex.coms.enums.DialogType;
import com.garrenex.libsdk.events.Action3;

/**
 * 以布局构建DialogPlus弹框。弹框关闭时回调setOnDialogListener设置的监听
 */
public class DialogManager {
    /**
     * Created eagerly when the class loads; getInstance always returns this object.
     */
    private static final DialogManager INSTANCE = new DialogManager();
    /**
     * Shared by every dialog; replacing it affects only dialogs shown afterwards, because show
     * copies the current value.
     */
    private OnDialogListener onDialogListener;

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    /**
     * Each call gives a fresh builder with default options; nothing is shown until its show runs.
     */
    public DialogManagerBuilder builder(Activity activity, int layoutId) {
        return new DialogManagerBuilder(activity, layoutId);
    }

    public interface OnDialogListener {
        /**
         * 弹框已关闭
         */
        void onDialogDismiss();
    }

    public class DialogManagerBuilder {
        private final Activity activity;
        private final int layoutId;
        /**
         * Defaults: closable by back key and overlay tap, animated and docked to the bottom.
         */
        private boolean cancelable = true;
        private boolean drawingAnimation = true;
        private int gravity = Gravity.BOTTOM;
        /**
         * Zero width or height (the default) lets DialogPlus fill the width and wrap the height.
         */
        private int contentWidth;
        private int contentHeight;
        /**
         * Zero means no background resource is set on the overlay or on the content.
         */
        private int overlayBackgroundResource;
        private int contentBackgroundResource;

        private DialogManagerBuilder(Activity activity, int layoutId) {
            this.activity = activity;
            this.layoutId = layoutId;
        }

        public void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }

        public void setOverlayBackgroundResource(int overlayBackgroundResource) {
            this.overlayBackgroundResource = overlayBackgroundResource;
        }

        public void setContentBackgroundResource(int contentBackgroundResource) {
            this.contentBackgroundResource = contentBackgroundResource;
        }

        public void setContentWidth(int contentWidth) {
            this.contentWidth = contentWidth;
        }

        public void setContentHeight(int contentHeight) {
            this.contentHeight = contentHeight;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }

        public void setDrawingAnimation(boolean drawingAnimation) {
            this.drawingAnimation = drawingAnimation;
        }

        /**
         * 显示弹框，显示前以(内容视图, 弹框, null)回调binder以绑定内容
         */
        public void show(DialogType type, Action3<View, DialogPlus, Object> binder) {
            // Returns without showing anything when the activity is null or finishing, so no
            // dialog is attached to an activity that is going away.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Inflated fresh on every show with no parent, so root layout_ attributes of the
            // layout are dropped.
            View contentView = LayoutInflater.from(activity).inflate(layoutId, null, false);
            // Only DialogType.perspective dims the screen behind; any other value, including null,
            // does not.
            DialogPlus dialogPlus = new DialogPlus(activity, contentView, gravity, contentWidth, contentHeight,
                    overlayBackgroundResource, contentBackgroundResource, cancelable, drawingAnimation,
                    type == DialogType.perspective);
            // Captured now, so later changes to the manager's listener do not reach this dialog.
            final OnDialogListener listener = onDialogListener;
            dialogPlus.setOnDismissListener(() -> {
                if (listener != null) {
                    listener.onDialogDismiss();
                }
            });
            if (binder != null) {
                // Runs before show, so the caller can find views in the content and keep the
                // DialogPlus to close it later; the third argument is always null here.
                binder.call(contentView, dialogPlus, null);
            }
            dialogPlus.show();
        }
    }
}
