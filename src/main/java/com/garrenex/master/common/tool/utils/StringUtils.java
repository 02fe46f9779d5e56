/*
 * Builds styled text by coloring one range of a string with a color resource.
 */
package com.garrenex.master.common.tool.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

/**
 * 文本样式。
 */
public class StringUtils {

    /** text 的 [start, end) 一段改为颜色资源 colorRes */
    public static SpannableString changeStringColor(Context context, String text, int colorRes, int start, int end) {
        SpannableString span = new SpannableString(text);
        // start and end must lie within the text with start <= end, or setSpan throws. For
        // example, "Total 12" with 6 and 8 colors "12". EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge uncolored.
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
