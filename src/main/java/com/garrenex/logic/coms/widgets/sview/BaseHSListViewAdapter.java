/*
 * BaseAdapter base holding a model and an OnHSListViewListener of the same type parameter. Both
 * are set from outside, read by subclasses through protected getters, and stay null until set.
 */
package com.garrenex.logic.coms.widgets.sview;

import android.widget.BaseAdapter;

/**
 * HSListView的适配器，持有HSListView设置的数据与监听供子类使用
 */
public abstract class BaseHSListViewAdapter<T> extends BaseAdapter {
    private T model;
    private OnHSListViewListener<T> onHSListViewListener;

    public void setModel(T model) {
        this.model = model;
    }

    protected T getModel() {
        return model;
    }

    public void setOnHSListViewListener(OnHSListViewListener<T> onHSListViewListener) {
        this.onHSListViewListener = onHSListViewListener;
    }

    protected OnHSListViewListener<T> getOnHSListViewListener() {
        return onHSListViewListener;
    }
}
