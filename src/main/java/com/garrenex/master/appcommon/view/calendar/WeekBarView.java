/*
 * Draws the seven weekday labels, Sunday first, each centred in an equal-width column of the
 * padded content area, so the header lines up with the seven-column grid. It uses the TextView's
 * own paint, set to centre alignment so drawText's x is the column centre.
 */
package com.garrenex.master.appcommon.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class WeekBarView extends AppCompatTextView {
    private TextPaint textPaint;

    //星期以周日为第一天
    public String[] days = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekBarView(Context context) {
        this(context, null);
    }

    public WeekBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textPaint = getPaint();
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int contentWidth = getMeasuredWidth() - paddingRight - paddingLeft;
        int contentHeight = getMeasuredHeight() - paddingTop - paddingBottom;

        for (int i = 0; i < days.length; i++) {
            //区域块
            Rect rect = new Rect((i * contentWidth / days.length) + paddingLeft,
                    paddingTop, ((i + 1) * contentWidth / days.length) + paddingLeft,
                    paddingTop + contentHeight);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            //计算所绘制文本的baseLine
            float top = fontMetrics.top;
            float bottom = fontMetrics.bottom;
            // top is negative and bottom positive, so centerY - (top + bottom)/2 puts the middle
            // of the glyph box on centerY; e.g. top -30 and bottom 8 give centerY + 11.
            int baseLineY = (int) (rect.centerY() - top / 2 - bottom / 2);
            canvas.drawText(days[i], rect.centerX(), baseLineY, textPaint);
        }
    }
}
