// Stand-in for FlycoTabLayout's listeners (com.flyco.tablayout.listener, not served here), written from the
// app's calls; one tab's title and icons.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
