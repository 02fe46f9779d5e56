/*
 * Adds the single fragment route of group purchased to the router's table. A lookup of
 * /purchased/main then yields PurchasedFragment, with no typed parameters declared.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garrenex.master.purchased.PurchasedFragment;

import java.util.Map;

/**
 * Routes of group purchased. */
public class ARouter$$Group$$purchased implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // FRAGMENT makes this route resolve to a fragment class rather than an activity.
    atlas.put("/purchased/main", RouteMeta.build(RouteType.FRAGMENT, PurchasedFragment.class, "/purchased/main", "purchased", null, -1, Integer.MIN_VALUE));
  }
}
