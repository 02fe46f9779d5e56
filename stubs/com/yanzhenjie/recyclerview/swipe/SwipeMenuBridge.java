// Stand-in for recyclerview-swipe (com.yanzhenjie.recyclerview.swipe; 1.1.4 is served but has a 1-arg item click and the support library), written from the app's calls; handed to the item click; closes the open menu.
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {
    private final SwipeMenuRecyclerView recyclerView;
    private final int position;

    SwipeMenuBridge(SwipeMenuRecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void closeMenu() {
        recyclerView.closeMenu();
    }
}
