/*
 * Makes a span of text clickable and forwards clicks to an optional listener.
 */
package com.garrenex.master.appcommon.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 可点击的一段文字，不带下划线，颜色由其它span决定
 */
public class TextSpanClick extends ClickableSpan {
    private final View.OnClickListener listener;

    public TextSpanClick(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Without the super call the link colour is not applied, so the text keeps its existing
        // colour.
        ds.setUnderlineText(false);
    }
}
