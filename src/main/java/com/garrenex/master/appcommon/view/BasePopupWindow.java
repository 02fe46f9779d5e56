/*
 * Builds PopupWindows through a fluent Builder whose setters only record settings. create inflates
 * the layout and applies the size, background, touch and focus flags. It then hands the inflated
 * root and its layout id to the ViewInterface, so the caller can find child views and attach
 * listeners before showing the window. The window's constructor is private, so Builder.create is
 * the only way to get one.
 */
package com.garrenex.master.appcommon.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 用Builder配置的弹窗：setView给布局，create时把布局交给ViewInterface设置子View
 */
public class BasePopupWindow extends PopupWindow {

    private BasePopupWindow(Context context) {
        super(context);
    }

    /**
     * Called once from create with the inflated root; the layout id lets a single callback serve
     * several layouts.
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private Drawable background;
        private boolean touchable = true;
        /**
         * Focusable and outsideTouchable start false, while touchable starts true and both sizes
         * default to WRAP_CONTENT.
         */
        private boolean focusable;
        private boolean outsideTouchable;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder setTouchable(boolean touchable) {
            this.touchable = touchable;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public BasePopupWindow create() {
            BasePopupWindow popupWindow = new BasePopupWindow(context);
            // setView must be called before create. The layout is inflated without a parent, so
            // the root's own layout size is ignored and the popup size comes from width and
            // height.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            popupWindow.setContentView(view);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            popupWindow.setBackgroundDrawable(background);
            popupWindow.setTouchable(touchable);
            popupWindow.setFocusable(focusable);
            popupWindow.setOutsideTouchable(outsideTouchable);
            if (listener != null) {
                // The listener runs after all settings are applied, so it receives the final
                // content view.
                listener.getChildView(view, layoutResId);
            }
            return popupWindow;
        }
    }
}
