// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), written from its callers.
package com.scwang.smartrefresh.layout.api;

/**
 * A pull-down header. Implementations extend internal.InternalAbstract, whose callbacks the layout
 * calls while the header is pulled, refreshing and closing.
 */
public interface RefreshHeader {
}
