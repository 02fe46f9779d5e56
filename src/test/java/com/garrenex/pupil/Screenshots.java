/*
 * Renders a laid-out view into an ARGB_8888 bitmap and saves it as PNG under the folder named by
 * the screenshots.dir system property (target/screenshots by default), returning the file written.
 */
package com.garrenex.pupil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Draws a view into a bitmap (Robolectric native graphics) and writes it as PNG. */
public final class Screenshots {
    private Screenshots() {}

    public static File write(View view, String name) throws IOException {
        // A zero width or height cannot make a bitmap, so a view that was never laid out fails
        // here with its size in the message.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new IllegalStateException("view not laid out: " + view.getWidth() + "x" + view.getHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshots.dir", "target/screenshots"));
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
