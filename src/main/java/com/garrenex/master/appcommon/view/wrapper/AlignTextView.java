/*
 * Draws the view's plain-string text justified, so each wrapped line fills the width between the
 * left and right padding, with the spare space spread evenly between characters. onDraw walks the
 * lines of the view's Layout and sends every line except the last through drawScaledText. The last
 * line is drawn left-aligned at the left padding, except when alignOnlyOneLine is set and the text
 * has exactly one line; then that line is justified too. The paint colour is kept in step with the
 * text colour because the lines are drawn directly with getPaint().
 */
package com.garrenex.master.appcommon.view.wrapper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.garrenex.master.appcommon.R;

public class AlignTextView extends AppCompatTextView {
    /**
     * 是否只有一行的时候需要两端对齐
     */
    private boolean alignOnlyOneLine;


    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
        alignOnlyOneLine = typedArray.getBoolean(R.styleable.AlignTextView_alignOnlyOneLine, false);
        typedArray.recycle();
        // Re-applies the current text colour so that the overridden setTextColor copies it into
        // the paint before the first draw.
        setTextColor(getCurrentTextColor());
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // onDraw draws with getPaint() directly, so the paint has to carry the text colour itself.
        getPaint().setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //获取显示的文字
        CharSequence text = this.getText();
        // Spanned or other CharSequence text falls back to normal drawing, because the substring
        // calls below need a String.
        if (!(text instanceof String)) {
            //不是默认文字类型的话就直接调用基类的ondraw()
            super.onDraw(canvas);
            return;
        }
        String content = (String) text;
        //获取这个TextView的Layout
        Layout layout = this.getLayout();
        for (int i = 0; i < layout.getLineCount(); i++) {
            // Layout baselines are measured from the layout's top, so the top padding is added to
            // get the canvas y.
            int y = layout.getLineBaseline(i) + getPaddingTop();
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            // With the flag set and a single line, that line is justified; without the flag it
            // would reach the last-line branch and stay left-aligned.
            if (alignOnlyOneLine && layout.getLineCount() == 1) {
                // getDesiredWidth gives the line's natural width, which drawScaledText subtracts
                // from the content width to find the spare space.
                drawScaledText(canvas, content.substring(lineStart, lineEnd), y, StaticLayout.getDesiredWidth(content, lineStart, lineEnd, getPaint()));
            } else if (i == layout.getLineCount() - 1) {
                //最后一行不对齐
                canvas.drawText(content.substring(lineStart), getPaddingLeft(), y, getPaint());
                // The last line takes the rest of the string and ends the loop.
                break;
            } else {
                drawScaledText(canvas, content.substring(lineStart, lineEnd), y, StaticLayout.getDesiredWidth(content, lineStart, lineEnd, getPaint()));
            }
        }
    }

    /**
     * 开始画布对齐
     */
    private void drawScaledText(Canvas canvas, String lineStr, float y, float lineWidth) {
        // An empty line draws nothing.
        if (lineStr.length() < 1) {
            return;
        }
        //开始位置
        float startX = getPaddingLeft();

        //是否以换行符结尾
        boolean endWithNewLine = lineStr.charAt(lineStr.length() - 1) == '\n';
        //是否只有一个字
        boolean notJustifyOneWord = (lineStr.length() - 1) == 0;
        // A line ending in '\n' closes a paragraph, and a one-character line has no gaps to widen,
        // so both are drawn as they are at the left padding.
        if (endWithNewLine || notJustifyOneWord) {
            //以换行结尾或只有一个字不做任何处理
            canvas.drawText(lineStr, startX, y, getPaint());
        } else {
            //空格增大数
            float d = (getMeasuredWidth() - lineWidth - getPaddingLeft() - getPaddingRight()) / (lineStr.codePointCount(0, lineStr.length()) - 1);
            // d is the spare width divided by the gaps between code points, e.g. content width
            // 200, line width 170 and 4 code points give 30 / 3 = 10 px. The loop steps by code
            // point so a surrogate pair is drawn as one unit.
            for (int i = 0; i < lineStr.length(); i += Character.charCount(lineStr.codePointAt(i))) {
                String c = lineStr.substring(i, i + Character.charCount(lineStr.codePointAt(i)));
                float cw = StaticLayout.getDesiredWidth(c, getPaint());
                canvas.drawText(c, startX, y, getPaint());
                // Each step adds the character's own width plus the shared gap d, so the
                // characters spread to roughly the right padding.
                startX += cw + d;
            }
        }
    }
}
