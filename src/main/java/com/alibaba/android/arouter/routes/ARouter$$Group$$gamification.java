/*
 * Registers the eleven activity routes of the "gamification" group into the map given to loadInto.
 * Each is keyed by its mixed-case path and carries a lowercased copy of that path, the group name
 * and a parameter map. Every route here declares at least one parameter, so none passes null for
 * the parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garrenex.master.gamification.act.ClearanceDocAct;
import com.garrenex.master.gamification.act.ClearanceDrillAct;
import com.garrenex.master.gamification.act.ClearanceMapAct;
import com.garrenex.master.gamification.act.ClearanceObtainAct;
import com.garrenex.master.gamification.act.ClearanceReportAct;
import com.garrenex.master.gamification.act.ClearanceStudyAct;
import com.garrenex.master.gamification.act.ClearanceSuccessAct;
import com.garrenex.master.gamification.act.ClearanceTaskListAct;
import com.garrenex.master.gamification.act.ClearanceVideoPlayAct;
import com.garrenex.master.gamification.act.GameAlbumPlayAct;
import com.garrenex.master.gamification.act.ManuscriptAct;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields. Each loadInto call creates new parameter maps and replaces any entries the
 * atlas already stores under these eleven keys.
 */
public class ARouter$$Group$$gamification implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The doc, map and report routes each take only "id" with code 8, yet their keys and classes
    // differ.
    atlas.put("/gamification/clearanceDocAct", RouteMeta.build(RouteType.ACTIVITY, ClearanceDocAct.class, "/gamification/clearancedocact", "gamification", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    // "courseVo" has code 9, the code also given to "studyVo" and "docBean". Identifier names such
    // as "id", "courseId" and "sectionId" use code 8. The drill, obtain, video play and album play
    // routes all take "courseVo".
    atlas.put("/gamification/clearanceDrillAct", RouteMeta.build(RouteType.ACTIVITY, ClearanceDrillAct.class, "/gamification/clearancedrillact", "gamification", new HashMap<String, Integer>() {{put("courseVo", 9); }}, -1, -2147483648));
    atlas.put("/gamification/clearanceMapAct", RouteMeta.build(RouteType.ACTIVITY, ClearanceMapAct.class, "/gamification/clearancemapact", "gamification", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    // Two code-9 parameters share one map. Since a HashMap keeps no order, each is reached by name
    // alone.
    atlas.put("/gamification/clearanceObtainAct", RouteMeta.build(RouteType.ACTIVITY, ClearanceObtainAct.class, "/gamification/clearanceobtainact", "gamification", new HashMap<String, Integer>() {{put("studyVo", 9); put("courseVo", 9); }}, -1, -2147483648));
    atlas.put("/gamification/clearanceReportAct", RouteMeta.build(RouteType.ACTIVITY, ClearanceReportAct.class, "/gamification/clearancereportact", "gamification", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/gamification/clearanceStudyAct", RouteMeta.build(RouteType.ACTIVITY, ClearanceStudyAct.class, "/gamification/clearancestudyact", "gamification", new HashMap<String, Integer>() {{put("courseId", 8); }}, -1, -2147483648));
    // The success route's only parameter, "docBean", uses code 9 like the other value-object names
    // in this group.
    atlas.put("/gamification/clearanceSuccessAct", RouteMeta.build(RouteType.ACTIVITY, ClearanceSuccessAct.class, "/gamification/clearancesuccessact", "gamification", new HashMap<String, Integer>() {{put("docBean", 9); }}, -1, -2147483648));
    atlas.put("/gamification/clearanceTaskListAct", RouteMeta.build(RouteType.ACTIVITY, ClearanceTaskListAct.class, "/gamification/clearancetasklistact", "gamification", new HashMap<String, Integer>() {{put("sectionId", 8); }}, -1, -2147483648));
    atlas.put("/gamification/clearanceVideoPlayAct", RouteMeta.build(RouteType.ACTIVITY, ClearanceVideoPlayAct.class, "/gamification/clearancevideoplayact", "gamification", new HashMap<String, Integer>() {{put("courseVo", 9); }}, -1, -2147483648));
    atlas.put("/gamification/gameAlbumPlayAct", RouteMeta.build(RouteType.ACTIVITY, GameAlbumPlayAct.class, "/gamification/gamealbumplayact", "gamification", new HashMap<String, Integer>() {{put("courseVo", 9); }}, -1, -2147483648));
    // "title" and "content" both carry code 8, and the key "/gamification/manuscriptAct" is stored
    // as the path "/gamification/manuscriptact".
    atlas.put("/gamification/manuscriptAct", RouteMeta.build(RouteType.ACTIVITY, ManuscriptAct.class, "/gamification/manuscriptact", "gamification", new HashMap<String, Integer>() {{put("title", 8); put("content", 8); }}, -1, -2147483648));
  }
}
