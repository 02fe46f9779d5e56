/*
 * Abstract data source for a navigator: subclasses supply the title count, one title view per
 * index and a single indicator, and observers registered here are told through
 * notifyDataSetChanged when that data changes.
 */
package com.garrenex.coms.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * CommonNavigator的数据源：标题数量、标题视图与指示器
 */
public abstract class CommonNavigatorAdapter {
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public final void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    /**
     * Calls onChanged on every registered observer directly, on the calling thread.
     */
    public final void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }
}
