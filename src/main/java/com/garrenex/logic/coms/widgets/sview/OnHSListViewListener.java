package com.garrenex.logic.coms.widgets.sview;

/**
 * HSListView交给其适配器的监听，model为与之一同设置的数据
 */
public interface OnHSListViewListener<T> {
}
