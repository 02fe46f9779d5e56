/*
 * A tab bar that applies its parent's styles, then sets the selected tab's text to 18sp and every
 * other tab's text to the parent's textSize, in sp.
 */
package com.garrenex.master.appcommon.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 选中项文字放大的标签栏
 */
public class CustomScaleTabLayout extends CustomTabLayout {
    private static final float SELECT_TEXT_SIZE = 18;

    public CustomScaleTabLayout(Context context) {
        super(context);
    }

    public CustomScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void updateTabStyles() {
        super.updateTabStyles();
        // Runs after the parent's styling so these sizes replace any size the parent set. It uses
        // the inherited tabViews, currentTab and textSize fields.
        for (int i = 0; i < tabViews.size(); i++) {
            TextView tv = tabViews.get(i);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == currentTab ? SELECT_TEXT_SIZE : textSize);
        }
    }
}
