/*
 * An ImageSpan that draws its drawable centred vertically between the line's top and bottom,
 * rather than using ImageSpan's own vertical alignment.
 */
package com.garrenex.master.appcommon.view.wrapper;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class HotelListImageSpan extends ImageSpan {
    Canvas canvas;
    float x;
    int transY;
    public HotelListImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // For example, top 0, bottom 60 and bounds bottom 40 give (60 - 0 - 40) / 2 + 0 = 10,
        // leaving 10 px above and below the image.
        int transY = (bottom - top - b.getBounds().bottom) /2 + top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
