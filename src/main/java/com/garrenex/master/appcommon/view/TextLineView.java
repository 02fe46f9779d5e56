package com.garrenex.master.appcommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.utils.TextViewUtils;

/**
 * 绘制带横线的单个字符
 */
public class TextLineView extends View {

    private int lineColor;
    private float lineSize;
    private float lineMargin;
    private int lineNum;
    private Paint paintText;
    private Paint paintLine;
    private float textSize;
    private int textColor;
    private float bottomBaseLine;
    private float topBaseLine;
    private float bottom;
    private int dpValue;
    private boolean isCut;

    public TextLineView(Context context) {
        this(context, null);
    }

    public TextLineView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TextLineView(Context context, AttributeSet attributeSet, int def) {
        super(context, attributeSet, def);
        init(context, attributeSet, def);
    }

    private void init(Context context, AttributeSet attributeSet, int def) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TextLineView, def, 0);
        textColor = typedArray.getColor(R.styleable.TextLineView_tlv_textColor, 0xFFFF0000);
        // Defaults passed to getDimension are raw pixels, so with no attributes the text is 70px
        // and the outer lines sit 50px from the baselines.
        textSize = typedArray.getDimension(R.styleable.TextLineView_tlv_textSize, 70);//值实际就是px
        lineColor = typedArray.getColor(R.styleable.TextLineView_tlv_lineColor, 0xFF000000);
        lineSize = typedArray.getDimension(R.styleable.TextLineView_tlv_lineSize, 1);
        lineMargin = typedArray.getDimension(R.styleable.TextLineView_tlv_lineMargin, 50);
        lineSize = typedArray.getDimension(R.styleable.TextLineView_tlv_lineSize, 1);
        // Any lineNum other than 4, including the default 2, draws only the two inner lines.
        lineNum = typedArray.getInt(R.styleable.TextLineView_tlv_lineNum, 2);
        typedArray.recycle();
        paintLine = new Paint();
        paintLine.setStyle(Paint.Style.FILL);
        paintLine.setAntiAlias(true);
        paintLine.setStrokeCap(Paint.Cap.ROUND);
        paintLine.setColor(lineColor);
        paintLine.setStrokeWidth(lineSize);

        paintText = new Paint();
        paintText.setStyle(Paint.Style.FILL);
        paintText.setAntiAlias(true);
        paintText.setStrokeCap(Paint.Cap.ROUND);
        paintText.setColor(textColor);
        paintText.setStrokeWidth(lineSize);
        paintText.setTextSize(textSize);
        dpValue = TextViewUtils.init().dp2px(context,43);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.e("xw", "texline  onDraw");
        int measuredWidth = getWidth();
        int measuredHeight = getHeight();
        // Nothing is drawn before the view has a width or when the text is empty.
        if (measuredWidth <= 0) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        //文本的宽度
        float measureText = paintText.measureText(text);
        float x = (getWidth() - measureText) / 2;

        // The baseline centres the ascent-to-descent box on half the height: for a 200px view with
        // ascent -60 and descent 15 it is 100 + (60 - 15) / 2 = 122.5.
        bottomBaseLine = getBaseLine(measuredHeight, paintText);
        Log.e("textline", "bottomBaseLine:" + bottomBaseLine);
        // 绘制底部那条线
        if (isCut) {
            canvas.drawLine(0, bottomBaseLine + lineSize - 2, measuredWidth, bottomBaseLine + lineSize - 2, paintLine);
        } else {
            canvas.drawLine(0, bottomBaseLine + lineSize, measuredWidth, bottomBaseLine + lineSize, paintLine);
        }
        //文本基线下方离的高度
        bottom = getBottom(bottomBaseLine,paintText);
        // This height is just fontMetrics.bottom, and topBaseLine is placed twice that far above
        // the baseline; with bottom 18 in the example it is 122.5 - 36 = 86.5, and the top line
        // sits lineSize above that.
        float height = bottom - bottomBaseLine;
        //表示文本对应的基线上面跟下面一样高度
        topBaseLine = bottomBaseLine - 2 * height;
        if (isCut) {
            canvas.drawLine(0, topBaseLine - lineSize-2, measuredWidth, topBaseLine - lineSize-2, paintLine);
        } else {
            canvas.drawLine(0, topBaseLine - lineSize, measuredWidth, topBaseLine - lineSize, paintLine);
        }

        if (lineNum == 4) {
            //绘制基准线上方
            canvas.drawLine(0, topBaseLine - lineMargin, measuredWidth, topBaseLine - lineMargin, paintLine);
            //绘制基准线下方
            canvas.drawLine(0, bottomBaseLine + lineMargin, measuredWidth, bottomBaseLine + lineMargin, paintLine);
        }
        // The text is drawn after the lines so its glyph paints over any line that crosses it.
        canvas.drawText(text, x, bottomBaseLine, paintText);
    }

    String text = "ɑ";

    public void setTextColor(int color) {
        this.textColor = color;
        paintText.setColor(textColor);
        invalidate();
    }

    /**
     * This overload only stores the text and does not invalidate, so the change shows at the next
     * redraw caused elsewhere; the two-argument form redraws at once.
     */
    public void setText(String text) {
        this.text = text;
    }

    public void setText(String text, boolean isCut) {
        this.text = text;
        this.isCut = isCut;
        invalidate();
    }


    /**
     * 求文本最底部的位置：基线加上字体的 bottom
     *
     * @param baseLine 基线位置
     * @param paint    文本画笔
     * @return 文本底部位置
     */
    public float getBottom(float baseLine,Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return baseLine + fontMetrics.bottom;
    }

    public float getBaseLine(int measuredHeight, Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float baseline = measuredHeight / 2.0f + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
        return baseline;
    }
}
