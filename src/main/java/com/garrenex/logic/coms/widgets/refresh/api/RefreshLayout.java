package com.garrenex.logic.coms.widgets.refresh.api;

/**
 * 下拉刷新、上拉加载的容器，作为刷新与加载回调的参数
 */
public interface RefreshLayout {
}
