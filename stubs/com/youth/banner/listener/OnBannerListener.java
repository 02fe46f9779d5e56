// Stand-in for Banner 1.x (com.youth.banner, not served here), written from the app's calls; the click callback of a slide.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
