/*
 * Adds the four activity routes of the "appcommon" group to the map passed to loadInto. Each key
 * is the path callers look up. Its RouteMeta holds the activity class, a lowercased copy of the
 * path and the group name. The two web view routes also carry a map from parameter name to integer
 * type code, and "model" maps to 3 in both.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garrenex.master.appcommon.act.AdvancedWebAct;
import com.garrenex.master.appcommon.act.AskAct;
import com.garrenex.master.appcommon.base.CommonWebViewActivity;
import com.garrenex.master.appcommon.base.NativeWebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$appcommon implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps "advancedWebView" in mixed case while the stored path is
    // "/appcommon/advancedwebview", so a lookup must use the key exactly as written here.
    atlas.put("/appcommon/advancedWebView", RouteMeta.build(RouteType.ACTIVITY, AdvancedWebAct.class, "/appcommon/advancedwebview", "appcommon", null, -1, -2147483648));
    atlas.put("/appcommon/askAct", RouteMeta.build(RouteType.ACTIVITY, AskAct.class, "/appcommon/askact", "appcommon", null, -1, -2147483648));
    atlas.put("/appcommon/nativewebview", RouteMeta.build(RouteType.ACTIVITY, NativeWebViewActivity.class, "/appcommon/nativewebview", "appcommon", new HashMap<String, Integer>() {{put("type", 3); put("model", 3); }}, -1, -2147483648));
    atlas.put("/appcommon/webview", RouteMeta.build(RouteType.ACTIVITY, CommonWebViewActivity.class, "/appcommon/webview", "appcommon", new HashMap<String, Integer>() {{put("model", 3); }}, -1, -2147483648));
  }
}
