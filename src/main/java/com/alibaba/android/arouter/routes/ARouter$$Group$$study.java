/*
 * Adds the two routes of group study to the router's table: an activity that declares typed
 * parameters and a fragment that declares none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garrenex.master.study.StudyFragment;
import com.garrenex.master.study.act.StudyBagAct;

import java.util.Map;

/**
 * Routes of group study. */
public class ARouter$$Group$$study implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace map is an anonymous HashMap subclass. It declares learn_token, album_token
    // and grade as this route's parameters, each with type code 8.
    atlas.put("/study/bag", RouteMeta.build(RouteType.ACTIVITY, StudyBagAct.class, "/study/bag", "study", new java.util.HashMap<String, Integer>(){{put("learn_token", 8); put("album_token", 8); put("grade", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/study/main", RouteMeta.build(RouteType.FRAGMENT, StudyFragment.class, "/study/main", "study", null, -1, Integer.MIN_VALUE));
  }
}
