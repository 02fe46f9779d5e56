/*
 * Lays out every item of a ListAdapter as direct children of this LinearLayout, with no recycling.
 * populate rebuilds the children when the adapter reports a change or invalidation, and when the
 * adapter or the click listener is replaced. Each existing child is offered back to getView as
 * convertView at the same index, so an adapter that reuses it avoids re-adding the view.
 */
package com.garrenex.logic.coms.widgets.refresh;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 以LinearLayout排列ListAdapter的全部项(不回收)，数据变化时重建
 */
public class LinearListView extends LinearLayout {
    private ListAdapter adapter;
    private OnItemClickListener onItemClickListener;
    /**
     * The same observer instance is registered and later unregistered, so switching adapters stops
     * updates from the old one.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    public LinearListView(Context context) {
        super(context);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        populate();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        populate();
    }

    private void populate() {
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            // The child at the same index is passed as convertView; positions beyond the current
            // children get null.
            View convertView = i < getChildCount() ? getChildAt(i) : null;
            View view = adapter.getView(i, convertView, this);
            // When the adapter returns a different view, it replaces the old child at index i; a
            // reused view keeps its place.
            if (view != convertView) {
                if (convertView != null) {
                    removeViewAt(i);
                }
                addView(view, i);
            }
            final int position = i;
            // The listener is set again on every pass, so clearing it also clears the old
            // handlers. The position is captured per item, and the item id is read from the
            // adapter at click time.
            view.setOnClickListener(onItemClickListener == null ? null
                    : v -> onItemClickListener.onItemClick(this, v, position, adapter.getItemId(position)));
        }
        // Removes children left over from a longer earlier data set: with 5 children and count 3,
        // removeViews(3, 2). A count of 0 (for example, no adapter) removes all children.
        if (getChildCount() > count) {
            removeViews(count, getChildCount() - count);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LinearListView parent, View view, int position, long id);
    }
}
