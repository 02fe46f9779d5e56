/*
 * Maps the group name play to the class holding that group's routes, so the router can load the
 * group by name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root of module play: names its route group. */
public class ARouter$$Root$$play implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
      routes.put("play", ARouter$$Group$$play.class);
  }
}
