package com.garrenex.master.play.interfaces;

/**
 * 投屏搜索: the device list's tip row asks its host to search again.
 */
public interface LeLinkSearchListener {
    void searchLink();
}
