/*
 * Turns text with font tags into a SpannableStringBuilder. Text outside tags is copied as is. Each
 * tag's inner text is appended without the tag and gets color, size and click spans from the tag's
 * attributes. A click reports the span and its inner text to the listener, which is read at click
 * time.
 */
package com.garrenex.coms.spannable;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.garrenex.libsdk.utils.SpannableUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 把带&lt;font color="#rrggbb" size="18"&gt;文字&lt;/font&gt;标记的文本转为富文本：
 * 标记内的文字按color、size(dp)着色与定字号，并可点击，点击时以该段文字回调监听
 */
public class BaseSpannableText {
    /**
     * The body match is non-greedy, so adjacent tags match separately; group 1 holds the raw
     * attributes, and group 2 holds the body, which may span lines. An inner opening tag stays in
     * the body as text.
     */
    private static final Pattern FONT = Pattern.compile("<font([^>]*)>([\\s\\S]*?)</font>");
    private static final Pattern COLOR = Pattern.compile("color\\s*=\\s*\"([^\"]*)\"");
    /**
     * Only plain digits match, so a size such as "18sp" is ignored.
     */
    private static final Pattern SIZE = Pattern.compile("size\\s*=\\s*\"(\\d+)\"");
    private SpannableUtils.OnClickableSpanListener onClickableSpanListener;

    public void setOnClickableSpanListener(SpannableUtils.OnClickableSpanListener listener) {
        this.onClickableSpanListener = listener;
    }

    /**
     * @param attrs 视图的布局属性，标记外的文字沿用视图本身的样式
     */
    public SpannableStringBuilder getSpannable(Context context, AttributeSet attrs, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // null or empty text yields an empty builder.
        if (TextUtils.isEmpty(text)) {
            return builder;
        }
        Matcher matcher = FONT.matcher(text);
        int last = 0;
        while (matcher.find()) {
            // Copies the untagged text between the previous tag and this one.
            builder.append(text, last, matcher.start());
            final String content = matcher.group(2);
            int start = builder.length();
            builder.append(content);
            int end = builder.length();
            String attributes = matcher.group(1);
            Matcher color = COLOR.matcher(attributes);
            if (color.find()) {
                try {
                    // Color.parseColor accepts #RRGGBB, #AARRGGBB and a set of color names; any
                    // other value throws and is skipped.
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor(color.group(1))), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (IllegalArgumentException ignored) {
                    // 无法识别的颜色保持原色
                }
            }
            Matcher size = SIZE.matcher(attributes);
            if (size.find()) {
                // true marks the size as dp, so size="18" renders at 18dp.
                builder.setSpan(new AbsoluteSizeSpan(Integer.parseInt(size.group(1)), true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Added for every tag, even one without attributes, so each tagged section is
            // clickable when the view handles link movement.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (onClickableSpanListener != null) {
                        // Reports the tag's inner text, captured for this match.
                        onClickableSpanListener.onSpannableClick(this, content);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // 保留上面设置的颜色，不加下划线
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The next copy starts after the closing tag.
            last = matcher.end();
        }
        // Appends whatever follows the last tag, or the whole text when no tag matched.
        builder.append(text, last, text.length());
        return builder;
    }
}
