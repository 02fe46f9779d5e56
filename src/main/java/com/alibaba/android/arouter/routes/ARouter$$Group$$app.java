/*
 * Registers the two activity routes of the "app" group in the caller's map. Looking up "/app/main"
 * or "/app/splash" then yields metadata naming the activity class, lowercased path and group, with
 * no parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garrenex.pupil.MainActivity;
import com.garrenex.pupil.SplashAct;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, -2147483648));
    atlas.put("/app/splash", RouteMeta.build(RouteType.ACTIVITY, SplashAct.class, "/app/splash", "app", null, -1, -2147483648));
  }
}
