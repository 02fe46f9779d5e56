/*
 * Draws one bitmap scaled to the view's width, cut vertically at offsetY, which setOffset always
 * clamps to between 0 and the scaled height minus the view height. A bitmap arrives directly or
 * from a decoding thread. Each arrival reclamps the offset, reports the image bounds and requests
 * a redraw. Drags, follow-scrolls and auto-positioning all funnel into setOffset, so the clamp
 * lives in one place.
 */
package com.miterix.xphotoview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

/**
 * 路线图背景的绘制器：图片宽度铺满视图，偏移量决定显示图片的哪一段
 */
public class RouterViewAttacher implements IViewAttacher {
    private final IXphotoView photoView;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * The decoding thread writes this field while the UI thread draws, so readers copy it into a
     * local before checking and using it.
     */
    private volatile Bitmap bitmap;
    private int viewWidth;
    private int viewHeight;
    private float offsetY;

    public RouterViewAttacher(IXphotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public void setBitmap(Bitmap bitmap, boolean cache) {
        this.bitmap = bitmap;
        // Reclamps so that an offset left over from a taller image cannot exceed the new image's
        // range.
        setOffset(offsetY);
        Rect rect = bitmap == null ? null : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // When reached from setInputStream, this runs on the decoding thread rather than the UI
        // thread.
        photoView.onSetImageFinished(this, bitmap != null, rect);
        photoView.callPostInvalidate();
    }

    @Override
    public void setInputStream(final InputStream inputStream, final Bitmap.Config config) {
        if (inputStream == null) {
            setBitmap(null, false);
            return;
        }
        new Thread(() -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = config;
            // decodeStream returns null for undecodable data, and setBitmap then reports a failed
            // load.
            Bitmap decoded = BitmapFactory.decodeStream(inputStream, null, options);
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
            setBitmap(decoded, false);
        }, "RouterViewAttacher").start();
    }

    @Override
    public boolean isNotAvailable() {
        return bitmap == null;
    }

    /**
     * 图片按视图宽度缩放后的高度
     */
    private float scaledHeight() {
        Bitmap current = bitmap;
        if (current == null || current.getWidth() == 0 || viewWidth == 0) {
            return 0;
        }
        // Example: a 1000x3000 bitmap in a 500-pixel-wide view gives 3000 * 0.5 = 1500.
        return current.getHeight() * (viewWidth * 1f / current.getWidth());
    }

    private void setOffset(float offset) {
        // Example: with a scaled height of 1500 and a view height of 800, max is 700, so 900
        // becomes 700 and -50 becomes 0. An image shorter than the view pins the offset to 0.
        float max = Math.max(0, scaledHeight() - viewHeight);
        offsetY = Math.max(0, Math.min(offset, max));
    }

    public float getOffsetY() {
        return offsetY;
    }

    @Override
    public void draw(Canvas canvas, int width, int height) {
        Bitmap current = bitmap;
        if (current == null || current.isRecycled() || current.getWidth() == 0) {
            return;
        }
        // The scale comes from the width passed in here, while the clamp uses viewWidth, so the
        // two agree only when onViewSizeChanged received the same size.
        float scale = width * 1f / current.getWidth();
        float top = -offsetY;
        float imageHeight = current.getHeight() * scale;
        if (imageHeight < height) {
            // 图片比视图矮时纵向居中
            top = (height - imageHeight) / 2;
        }
        canvas.save();
        // Translating before scaling keeps top in view pixels while the bitmap is drawn in its own
        // coordinates.
        canvas.translate(0, top);
        canvas.scale(scale, scale);
        canvas.drawBitmap(current, 0, 0, paint);
        canvas.restore();
    }

    @Override
    public void onViewSizeChanged(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        setOffset(offsetY);
    }

    @Override
    public void scrollBy(float distanceY) {
        setOffset(offsetY + distanceY);
        photoView.callPostInvalidate();
    }

    @Override
    public void move(int index, int dy, int type, int scrollY, int width, int height) {
        // The offset is taken straight from scrollY and clamped. The other arguments do not affect
        // it.
        setOffset(scrollY);
        photoView.callPostInvalidate();
    }

    @Override
    public void autoMove(int index, int scrollY, int type, int scrollHeight, int width, int height) {
        setOffset(scrollY);
        photoView.callPostInvalidate();
    }

    @Override
    public void destroy() {
        // Only the reference is dropped; the bitmap is not recycled here, and draw then returns
        // early.
        bitmap = null;
    }
}
