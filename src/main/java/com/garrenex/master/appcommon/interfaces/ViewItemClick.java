/*
 * Passes the adapter position of a clicked row to the caller.
 */
package com.garrenex.master.appcommon.interfaces;

/**
 * 列表条目点击，回传位置
 */
public interface ViewItemClick {
    void onClick(int position);
}
