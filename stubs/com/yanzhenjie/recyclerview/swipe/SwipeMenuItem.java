// Stand-in for recyclerview-swipe (com.yanzhenjie.recyclerview.swipe; 1.1.4 is served but has a 1-arg item click and the support library), written from the app's calls; what one menu button shows: text, its colour, size in px (-1 = the row's height) and a background resource.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

public class SwipeMenuItem {
    private final Context context;
    String text;
    int width;
    int height = -1;
    int textColor = 0xFFFFFFFF;
    int backgroundRes;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public SwipeMenuItem setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SwipeMenuItem setBackground(int resId) {
        this.backgroundRes = resId;
        return this;
    }
}
