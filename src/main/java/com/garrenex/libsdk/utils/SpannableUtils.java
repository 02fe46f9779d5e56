/*
 * Holds the callback type for a click on a clickable span, passing the span and its tag.
 */
package com.garrenex.libsdk.utils;

/**
 * 富文本
 */
public class SpannableUtils {

    /**
     * 可点击片段被点击
     */
    public interface OnClickableSpanListener {
        void onSpannableClick(Object span, String clickTag);
    }
}
