// Stand-in for org.jaaksi.pickerview (not served here), written from the app's calls; the two lines
// around a picker's centre row, styled by the static width (px) and colour that the app sets.
package org.jaaksi.pickerview.widget;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DefaultCenterDecoration {
    public static float sDefaultLineWidth = 1;
    public static int sDefaultLineColor = 0xFFE5E5E5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void draw(Canvas canvas, float left, float top, float right, float bottom) {
        paint.setColor(sDefaultLineColor);
        paint.setStrokeWidth(sDefaultLineWidth);
        canvas.drawLine(left, top, right, top, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
    }
}
