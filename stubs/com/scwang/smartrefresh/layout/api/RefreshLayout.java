// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), written from its callers.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as its listeners, headers and footers see it. */
public interface RefreshLayout {
}
