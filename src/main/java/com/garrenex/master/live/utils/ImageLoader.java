/*
 * Declares loading of images, video thumbnails or previews, and avatars into ImageViews by URL.
 */
package com.garrenex.master.live.utils;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView iv, String url);

    void loadVideo(ImageView iv, String url);

    void loadAvatarImage(ImageView iv, String url);
}
