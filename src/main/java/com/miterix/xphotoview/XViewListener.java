/*
 * Groups load callbacks: each interface reports the start and the finish of loading for one view
 * type.
 */
package com.miterix.xphotoview;

public class XViewListener {

    public interface OnXPhotoLoadListener{
        void onImageLoadStart(XPhotoView xPhotoView);
        void onImageLoaded(XPhotoView xPhotoView);
    }

    public interface OnXRouterLoadListener{
        void onImageLoadStart(XRouterView xRouterView);
        void onImageLoaded(XRouterView xRouterView);
    }
}
