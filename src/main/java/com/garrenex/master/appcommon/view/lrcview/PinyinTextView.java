/*
 * A plain subclass of AppCompatTextView with only the two standard constructors and no extra
 * behaviour, usable under its own name in layouts.
 */
package com.garrenex.master.appcommon.view.lrcview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 课文朗读里显示带拼音的正文
 */
public class PinyinTextView extends AppCompatTextView {
    public PinyinTextView(Context context) {
        super(context);
    }

    public PinyinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
