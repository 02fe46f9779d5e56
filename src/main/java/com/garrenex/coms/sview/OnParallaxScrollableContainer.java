package com.garrenex.coms.sview;

/**
 * ParallaxTabsView中每个分页(Fragment)实现此接口，返回其可滚动的视图
 */
public interface OnParallaxScrollableContainer extends com.garrenex.logic.coms.widgets.sview.OnParallaxScrollableContainer {
}
