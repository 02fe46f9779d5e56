/*
 * Image loader for the banner library: each banner page gets a rounded, centre-cropped image view
 * created here, and Glide loads the page image into it.
 */
package com.garrenex.master.find.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.garrenex.master.common.view.RoundAngelImageView;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path is handed to Glide unchanged, so it may be any model Glide's load accepts, such as
        // a URL string.
        Glide.with(context).load(path)
                .into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        RoundAngelImageView imageView = new RoundAngelImageView(context);
        // Radius 6 and type 1 are passed to RoundAngelImageView as given.
        imageView.setBorderRadius(6);
        imageView.setType(1);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // setMargins takes raw pixels, so the 48 left and right inset is not scaled by screen
        // density.
        lp.setMargins(48, 0, 48, 0);
        imageView.setLayoutParams(lp);
        return imageView;
    }
}
