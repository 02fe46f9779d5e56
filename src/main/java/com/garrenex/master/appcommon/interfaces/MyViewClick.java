/*
 * Hands the clicked item of type T back to the caller.
 */
package com.garrenex.master.appcommon.interfaces;

/**
 * 列表条目点击，回传被点的数据
 */
public interface MyViewClick<T> {
    void onClick(T item);
}
