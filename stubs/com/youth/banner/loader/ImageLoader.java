// Stand-in for Banner 1.x (com.youth.banner, not served here), written from the app's calls; an ImageView slide loader whose subclass loads the image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
