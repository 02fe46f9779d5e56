// Stand-in for recyclerview-swipe (com.yanzhenjie.recyclerview.swipe; 1.1.4 is served but has a 1-arg item click and the support library), written from the app's calls; fills the left and right menus of a row.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
