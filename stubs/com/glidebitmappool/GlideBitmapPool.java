// Stand-in for GlideBitmapPool (com.glidebitmappool, not served here), written from the app's calls; the
// app hands back bitmaps it is done with: they are recycled rather than pooled for reuse.
package com.glidebitmappool;

import android.graphics.Bitmap;

public class GlideBitmapPool {
    public static void putBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
