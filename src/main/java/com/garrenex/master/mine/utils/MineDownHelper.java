/*
 * Supplies, through one shared lazily created instance, a swipe-menu creator. The creator gives
 * each list row a single red delete item on its right side, sized from a dimension resource and as
 * tall as the row.
 */
package com.garrenex.master.mine.utils;

import android.content.Context;
import android.view.ViewGroup;

import com.garrenex.master.mine.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

/**
 * 手势操作
 */
public class MineDownHelper {
    private static MineDownHelper downHelper;

    /**
     * This is double-checked lazy creation. The unlocked null test skips the lock once the
     * instance exists, and the second test inside the lock stops two threads that both saw null
     * from each creating one.
     */
    public static MineDownHelper init() {
        if (downHelper == null) {
            synchronized (MineDownHelper.class) {
                if (downHelper == null) {
                    downHelper = new MineDownHelper();
                }
            }
        }
        return downHelper;
    }


    /**
     * 侧划操作
     */

    public SwipeMenuCreator createSwipeMenu(Context mContext) {
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            // Read once when the creator is built rather than on every menu creation, so each
            // row's delete item shares this pixel width.
            int width = mContext.getResources().getDimensionPixelSize(R.dimen.margin_080);
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {


                // MATCH_PARENT makes the delete item span the row height.
                int height = ViewGroup.LayoutParams.MATCH_PARENT;

                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                deleteItem.setText("删除");
                deleteItem.setWidth(width);
                deleteItem.setTextColor(mContext.getResources().getColor(R.color.tt_white));
                deleteItem.setHeight(height);
                // setBackground takes a color resource id here, while setTextColor above needs the
                // color already resolved to an int.
                deleteItem.setBackground(R.color.tt_red);
                rightMenu.addMenuItem(deleteItem);


            }
        };
        return swipeMenuCreator;
    }

}
