// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), written from its callers.
package com.scwang.smartrefresh.layout.api;

/**
 * A pull-up footer. Implementations extend internal.InternalAbstract, whose callbacks the layout
 * calls while the footer is pulled, loading and closing.
 */
public interface RefreshFooter {
    /** Shows that everything is loaded; returns whether the footer handles that state. */
    boolean setNoMoreData(boolean noMoreData);
}
