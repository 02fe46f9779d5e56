/*
 * A text view that underlines its text by adding the underline flag to its own paint once, in the
 * constructor, while keeping any flags already set.
 */
package com.garrenex.master.appcommon.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带下划线的文字
 */
public class UnderLineTextView extends AppCompatTextView {
    public UnderLineTextView(Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor delegates here, so both construction paths get the underline
     * and anti-aliasing.
     */
    public UnderLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFlags(getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        getPaint().setAntiAlias(true);
    }
}
