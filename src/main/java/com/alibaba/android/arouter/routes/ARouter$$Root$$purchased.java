/*
 * Maps the group name purchased to ARouter$$Group$$purchased, so the router can load that group's
 * route by its name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root of module purchased: names its route group. */
public class ARouter$$Root$$purchased implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
      routes.put("purchased", ARouter$$Group$$purchased.class);
  }
}
