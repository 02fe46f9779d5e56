/*
 * Draws a vertical column of single characters spread evenly over the view's height and maps
 * touches to them. setLetters splits a string into one entry per character and clears the
 * highlight. onTouchEvent turns the touch's y position into an index, highlights it, and notifies
 * the listener only when the index changes. Lifting or cancelling the touch clears the highlight
 * without a callback.
 */
package com.garrenex.master.appcommon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 右侧字母索引条：setLetters给出字母（如"ACF"），按到某个字母时回调
 */
public class SideIndexBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts as an empty array rather than null, so drawing and touch handling can rely on its
     * length. With no letters, the view draws nothing and leaves touches to the default handling.
     */
    private String[] letters = new String[0];
    private int touchedIndex = -1;
    private OnLetterChangedListener listener;

    public SideIndexBarView(Context context) {
        this(context, null);
    }

    public SideIndexBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sets the text size to 12sp, scaled by the user's font-size setting through
        // scaledDensity.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(String text) {
        // A null text gives an empty array; otherwise each char becomes its own entry.
        letters = new String[text == null ? 0 : text.length()];
        for (int i = 0; i < letters.length; i++) {
            letters[i] = String.valueOf(text.charAt(i));
        }
        // Resetting the highlight keeps an old index from pointing past the end of a shorter new
        // list.
        touchedIndex = -1;
        invalidate();
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        float itemHeight = getHeight() / (float) letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == touchedIndex ? 0xFFFF8820 : 0xFF666666);
            // Centres each character in its slot. Ascent is negative, so subtracting half of
            // descent plus ascent moves the baseline down to where the glyph sits in the middle.
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Maps y to a slot. With 5 letters on a 500px bar, y = 230 gives 230 / 500 * 5 =
                // 2.3, so index 2. Touches above or below the bar clamp to the first or last
                // letter.
                int index = (int) (event.getY() / getHeight() * letters.length);
                index = Math.max(0, Math.min(letters.length - 1, index));
                // Sliding within the same slot causes no repeated callbacks or redraws.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onLetterChanged(letters[index], index);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter, int position);
    }
}
