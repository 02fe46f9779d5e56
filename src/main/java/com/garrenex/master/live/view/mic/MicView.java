/*
 * A text view used as the mic button or marker. Its three constructors only pass through to
 * AppCompatTextView, so its look and text come from XML.
 */
package com.garrenex.master.live.view.mic;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 抢麦按钮/等待连麦的麦克风标识（文字见布局）
 */
public class MicView extends AppCompatTextView {

    public MicView(Context context) {
        super(context);
    }

    public MicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
