// Stand-in for Banner 1.x (com.youth.banner, not served here), written from the app's calls; makes and fills one slide view.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}
