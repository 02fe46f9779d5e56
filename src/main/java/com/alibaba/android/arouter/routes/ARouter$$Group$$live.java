/*
 * Adds the three activity routes of group live to the route table passed in by the router. Each
 * entry is keyed by its route path, and its RouteMeta names the activity class, the path and the
 * group, so a lookup by path can open the right screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garrenex.master.live.activity.LivePlayAct;
import com.garrenex.master.live.activity.LiveRoomAct;
import com.garrenex.master.live.activity.OnlineTwoTutorAct;

import java.util.Map;

/**
 * Routes of group live. */
public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means these routes declare no typed extras; the trailing -1 and
    // Integer.MIN_VALUE fill the priority and extra slots of RouteMeta.build.
    atlas.put("/live/list", RouteMeta.build(RouteType.ACTIVITY, LivePlayAct.class, "/live/list", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/onlineTwoTutor", RouteMeta.build(RouteType.ACTIVITY, OnlineTwoTutorAct.class, "/live/onlinetwotutor", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/room", RouteMeta.build(RouteType.ACTIVITY, LiveRoomAct.class, "/live/room", "live", null, -1, Integer.MIN_VALUE));
  }
}
