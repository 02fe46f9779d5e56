/*
 * Single-method callback that tells the caller to go on and show its next view.
 */
package com.garrenex.master.common.Listener;

/**
 * 通知调用方可以显示下一个视图（例如更新检查没有弹窗时）。
 */
public interface OnShowViewListener {
    void showView();
}
