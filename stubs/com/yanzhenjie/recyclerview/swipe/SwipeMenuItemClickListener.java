// Stand-in for recyclerview-swipe (com.yanzhenjie.recyclerview.swipe; 1.1.4 is served but has a 1-arg item click and the support library), written from the app's calls; the tap on a menu item, with the row's adapter position.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int position);
}
