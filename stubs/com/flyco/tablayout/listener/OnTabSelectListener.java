// Stand-in for FlycoTabLayout's listeners (com.flyco.tablayout.listener, not served here), written from the
// app's calls; tab selection callbacks.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
