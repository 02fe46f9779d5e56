// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served here), written from the app's calls; the
// interface a screen implements to name its design size. Nothing rescales the screen by it.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
