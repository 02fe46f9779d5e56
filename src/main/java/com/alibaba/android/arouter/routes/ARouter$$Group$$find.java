/*
 * Fills a caller-supplied map with the 66 routes of the "find" group, 65 for activities and one
 * for a fragment. Each put pairs a path key with a RouteMeta built from the route type, target
 * class, lowercased path, group name "find" and an optional map from parameter name to integer
 * type code. Every entry ends with the same two ints, -1 and -2147483648 (Integer.MIN_VALUE).
 * loadInto keeps no state and writes only into the map it receives, so a repeat call puts fresh
 * metadata under the same keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garrenex.master.find.act.AddressAmendAct;
import com.garrenex.master.find.act.AlbumClockDetailAct;
import com.garrenex.master.find.act.AlbumCourseSearchAct;
import com.garrenex.master.find.act.AlbumDetailAct;
import com.garrenex.master.find.act.AlbumDetailAuditionAct;
import com.garrenex.master.find.act.AlbumLearnGainsAct;
import com.garrenex.master.find.act.AlbumListAct;
import com.garrenex.master.find.act.CelebrityAct;
import com.garrenex.master.find.act.CelebritySearchAct;
import com.garrenex.master.find.act.CelebrityVideoAct;
import com.garrenex.master.find.act.ChineseCourseObjectivesAct;
import com.garrenex.master.find.act.ChineseFileAct;
import com.garrenex.master.find.act.ChinesePostQuesAct;
import com.garrenex.master.find.act.ChineseRouterAct;
import com.garrenex.master.find.act.ChineseRouterImproveAct;
import com.garrenex.master.find.act.ChineseSourceAct;
import com.garrenex.master.find.act.ChineseStrengthenAct;
import com.garrenex.master.find.act.ChineseTestAct;
import com.garrenex.master.find.act.ChineseVideoPlayAct;
import com.garrenex.master.find.act.ChineseWritingAct;
import com.garrenex.master.find.act.ClassSongListAct;
import com.garrenex.master.find.act.ClockInCalendarAct;
import com.garrenex.master.find.act.ClockRulerH5Act;
import com.garrenex.master.find.act.ColumnDetailAct;
import com.garrenex.master.find.act.CommonClockRulerH5Act;
import com.garrenex.master.find.act.CouponEventAct;
import com.garrenex.master.find.act.CourseServiceActivity;
import com.garrenex.master.find.act.CourseServiceNoBuyActivity;
import com.garrenex.master.find.act.CultureCourseListAct;
import com.garrenex.master.find.act.EssayAllAct;
import com.garrenex.master.find.act.EssayDetailAct;
import com.garrenex.master.find.act.EvaluationWebViewAct;
import com.garrenex.master.find.act.FamousDetailAct;
import com.garrenex.master.find.act.FamousPhraseAct;
import com.garrenex.master.find.act.GetAwardAct;
import com.garrenex.master.find.act.GoodsAddressAct;
import com.garrenex.master.find.act.GoodsBuyedAct;
import com.garrenex.master.find.act.GoodsDetailAct;
import com.garrenex.master.find.act.ImproveAct;
import com.garrenex.master.find.act.LearnClassicsAct;
import com.garrenex.master.find.act.LearnClassicsDetailAct;
import com.garrenex.master.find.act.LearnGainsAct;
import com.garrenex.master.find.act.MyClockRewardAct;
import com.garrenex.master.find.act.MyCollectAct;
import com.garrenex.master.find.act.MyCompositionAct;
import com.garrenex.master.find.act.MyCompositionDetailAct;
import com.garrenex.master.find.act.NewGiftAlbumAct;
import com.garrenex.master.find.act.NewGiftAlbumH5Act;
import com.garrenex.master.find.act.NewGiftPackAct;
import com.garrenex.master.find.act.PlayListClassAct;
import com.garrenex.master.find.act.PractisePinYinAct;
import com.garrenex.master.find.act.PractiseWordWebViewAct;
import com.garrenex.master.find.act.ReceiveAwardsSuccessAct;
import com.garrenex.master.find.act.ReceiveCouponAct;
import com.garrenex.master.find.act.SearchAct;
import com.garrenex.master.find.act.SearchEssayAct;
import com.garrenex.master.find.act.SearchEssaySonAct;
import com.garrenex.master.find.act.ShareBillAct;
import com.garrenex.master.find.act.StudyClockCalendarAct;
import com.garrenex.master.find.act.ToolsListAct;
import com.garrenex.master.find.act.ToolsSearchAct;
import com.garrenex.master.find.act.VipCenterAct;
import com.garrenex.master.find.act.WriteReviewCameraAct;
import com.garrenex.master.find.act.WriteReviewDisplayAct;
import com.garrenex.master.find.act.WriteReviewEntryAct;
import com.garrenex.master.find.frag.ClassListFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields, so one instance can serve any number of loadInto calls. Each call builds new
 * RouteMeta objects and new parameter maps rather than reusing earlier ones.
 */
public class ARouter$$Group$$find implements IRouteGroup {
  /**
   * The atlas must be non-null and modifiable: a null map throws NullPointerException at the first
   * put, and an unmodifiable one throws UnsupportedOperationException. Entries the map already
   * holds under these keys are replaced, and other keys are left untouched.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routes with no declared parameters pass null for the parameter map. The key
    // "/find/ChineseCourseObjectivesAct" is stored as "/find/chinesecourseobjectivesact" in the
    // metadata, so renaming a route means changing both strings in step.
    atlas.put("/find/ChineseCourseObjectivesAct", RouteMeta.build(RouteType.ACTIVITY, ChineseCourseObjectivesAct.class, "/find/chinesecourseobjectivesact", "find", null, -1, -2147483648));
    atlas.put("/find/ChineseWritingAct", RouteMeta.build(RouteType.ACTIVITY, ChineseWritingAct.class, "/find/chinesewritingact", "find", null, -1, -2147483648));
    atlas.put("/find/ClockInCalendarAct", RouteMeta.build(RouteType.ACTIVITY, ClockInCalendarAct.class, "/find/clockincalendaract", "find", null, -1, -2147483648));
    // The double-brace initializer creates an anonymous HashMap subclass on every call, and it
    // holds a reference to the enclosing group instance. This one has a single entry, "token"
    // mapped to 8.
    atlas.put("/find/CultureCourseListAct", RouteMeta.build(RouteType.ACTIVITY, CultureCourseListAct.class, "/find/culturecourselistact", "find", new HashMap<String, Integer>() {{put("token", 8); }}, -1, -2147483648));
    atlas.put("/find/EssayAllAct", RouteMeta.build(RouteType.ACTIVITY, EssayAllAct.class, "/find/essayallact", "find", null, -1, -2147483648));
    // "course_token" also appears on the strengthen, test and pinyin routes, always with code 8.
    // That is the same code used for every token, url, title and id name in this group.
    atlas.put("/find/PractiseWordWebViewAct", RouteMeta.build(RouteType.ACTIVITY, PractiseWordWebViewAct.class, "/find/practisewordwebviewact", "find", new HashMap<String, Integer>() {{put("course_token", 8); }}, -1, -2147483648));
    atlas.put("/find/ReceiveAwardsSuccessAct", RouteMeta.build(RouteType.ACTIVITY, ReceiveAwardsSuccessAct.class, "/find/receiveawardssuccessact", "find", null, -1, -2147483648));
    atlas.put("/find/ToolsListAct", RouteMeta.build(RouteType.ACTIVITY, ToolsListAct.class, "/find/toolslistact", "find", null, -1, -2147483648));
    atlas.put("/find/ToolsSearchAct", RouteMeta.build(RouteType.ACTIVITY, ToolsSearchAct.class, "/find/toolssearchact", "find", null, -1, -2147483648));
    // Code 9 sets "pics" apart from the code-8 names. The same code 9 is used for "address" on the
    // address amend route and for "tiBundle" on the improve route.
    atlas.put("/find/WriteReviewDisplayAct", RouteMeta.build(RouteType.ACTIVITY, WriteReviewDisplayAct.class, "/find/writereviewdisplayact", "find", new HashMap<String, Integer>() {{put("pics", 9); }}, -1, -2147483648));
    // This route declares three parameters: two tokens with code 8 and "model" with code 3. A
    // HashMap keeps no insertion order, so parameters can only be found by name, never by
    // position.
    atlas.put("/find/album/clock/detail", RouteMeta.build(RouteType.ACTIVITY, AlbumClockDetailAct.class, "/find/album/clock/detail", "find", new HashMap<String, Integer>() {{put("album_token", 8); put("task_token", 8); put("model", 3); }}, -1, -2147483648));
    atlas.put("/find/album/course/search", RouteMeta.build(RouteType.ACTIVITY, AlbumCourseSearchAct.class, "/find/album/course/search", "find", new HashMap<String, Integer>() {{put("album_token", 8); put("model", 3); }}, -1, -2147483648));
    // Looking up "/find/album/detail" returns metadata for AlbumDetailAct. Its params map is
    // {album_token: 8, model: 3}, the same pair the album course search route uses.
    atlas.put("/find/album/detail", RouteMeta.build(RouteType.ACTIVITY, AlbumDetailAct.class, "/find/album/detail", "find", new HashMap<String, Integer>() {{put("album_token", 8); put("model", 3); }}, -1, -2147483648));
    atlas.put("/find/album/detail/audition", RouteMeta.build(RouteType.ACTIVITY, AlbumDetailAuditionAct.class, "/find/album/detail/audition", "find", new HashMap<String, Integer>() {{put("album_token", 8); }}, -1, -2147483648));
    atlas.put("/find/albumLearnGains", RouteMeta.build(RouteType.ACTIVITY, AlbumLearnGainsAct.class, "/find/albumlearngains", "find", new HashMap<String, Integer>() {{put("model", 3); }}, -1, -2147483648));
    atlas.put("/find/albumList", RouteMeta.build(RouteType.ACTIVITY, AlbumListAct.class, "/find/albumlist", "find", new HashMap<String, Integer>() {{put("class_token", 8); put("model", 3); }}, -1, -2147483648));
    // The key "/find/celerity" targets CelebrityAct. Callers must use the key's spelling, because
    // the class name plays no part in the lookup.
    atlas.put("/find/celerity", RouteMeta.build(RouteType.ACTIVITY, CelebrityAct.class, "/find/celerity", "find", null, -1, -2147483648));
    atlas.put("/find/celeritySearch", RouteMeta.build(RouteType.ACTIVITY, CelebritySearchAct.class, "/find/celeritysearch", "find", null, -1, -2147483648));
    // Both "videoUrl" and "id" carry code 8, so this entry records no type difference between
    // them.
    atlas.put("/find/celerityVideo", RouteMeta.build(RouteType.ACTIVITY, CelebrityVideoAct.class, "/find/celerityvideo", "find", new HashMap<String, Integer>() {{put("videoUrl", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/find/chinese/file", RouteMeta.build(RouteType.ACTIVITY, ChineseFileAct.class, "/find/chinese/file", "find", new HashMap<String, Integer>() {{put("model", 3); put("url", 8); }}, -1, -2147483648));
    atlas.put("/find/chinese/source", RouteMeta.build(RouteType.ACTIVITY, ChineseSourceAct.class, "/find/chinese/source", "find", new HashMap<String, Integer>() {{put("model", 3); put("album_token", 8); }}, -1, -2147483648));
    // Here "title" and "token" share code 8. The improve variant on the next route adds a third
    // name, "skipFlag", with the same code.
    atlas.put("/find/chineseRouter", RouteMeta.build(RouteType.ACTIVITY, ChineseRouterAct.class, "/find/chineserouter", "find", new HashMap<String, Integer>() {{put("title", 8); put("token", 8); }}, -1, -2147483648));
    atlas.put("/find/chineseRouterImprove", RouteMeta.build(RouteType.ACTIVITY, ChineseRouterImproveAct.class, "/find/chineserouterimprove", "find", new HashMap<String, Integer>() {{put("skipFlag", 8); put("token", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/find/chineseStrengthen", RouteMeta.build(RouteType.ACTIVITY, ChineseStrengthenAct.class, "/find/chinesestrengthen", "find", new HashMap<String, Integer>() {{put("course_token", 8); put("media_tag", 8); }}, -1, -2147483648));
    atlas.put("/find/chineseTest", RouteMeta.build(RouteType.ACTIVITY, ChineseTestAct.class, "/find/chinesetest", "find", new HashMap<String, Integer>() {{put("course_token", 8); }}, -1, -2147483648));
    // The parameter name "parebt_token" is stored exactly as spelled, and a name differing in any
    // character would be a separate parameter.
    atlas.put("/find/chineseVideoPlay", RouteMeta.build(RouteType.ACTIVITY, ChineseVideoPlayAct.class, "/find/chinesevideoplay", "find", new HashMap<String, Integer>() {{put("parebt_token", 8); }}, -1, -2147483648));
    atlas.put("/find/chinesepostques", RouteMeta.build(RouteType.ACTIVITY, ChinesePostQuesAct.class, "/find/chinesepostques", "find", new HashMap<String, Integer>() {{put("album_token", 8); }}, -1, -2147483648));
    // Three code-8 parameters: "tabId", "title" and "categoryId".
    atlas.put("/find/classSongList", RouteMeta.build(RouteType.ACTIVITY, ClassSongListAct.class, "/find/classsonglist", "find", new HashMap<String, Integer>() {{put("tabId", 8); put("title", 8); put("categoryId", 8); }}, -1, -2147483648));
    atlas.put("/find/classics/detail", RouteMeta.build(RouteType.ACTIVITY, LearnClassicsDetailAct.class, "/find/classics/detail", "find", new HashMap<String, Integer>() {{put("book_token", 8); }}, -1, -2147483648));
    atlas.put("/find/classics/list", RouteMeta.build(RouteType.ACTIVITY, LearnClassicsAct.class, "/find/classics/list", "find", null, -1, -2147483648));
    // This is the only FRAGMENT route in the group, and every other entry uses RouteType.ACTIVITY.
    // Code that starts routes from this map has to handle a fragment target for this key.
    atlas.put("/find/classlist", RouteMeta.build(RouteType.FRAGMENT, ClassListFragment.class, "/find/classlist", "find", null, -1, -2147483648));
    // The clock ruler route and the common clock ruler route declare the same single "url"
    // parameter but point to different classes. Only the key decides which one is reached.
    atlas.put("/find/clock/ruler/h5", RouteMeta.build(RouteType.ACTIVITY, ClockRulerH5Act.class, "/find/clock/ruler/h5", "find", new HashMap<String, Integer>() {{put("url", 8); }}, -1, -2147483648));
    atlas.put("/find/column/detail", RouteMeta.build(RouteType.ACTIVITY, ColumnDetailAct.class, "/find/column/detail", "find", new HashMap<String, Integer>() {{put("album_token", 8); }}, -1, -2147483648));
    atlas.put("/find/commonclock/ruler/h5", RouteMeta.build(RouteType.ACTIVITY, CommonClockRulerH5Act.class, "/find/commonclock/ruler/h5", "find", new HashMap<String, Integer>() {{put("url", 8); }}, -1, -2147483648));
    atlas.put("/find/couponEvent", RouteMeta.build(RouteType.ACTIVITY, CouponEventAct.class, "/find/couponevent", "find", new HashMap<String, Integer>() {{put("url", 8); }}, -1, -2147483648));
    // The coupon receive route takes only "couponId" with code 8. The coupon event route above
    // takes "url" instead.
    atlas.put("/find/couponReceive", RouteMeta.build(RouteType.ACTIVITY, ReceiveCouponAct.class, "/find/couponreceive", "find", new HashMap<String, Integer>() {{put("couponId", 8); }}, -1, -2147483648));
    atlas.put("/find/courseService", RouteMeta.build(RouteType.ACTIVITY, CourseServiceActivity.class, "/find/courseservice", "find", null, -1, -2147483648));
    atlas.put("/find/courseServiceNoBuy", RouteMeta.build(RouteType.ACTIVITY, CourseServiceNoBuyActivity.class, "/find/courseservicenobuy", "find", null, -1, -2147483648));
    // Lowercasing turns "/find/essaydetail" into itself, so here the key and the stored path are
    // identical.
    atlas.put("/find/essaydetail", RouteMeta.build(RouteType.ACTIVITY, EssayDetailAct.class, "/find/essaydetail", "find", new HashMap<String, Integer>() {{put("essay_token", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/find/evaluationWebView", RouteMeta.build(RouteType.ACTIVITY, EvaluationWebViewAct.class, "/find/evaluationwebview", "find", new HashMap<String, Integer>() {{put("url", 8); put("model", 3); }}, -1, -2147483648));
    atlas.put("/find/famousPhrase", RouteMeta.build(RouteType.ACTIVITY, FamousPhraseAct.class, "/find/famousphrase", "find", null, -1, -2147483648));
    // The key "/find/famousPhraseDetail" maps to FamousDetailAct, with the stored path lowercased
    // to "/find/famousphrasedetail".
    atlas.put("/find/famousPhraseDetail", RouteMeta.build(RouteType.ACTIVITY, FamousDetailAct.class, "/find/famousphrasedetail", "find", null, -1, -2147483648));
    atlas.put("/find/findLearnGains", RouteMeta.build(RouteType.ACTIVITY, LearnGainsAct.class, "/find/findlearngains", "find", null, -1, -2147483648));
    atlas.put("/find/getAward", RouteMeta.build(RouteType.ACTIVITY, GetAwardAct.class, "/find/getaward", "find", null, -1, -2147483648));
    // Three code-8 parameters; "title" appears here as on several other routes, each with its own
    // map.
    atlas.put("/find/goodsAddress", RouteMeta.build(RouteType.ACTIVITY, GoodsAddressAct.class, "/find/goodsaddress", "find", new HashMap<String, Integer>() {{put("entityTitle", 8); put("orderId", 8); put("title", 8); }}, -1, -2147483648));
    // "address" is the only parameter of the amend route, and it uses code 9, unlike the code-8
    // names on the address route above.
    atlas.put("/find/goodsAddressAmend", RouteMeta.build(RouteType.ACTIVITY, AddressAmendAct.class, "/find/goodsaddressamend", "find", new HashMap<String, Integer>() {{put("address", 9); }}, -1, -2147483648));
    atlas.put("/find/goodsBuyed", RouteMeta.build(RouteType.ACTIVITY, GoodsBuyedAct.class, "/find/goodsbuyed", "find", null, -1, -2147483648));
    atlas.put("/find/goodsDetail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailAct.class, "/find/goodsdetail", "find", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    // This route mixes two code-8 names, "subject_id" and "class_token", with "tiBundle" at code
    // 9.
    atlas.put("/find/improve", RouteMeta.build(RouteType.ACTIVITY, ImproveAct.class, "/find/improve", "find", new HashMap<String, Integer>() {{put("subject_id", 8); put("class_token", 8); put("tiBundle", 9); }}, -1, -2147483648));
    atlas.put("/find/my/clock/reward", RouteMeta.build(RouteType.ACTIVITY, MyClockRewardAct.class, "/find/my/clock/reward", "find", null, -1, -2147483648));
    // The composition detail and list routes declare no parameters, so both pass null for the
    // parameter map.
    atlas.put("/find/myCompositionDetail", RouteMeta.build(RouteType.ACTIVITY, MyCompositionDetailAct.class, "/find/mycompositiondetail", "find", null, -1, -2147483648));
    atlas.put("/find/myCompositionList", RouteMeta.build(RouteType.ACTIVITY, MyCompositionAct.class, "/find/mycompositionlist", "find", null, -1, -2147483648));
    atlas.put("/find/mycollect", RouteMeta.build(RouteType.ACTIVITY, MyCollectAct.class, "/find/mycollect", "find", null, -1, -2147483648));
    // The album route and the H5 album route each take "pkg_token" with code 8 but target
    // different activities. The gift pack route after them takes no parameters.
    atlas.put("/find/newGiftAlbum", RouteMeta.build(RouteType.ACTIVITY, NewGiftAlbumAct.class, "/find/newgiftalbum", "find", new HashMap<String, Integer>() {{put("pkg_token", 8); }}, -1, -2147483648));
    atlas.put("/find/newGiftAlbumH5", RouteMeta.build(RouteType.ACTIVITY, NewGiftAlbumH5Act.class, "/find/newgiftalbumh5", "find", new HashMap<String, Integer>() {{put("pkg_token", 8); }}, -1, -2147483648));
    atlas.put("/find/newGiftPack", RouteMeta.build(RouteType.ACTIVITY, NewGiftPackAct.class, "/find/newgiftpack", "find", null, -1, -2147483648));
    atlas.put("/find/playListClass", RouteMeta.build(RouteType.ACTIVITY, PlayListClassAct.class, "/find/playlistclass", "find", null, -1, -2147483648));
    atlas.put("/find/practisePinYin", RouteMeta.build(RouteType.ACTIVITY, PractisePinYinAct.class, "/find/practisepinyin", "find", new HashMap<String, Integer>() {{put("course_token", 8); }}, -1, -2147483648));
    atlas.put("/find/search", RouteMeta.build(RouteType.ACTIVITY, SearchAct.class, "/find/search", "find", null, -1, -2147483648));
    atlas.put("/find/searchEssay", RouteMeta.build(RouteType.ACTIVITY, SearchEssayAct.class, "/find/searchessay", "find", null, -1, -2147483648));
    // "tab" and "keyword" are both code 8. Key and stored path already match in case,
    // "/find/searchson".
    atlas.put("/find/searchson", RouteMeta.build(RouteType.ACTIVITY, SearchEssaySonAct.class, "/find/searchson", "find", new HashMap<String, Integer>() {{put("tab", 8); put("keyword", 8); }}, -1, -2147483648));
    // The share bill route takes one code-8 parameter, "imgUrl".
    atlas.put("/find/shareBill", RouteMeta.build(RouteType.ACTIVITY, ShareBillAct.class, "/find/sharebill", "find", new HashMap<String, Integer>() {{put("imgUrl", 8); }}, -1, -2147483648));
    atlas.put("/find/studyClockCalendar", RouteMeta.build(RouteType.ACTIVITY, StudyClockCalendarAct.class, "/find/studyclockcalendar", "find", null, -1, -2147483648));
    atlas.put("/find/vipCenter", RouteMeta.build(RouteType.ACTIVITY, VipCenterAct.class, "/find/vipcenter", "find", null, -1, -2147483648));
    // Multi-segment keys still start with "/find", matching the group string "find". The stored
    // path lowercases every segment, as in "/find/writereview/camera".
    atlas.put("/find/writeReview/camera", RouteMeta.build(RouteType.ACTIVITY, WriteReviewCameraAct.class, "/find/writereview/camera", "find", null, -1, -2147483648));
    atlas.put("/find/writeReview/entry", RouteMeta.build(RouteType.ACTIVITY, WriteReviewEntryAct.class, "/find/writereview/entry", "find", null, -1, -2147483648));
  }
}
