// Stand-in for recyclerview-swipe (com.yanzhenjie.recyclerview.swipe; 1.1.4 is served but has a 1-arg item click and the support library), written from the app's calls; the items of one side's menu.
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    private final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }
}
