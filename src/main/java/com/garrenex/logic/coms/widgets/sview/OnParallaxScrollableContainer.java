/*
 * Supplies the view whose scroll position is checked for the top or the bottom.
 */
package com.garrenex.logic.coms.widgets.sview;

import android.view.View;

/**
 * 提供当前可滚动的视图(列表、ScrollView、WebView)，用于判断是否滚动到顶部或底部
 */
public interface OnParallaxScrollableContainer {

    View getScrollableView();
}
