/*
 * Maps this module's data-binding layouts to their binding classes and maps binding tags back to
 * layouts. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense
 * internal id from 1 to 99. getDataBinder then picks one of two helper methods by the block of 50
 * that id falls in, and the helper checks the view's tag string before constructing the matching
 * BindingImpl. getLayoutId goes the other way, from such a tag string to the R.layout id, using
 * the InnerLayoutIdLookup map, while convertBrIdToString resolves the two BR ids in InnerBrLookup.
 * All tables are static, filled once when their class initializes and only read afterwards, and
 * the three layout tables must list the same 99 layouts for a lookup that succeeds in one to
 * succeed in the others.
 */
package com.garrenex.master.find;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.databinding.ActAddressAmendBindingImpl;
import com.garrenex.master.find.databinding.ActAlbumCourseSearchBindingImpl;
import com.garrenex.master.find.databinding.ActAlbumDetailAuditionBindingImpl;
import com.garrenex.master.find.databinding.ActAlbumDetailBindingImpl;
import com.garrenex.master.find.databinding.ActAlbumLearnGainsBindingImpl;
import com.garrenex.master.find.databinding.ActAlbumListBindingImpl;
import com.garrenex.master.find.databinding.ActCelebrityBindingImpl;
import com.garrenex.master.find.databinding.ActCelebritySearchBindingImpl;
import com.garrenex.master.find.databinding.ActCelebrityVideoBindingImpl;
import com.garrenex.master.find.databinding.ActChineseCourseObjectivesBindingImpl;
import com.garrenex.master.find.databinding.ActChineseFileBindingImpl;
import com.garrenex.master.find.databinding.ActChinesePostQuesBindingImpl;
import com.garrenex.master.find.databinding.ActChineseRouterBindingImpl;
import com.garrenex.master.find.databinding.ActChineseRouterImproveBindingImpl;
import com.garrenex.master.find.databinding.ActChineseSourceBindingImpl;
import com.garrenex.master.find.databinding.ActChineseStrengThenBindingImpl;
import com.garrenex.master.find.databinding.ActChineseTestBindingImpl;
import com.garrenex.master.find.databinding.ActChineseVideoPlayBindingImpl;
import com.garrenex.master.find.databinding.ActChineseWritingBindingImpl;
import com.garrenex.master.find.databinding.ActClassSongListBindingImpl;
import com.garrenex.master.find.databinding.ActColumnDetailBindingImpl;
import com.garrenex.master.find.databinding.ActCouponEventBindingImpl;
import com.garrenex.master.find.databinding.ActCourseServiceBindingImpl;
import com.garrenex.master.find.databinding.ActCourseServiceNoBuyBindingImpl;
import com.garrenex.master.find.databinding.ActDemoForTestBindingImpl;
import com.garrenex.master.find.databinding.ActEssayAllBindingImpl;
import com.garrenex.master.find.databinding.ActEssayDetailBindingImpl;
import com.garrenex.master.find.databinding.ActEvaluationWebviewBindingImpl;
import com.garrenex.master.find.databinding.ActGoodsAddressBindingImpl;
import com.garrenex.master.find.databinding.ActGoodsBuyedBindingImpl;
import com.garrenex.master.find.databinding.ActGoodsDetailBindingImpl;
import com.garrenex.master.find.databinding.ActImproveBindingImpl;
import com.garrenex.master.find.databinding.ActLearnClassicsDetailBindingImpl;
import com.garrenex.master.find.databinding.ActLearnGainsBindingImpl;
import com.garrenex.master.find.databinding.ActNewGiftH5BindingImpl;
import com.garrenex.master.find.databinding.ActNewGiftPackBindingImpl;
import com.garrenex.master.find.databinding.ActPlayListClassBindingImpl;
import com.garrenex.master.find.databinding.ActPractisePinyinBindingImpl;
import com.garrenex.master.find.databinding.ActPractiseWordWebviewBindingImpl;
import com.garrenex.master.find.databinding.ActReceiveCouponBindingImpl;
import com.garrenex.master.find.databinding.ActSearchBindingImpl;
import com.garrenex.master.find.databinding.ActSearchEssayBindingImpl;
import com.garrenex.master.find.databinding.ActSearchEssaySonBindingImpl;
import com.garrenex.master.find.databinding.ActSearchEssayTwoBindingImpl;
import com.garrenex.master.find.databinding.ActShareBillBindingImpl;
import com.garrenex.master.find.databinding.ActToolsListBindingImpl;
import com.garrenex.master.find.databinding.ActToolsSearchBindingImpl;
import com.garrenex.master.find.databinding.ActVipCenterBindingImpl;
import com.garrenex.master.find.databinding.ActivityCultureCourseListBindingImpl;
import com.garrenex.master.find.databinding.AdapterFamousPhraseContentBindingImpl;
import com.garrenex.master.find.databinding.AdapterIntroduceItemBindingImpl;
import com.garrenex.master.find.databinding.AdapterMingShiAlbumItemBindingImpl;
import com.garrenex.master.find.databinding.DialogChineseVideoBranchBindingImpl;
import com.garrenex.master.find.databinding.FragAlbumDetailIntroduceBindingImpl;
import com.garrenex.master.find.databinding.FragAlbumDetailSongBindingImpl;
import com.garrenex.master.find.databinding.FragCelebrityBindingImpl;
import com.garrenex.master.find.databinding.FragClassListBindingImpl;
import com.garrenex.master.find.databinding.FragColumnChildBindingImpl;
import com.garrenex.master.find.databinding.FragFindBindingImpl;
import com.garrenex.master.find.databinding.FragFindChildBindingImpl;
import com.garrenex.master.find.databinding.FragFindSearchBindingImpl;
import com.garrenex.master.find.databinding.FragHomeBindingImpl;
import com.garrenex.master.find.databinding.FragImproveBindingImpl;
import com.garrenex.master.find.databinding.FragmentEssayAllBindingImpl;
import com.garrenex.master.find.databinding.FragmentFamousDetailBindingImpl;
import com.garrenex.master.find.databinding.FragmentToolsListBindingImpl;
import com.garrenex.master.find.databinding.ItemAlbumClockSongSortBindingImpl;
import com.garrenex.master.find.databinding.ItemAlbumIntroduceBindingImpl;
import com.garrenex.master.find.databinding.ItemAlbumSongBindingImpl;
import com.garrenex.master.find.databinding.ItemAlbumSongSortBindingImpl;
import com.garrenex.master.find.databinding.ItemFindFamousAdapterBinderBindingImpl;
import com.garrenex.master.find.databinding.LayoutAlbumCommonClockBindingImpl;
import com.garrenex.master.find.databinding.LayoutAlbumHeadBindingImpl;
import com.garrenex.master.find.databinding.LayoutClassicsMusicBindingImpl;
import com.garrenex.master.find.databinding.LayoutRouterCompleteBindingImpl;
import com.garrenex.master.find.databinding.LayoutRouterGuideBindingImpl;
import com.garrenex.master.find.databinding.MergeAlbumDetailTitleBindingImpl;
import com.garrenex.master.find.databinding.MergeColumnDetailTitleBindingImpl;
import com.garrenex.master.find.databinding.ViewPractiseSuccessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every field is static, so instances carry no state of their own and any two instances answer
 * identically. The public methods override DataBinderMapper, and the two
 * internalGetViewDataBinding helpers are reached only through the single-view getDataBinder. Each
 * override either answers from the static tables or returns a neutral value (null or 0) for
 * anything it does not recognise. Only the two getDataBinder methods throw: both when a registered
 * layout's view has a null tag, and the single-view one also when the tag does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run 1..99 with no gaps or repeats. 0 is never used, because getDataBinder reads 0
   * from INTERNAL_LAYOUT_ID_LOOKUP as "not one of ours". The number also picks the helper method,
   * so renumbering moves a layout between helpers.
   */
  private static final int LAYOUT_ACTADDRESSAMEND = 1;

  /**
   * Each constant is used twice: as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case label in
   * one of the helpers. The resource id itself never appears in a switch, so the dense numbering
   * here is what decides both the routing and the case that runs.
   */
  private static final int LAYOUT_ACTALBUMCOURSESEARCH = 2;

  private static final int LAYOUT_ACTALBUMDETAIL = 3;

  private static final int LAYOUT_ACTALBUMDETAILAUDITION = 4;

  private static final int LAYOUT_ACTALBUMLEARNGAINS = 5;

  private static final int LAYOUT_ACTALBUMLIST = 6;

  private static final int LAYOUT_ACTCELEBRITY = 7;

  private static final int LAYOUT_ACTCELEBRITYSEARCH = 8;

  private static final int LAYOUT_ACTCELEBRITYVIDEO = 9;

  private static final int LAYOUT_ACTCHINESECOURSEOBJECTIVES = 10;

  private static final int LAYOUT_ACTCHINESEFILE = 11;

  private static final int LAYOUT_ACTCHINESEPOSTQUES = 12;

  private static final int LAYOUT_ACTCHINESEROUTER = 13;

  private static final int LAYOUT_ACTCHINESEROUTERIMPROVE = 14;

  private static final int LAYOUT_ACTCHINESESOURCE = 15;

  private static final int LAYOUT_ACTCHINESESTRENGTHEN = 16;

  private static final int LAYOUT_ACTCHINESETEST = 17;

  private static final int LAYOUT_ACTCHINESEVIDEOPLAY = 18;

  private static final int LAYOUT_ACTCHINESEWRITING = 19;

  private static final int LAYOUT_ACTCLASSSONGLIST = 20;

  private static final int LAYOUT_ACTCOLUMNDETAIL = 21;

  private static final int LAYOUT_ACTCOUPONEVENT = 22;

  private static final int LAYOUT_ACTCOURSESERVICE = 23;

  private static final int LAYOUT_ACTCOURSESERVICENOBUY = 24;

  private static final int LAYOUT_ACTDEMOFORTEST = 25;

  private static final int LAYOUT_ACTESSAYALL = 26;

  private static final int LAYOUT_ACTESSAYDETAIL = 27;

  private static final int LAYOUT_ACTEVALUATIONWEBVIEW = 28;

  private static final int LAYOUT_ACTGOODSADDRESS = 29;

  private static final int LAYOUT_ACTGOODSBUYED = 30;

  private static final int LAYOUT_ACTGOODSDETAIL = 31;

  private static final int LAYOUT_ACTIMPROVE = 32;

  private static final int LAYOUT_ACTLEARNCLASSICSDETAIL = 33;

  private static final int LAYOUT_ACTLEARNGAINS = 34;

  private static final int LAYOUT_ACTNEWGIFTH5 = 35;

  private static final int LAYOUT_ACTNEWGIFTPACK = 36;

  private static final int LAYOUT_ACTPLAYLISTCLASS = 37;

  private static final int LAYOUT_ACTPRACTISEPINYIN = 38;

  private static final int LAYOUT_ACTPRACTISEWORDWEBVIEW = 39;

  private static final int LAYOUT_ACTRECEIVECOUPON = 40;

  private static final int LAYOUT_ACTSEARCH = 41;

  private static final int LAYOUT_ACTSEARCHESSAY = 42;

  private static final int LAYOUT_ACTSEARCHESSAYSON = 43;

  private static final int LAYOUT_ACTSEARCHESSAYTWO = 44;

  private static final int LAYOUT_ACTSHAREBILL = 45;

  private static final int LAYOUT_ACTTOOLSLIST = 46;

  private static final int LAYOUT_ACTTOOLSSEARCH = 47;

  private static final int LAYOUT_ACTVIPCENTER = 48;

  private static final int LAYOUT_ACTIVITYCULTURECOURSELIST = 49;

  /**
   * Id 50 is the last id routed to internalGetViewDataBinding0, since (50 - 1) / 50 is 0, and its
   * case is the final one in that helper's switch.
   */
  private static final int LAYOUT_ADAPTERFAMOUSPHRASECONTENT = 50;

  /**
   * Id 51 is the first id routed to internalGetViewDataBinding1, since (51 - 1) / 50 is 1. If a
   * renumbering moves a layout across this boundary, its case must move to the other helper's
   * switch too, or getDataBinder returns null for it.
   */
  private static final int LAYOUT_ADAPTERINTRODUCEITEM = 51;

  private static final int LAYOUT_ADAPTERMINGSHIALBUMITEM = 52;

  private static final int LAYOUT_DIALOGCHINESEVIDEOBRANCH = 53;

  private static final int LAYOUT_FRAGALBUMDETAILINTRODUCE = 54;

  private static final int LAYOUT_FRAGALBUMDETAILSONG = 55;

  private static final int LAYOUT_FRAGCELEBRITY = 56;

  private static final int LAYOUT_FRAGCLASSLIST = 57;

  private static final int LAYOUT_FRAGCOLUMNCHILD = 58;

  private static final int LAYOUT_FRAGFIND = 59;

  private static final int LAYOUT_FRAGFINDCHILD = 60;

  private static final int LAYOUT_FRAGFINDSEARCH = 61;

  private static final int LAYOUT_FRAGHOME = 62;

  private static final int LAYOUT_FRAGIMPROVE = 63;

  private static final int LAYOUT_FRAGMENTESSAYALL = 64;

  private static final int LAYOUT_FRAGMENTFAMOUSDETAIL = 65;

  private static final int LAYOUT_FRAGMENTTOOLSLIST = 66;

  private static final int LAYOUT_ITEMALBUMCLOCKSONGSORT = 67;

  private static final int LAYOUT_ITEMALBUMINTRODUCE = 68;

  private static final int LAYOUT_ITEMALBUMSONG = 69;

  private static final int LAYOUT_ITEMALBUMSONGSORT = 70;

  private static final int LAYOUT_ITEMFINDFAMOUSADAPTERBINDER = 71;

  private static final int LAYOUT_LAYOUTALBUMCOMMONCLOCK = 72;

  private static final int LAYOUT_LAYOUTALBUMHEAD = 73;

  private static final int LAYOUT_LAYOUTCLASSICSMUSIC = 74;

  private static final int LAYOUT_LAYOUTROUTERCOMPLETE = 75;

  private static final int LAYOUT_LAYOUTROUTERGUIDE = 76;

  private static final int LAYOUT_MERGEALBUMDETAILTITLE = 77;

  private static final int LAYOUT_MERGECOLUMNDETAILTITLE = 78;

  /**
   * The second helper covers ids 51 through 100; ids 80 to 89 follow below.
   */
  private static final int LAYOUT_VIEWPRACTISESUCCESS = 79;

  /**
   * Ids 80 to 99 continue the same dense sequence. Their layouts are registered after id 79 in
   * both lookup tables and handled at the end of internalGetViewDataBinding1. The cases there name
   * these binding classes by fully qualified name because the classes are not in the import list.
   */
  private static final int LAYOUT_ACTALBUMCLOCKDETAIL = 80;

  private static final int LAYOUT_MERGEALBUMCLOCKDETAILTITLE = 81;

  private static final int LAYOUT_LAYOUTALBUMCLOCK = 82;

  private static final int LAYOUT_ACTCLOCKINCALENDAR = 83;

  private static final int LAYOUT_ACTCLOCKRULERH5 = 84;

  private static final int LAYOUT_ACTGETAWARD = 85;

  private static final int LAYOUT_ACTMYCLOCKREWARD = 86;

  private static final int LAYOUT_ACTRECEIVEAWARDSSUCCESS = 87;

  private static final int LAYOUT_ACTSTUDYCLOCKCALENDAR = 88;

  private static final int LAYOUT_ACTNEWGIFT = 89;

  private static final int LAYOUT_ACTLEARNCLASSICS = 90;

  private static final int LAYOUT_ACTFAMOUSPHRASE = 91;

  private static final int LAYOUT_ACTFAMOUSPHRASEDETAIL = 92;

  private static final int LAYOUT_ACTWRITEREVIEWENTRY = 93;

  private static final int LAYOUT_ACTWRITEREVIEWCAMERA = 94;

  private static final int LAYOUT_ACTWRITEREVIEWDISPLAY = 95;

  private static final int LAYOUT_ACTMYCOLLECT = 96;

  private static final int LAYOUT_ACTMYCOMPOSITION = 97;

  private static final int LAYOUT_ACTMYCOMPOSITIONDETAIL = 98;

  /**
   * Id 99 is the highest in use and still lands in the second helper, since (99 - 1) / 50 is 1. Id
   * 100 would also be routed there. Id 101 gives methodIndex 2, which getDataBinder's switch has
   * no case for, so it would fall through to return null without an exception. Ids beyond 100
   * therefore need a third helper and a matching case in that switch.
   */
  private static final int LAYOUT_ACTARTICLEREAD = 99;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. SparseIntArray keeps its
   * keys sorted, answers get by binary search and returns 0 for an absent key. The constructor
   * argument of 79 is only an initial capacity; the array grows as the 99 puts in the static block
   * run. The table is written only during class initialization and read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Each put pairs one resource id with its internal constant. A layout that has a case in a
    // helper but no put here is never reached, because getDataBinder reads 0 for it and returns
    // null. A repeated resource key would replace the earlier value rather than add a second
    // entry. Because the keys are kept sorted, the order of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_address_amend, LAYOUT_ACTADDRESSAMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_album_course_search, LAYOUT_ACTALBUMCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_album_detail, LAYOUT_ACTALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_album_detail_audition, LAYOUT_ACTALBUMDETAILAUDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_album_learn_gains, LAYOUT_ACTALBUMLEARNGAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_album_list, LAYOUT_ACTALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_celebrity, LAYOUT_ACTCELEBRITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_celebrity_search, LAYOUT_ACTCELEBRITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_celebrity_video, LAYOUT_ACTCELEBRITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_chinese_course_objectives, LAYOUT_ACTCHINESECOURSEOBJECTIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_chinese_file, LAYOUT_ACTCHINESEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_chinese_post_ques, LAYOUT_ACTCHINESEPOSTQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_chinese_router, LAYOUT_ACTCHINESEROUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_chinese_router_improve, LAYOUT_ACTCHINESEROUTERIMPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_chinese_source, LAYOUT_ACTCHINESESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_chinese_streng_then, LAYOUT_ACTCHINESESTRENGTHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_chinese_test, LAYOUT_ACTCHINESETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_chinese_video_play, LAYOUT_ACTCHINESEVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_chinese_writing, LAYOUT_ACTCHINESEWRITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_class_song_list, LAYOUT_ACTCLASSSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_column_detail, LAYOUT_ACTCOLUMNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_coupon_event, LAYOUT_ACTCOUPONEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_course_service, LAYOUT_ACTCOURSESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_course_service_no_buy, LAYOUT_ACTCOURSESERVICENOBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_demo_for_test, LAYOUT_ACTDEMOFORTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_essay_all, LAYOUT_ACTESSAYALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_essay_detail, LAYOUT_ACTESSAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_evaluation_webview, LAYOUT_ACTEVALUATIONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_goods_address, LAYOUT_ACTGOODSADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_goods_buyed, LAYOUT_ACTGOODSBUYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_goods_detail, LAYOUT_ACTGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_improve, LAYOUT_ACTIMPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_learn_classics_detail, LAYOUT_ACTLEARNCLASSICSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_learn_gains, LAYOUT_ACTLEARNGAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_new_gift_h5, LAYOUT_ACTNEWGIFTH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_new_gift_pack, LAYOUT_ACTNEWGIFTPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_play_list_class, LAYOUT_ACTPLAYLISTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_practise_pinyin, LAYOUT_ACTPRACTISEPINYIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_practise_word_webview, LAYOUT_ACTPRACTISEWORDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_receive_coupon, LAYOUT_ACTRECEIVECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search, LAYOUT_ACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_essay, LAYOUT_ACTSEARCHESSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_essay_son, LAYOUT_ACTSEARCHESSAYSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_essay_two, LAYOUT_ACTSEARCHESSAYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_share_bill, LAYOUT_ACTSHAREBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_tools_list, LAYOUT_ACTTOOLSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_tools_search, LAYOUT_ACTTOOLSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vip_center, LAYOUT_ACTVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_culture_course_list, LAYOUT_ACTIVITYCULTURECOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_famous_phrase_content, LAYOUT_ADAPTERFAMOUSPHRASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_introduce_item, LAYOUT_ADAPTERINTRODUCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ming_shi_album_item, LAYOUT_ADAPTERMINGSHIALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chinese_video_branch, LAYOUT_DIALOGCHINESEVIDEOBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_album_detail_introduce, LAYOUT_FRAGALBUMDETAILINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_album_detail_song, LAYOUT_FRAGALBUMDETAILSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_celebrity, LAYOUT_FRAGCELEBRITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_class_list, LAYOUT_FRAGCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_column_child, LAYOUT_FRAGCOLUMNCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_find, LAYOUT_FRAGFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_find_child, LAYOUT_FRAGFINDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_find_search, LAYOUT_FRAGFINDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_improve, LAYOUT_FRAGIMPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_essay_all, LAYOUT_FRAGMENTESSAYALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_famous_detail, LAYOUT_FRAGMENTFAMOUSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_list, LAYOUT_FRAGMENTTOOLSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_clock_song_sort, LAYOUT_ITEMALBUMCLOCKSONGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_introduce, LAYOUT_ITEMALBUMINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_song, LAYOUT_ITEMALBUMSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_song_sort, LAYOUT_ITEMALBUMSONGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_famous_adapter_binder, LAYOUT_ITEMFINDFAMOUSADAPTERBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_album_common_clock, LAYOUT_LAYOUTALBUMCOMMONCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_album_head, LAYOUT_LAYOUTALBUMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_classics_music, LAYOUT_LAYOUTCLASSICSMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_router_complete, LAYOUT_LAYOUTROUTERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_router_guide, LAYOUT_LAYOUTROUTERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_album_detail_title, LAYOUT_MERGEALBUMDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_column_detail_title, LAYOUT_MERGECOLUMNDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_practise_success, LAYOUT_VIEWPRACTISESUCCESS);
    // From here the resource ids are those of internal ids 80 to 99. Each of these layouts must
    // also appear as a key string in InnerLayoutIdLookup; otherwise getLayoutId returns 0 for its
    // tag while getDataBinder still resolves it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_album_clock_detail, LAYOUT_ACTALBUMCLOCKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_album_clock_detail_title, LAYOUT_MERGEALBUMCLOCKDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_album_clock, LAYOUT_LAYOUTALBUMCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_clock_in_calendar, LAYOUT_ACTCLOCKINCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_clock_ruler_h5, LAYOUT_ACTCLOCKRULERH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_get_award, LAYOUT_ACTGETAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_clock_reward, LAYOUT_ACTMYCLOCKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_receive_awards_success, LAYOUT_ACTRECEIVEAWARDSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_study_clock_calendar, LAYOUT_ACTSTUDYCLOCKCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_new_gift, LAYOUT_ACTNEWGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_learn_classics, LAYOUT_ACTLEARNCLASSICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_famous_phrase, LAYOUT_ACTFAMOUSPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_famous_phrase_detail, LAYOUT_ACTFAMOUSPHRASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_write_review_entry, LAYOUT_ACTWRITEREVIEWENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_write_review_camera, LAYOUT_ACTWRITEREVIEWCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_write_review_display, LAYOUT_ACTWRITEREVIEWDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_collect, LAYOUT_ACTMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_composition, LAYOUT_ACTMYCOMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_composition_detail, LAYOUT_ACTMYCOMPOSITIONDETAIL);
    // Last put, for id 99. After it the table holds 99 entries, one per constant, matching the
    // combined case count of the two helpers (50 plus 49).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_article_read, LAYOUT_ACTARTICLEREAD);
  }

  /**
   * Resolves a binding for one inflated view in three steps: translate the resource id, require a
   * tag on the view, then hand off to the helper for the id's block. It returns null for a
   * layoutId not registered in INTERNAL_LAYOUT_ID_LOOKUP and throws RuntimeException when a
   * registered layout's view has no tag. It lets the helper's IllegalArgumentException propagate
   * when the tag names some other layout. The component argument is passed unchanged to the
   * binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.frag_home yields 62 here. A resource id that was never put in the
    // table yields 0, because SparseIntArray.get falls back to 0 for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive internal id continues. Anything else skips to the final return null, so a
    // layout this mapper does not know is reported as null rather than as an error.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so views of unregistered
      // layouts are never inspected. It stays an Object because View.getTag returns Object; the
      // helpers compare it with a String without casting.
      final Object tag = view.getTag();
      // A missing tag is reported before any helper runs. The helpers also put the string literal
      // on the left of equals, so a tag of any type is simply unequal instead of being cast.
      if(tag == null) {
        // RuntimeException is unchecked, so the method signature does not declare it, and callers
        // get no compile-time prompt to handle it.
        throw new RuntimeException("view must have a tag");
      }
      // ids start at 1; each helper covers a block of 50 ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 62 gives (62 - 1) / 50 = 1 and goes to the second helper,
      // while id 50 gives 49 / 50 = 0 and stays in the first. A methodIndex of 2 or more has no
      // case, so control falls out of the switch to return null.
      switch(methodIndex) {
        case 0: {
          // Ids 1 to 50 end up here, and every one of them has a case in the helper. The result is
          // therefore either a new binding or an IllegalArgumentException.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 100 end up here, though only 51 to 99 have cases; the helper returns null
          // for 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layoutId and for an out-of-range methodIndex. In both cases the
    // caller gets null, with no exception.
    return null;
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case takes the same two steps: compare the
   * tag with the exact string for that layout and, on a match, return a new BindingImpl built from
   * the component and the view; otherwise throw IllegalArgumentException. A new binding object is
   * created on every call, and nothing is cached.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the dense internal id, not the resource id. The case labels are therefore
    // the constants declared at the top of the class, and they must stay compile-time constants
    // for Java to accept them as labels.
    switch(internalId) {
      case  LAYOUT_ACTADDRESSAMEND: {
        // Worked example: a view whose tag is the String layout/act_address_amend_0 passes and
        // gets an ActAddressAmendBindingImpl. A tag with any other text, or the same text held in
        // a non-String object, fails equals and reaches the throw below. The match is exact and
        // case-sensitive.
        if ("layout/act_address_amend_0".equals(tag)) {
          return new ActAddressAmendBindingImpl(component, view);
        }
        // String concatenation calls the received tag's toString, so the exception message shows
        // what the view actually carried, next to the layout name that was expected.
        throw new IllegalArgumentException("The tag for act_address_amend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTALBUMCOURSESEARCH: {
        if ("layout/act_album_course_search_0".equals(tag)) {
          return new ActAlbumCourseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_album_course_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTALBUMDETAIL: {
        if ("layout/act_album_detail_0".equals(tag)) {
          return new ActAlbumDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_album_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTALBUMDETAILAUDITION: {
        if ("layout/act_album_detail_audition_0".equals(tag)) {
          return new ActAlbumDetailAuditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_album_detail_audition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTALBUMLEARNGAINS: {
        if ("layout/act_album_learn_gains_0".equals(tag)) {
          return new ActAlbumLearnGainsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_album_learn_gains is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTALBUMLIST: {
        if ("layout/act_album_list_0".equals(tag)) {
          return new ActAlbumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_album_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCELEBRITY: {
        if ("layout/act_celebrity_0".equals(tag)) {
          return new ActCelebrityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_celebrity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCELEBRITYSEARCH: {
        if ("layout/act_celebrity_search_0".equals(tag)) {
          return new ActCelebritySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_celebrity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCELEBRITYVIDEO: {
        if ("layout/act_celebrity_video_0".equals(tag)) {
          return new ActCelebrityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_celebrity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCHINESECOURSEOBJECTIVES: {
        if ("layout/act_chinese_course_objectives_0".equals(tag)) {
          return new ActChineseCourseObjectivesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_chinese_course_objectives is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCHINESEFILE: {
        if ("layout/act_chinese_file_0".equals(tag)) {
          return new ActChineseFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_chinese_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCHINESEPOSTQUES: {
        if ("layout/act_chinese_post_ques_0".equals(tag)) {
          return new ActChinesePostQuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_chinese_post_ques is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCHINESEROUTER: {
        if ("layout/act_chinese_router_0".equals(tag)) {
          return new ActChineseRouterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_chinese_router is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCHINESEROUTERIMPROVE: {
        if ("layout/act_chinese_router_improve_0".equals(tag)) {
          return new ActChineseRouterImproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_chinese_router_improve is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCHINESESOURCE: {
        if ("layout/act_chinese_source_0".equals(tag)) {
          return new ActChineseSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_chinese_source is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCHINESESTRENGTHEN: {
        if ("layout/act_chinese_streng_then_0".equals(tag)) {
          // The tag literal and the class name keep the layout's own spelling, streng_then. The
          // literal must equal the layout name character for character, or views of this layout
          // always throw.
          return new ActChineseStrengThenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_chinese_streng_then is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCHINESETEST: {
        if ("layout/act_chinese_test_0".equals(tag)) {
          return new ActChineseTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_chinese_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCHINESEVIDEOPLAY: {
        if ("layout/act_chinese_video_play_0".equals(tag)) {
          return new ActChineseVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_chinese_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCHINESEWRITING: {
        if ("layout/act_chinese_writing_0".equals(tag)) {
          return new ActChineseWritingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_chinese_writing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCLASSSONGLIST: {
        if ("layout/act_class_song_list_0".equals(tag)) {
          return new ActClassSongListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_class_song_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCOLUMNDETAIL: {
        if ("layout/act_column_detail_0".equals(tag)) {
          return new ActColumnDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_column_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCOUPONEVENT: {
        if ("layout/act_coupon_event_0".equals(tag)) {
          return new ActCouponEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_coupon_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCOURSESERVICE: {
        if ("layout/act_course_service_0".equals(tag)) {
          return new ActCourseServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_course_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCOURSESERVICENOBUY: {
        if ("layout/act_course_service_no_buy_0".equals(tag)) {
          return new ActCourseServiceNoBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_course_service_no_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDEMOFORTEST: {
        if ("layout/act_demo_for_test_0".equals(tag)) {
          return new ActDemoForTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_demo_for_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTESSAYALL: {
        if ("layout/act_essay_all_0".equals(tag)) {
          return new ActEssayAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_essay_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTESSAYDETAIL: {
        if ("layout/act_essay_detail_0".equals(tag)) {
          return new ActEssayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_essay_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEVALUATIONWEBVIEW: {
        if ("layout/act_evaluation_webview_0".equals(tag)) {
          return new ActEvaluationWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_evaluation_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGOODSADDRESS: {
        if ("layout/act_goods_address_0".equals(tag)) {
          return new ActGoodsAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_goods_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGOODSBUYED: {
        if ("layout/act_goods_buyed_0".equals(tag)) {
          return new ActGoodsBuyedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_goods_buyed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGOODSDETAIL: {
        if ("layout/act_goods_detail_0".equals(tag)) {
          return new ActGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIMPROVE: {
        if ("layout/act_improve_0".equals(tag)) {
          return new ActImproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_improve is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLEARNCLASSICSDETAIL: {
        if ("layout/act_learn_classics_detail_0".equals(tag)) {
          return new ActLearnClassicsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_learn_classics_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLEARNGAINS: {
        if ("layout/act_learn_gains_0".equals(tag)) {
          return new ActLearnGainsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_learn_gains is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTNEWGIFTH5: {
        if ("layout/act_new_gift_h5_0".equals(tag)) {
          return new ActNewGiftH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_new_gift_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTNEWGIFTPACK: {
        if ("layout/act_new_gift_pack_0".equals(tag)) {
          return new ActNewGiftPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_new_gift_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPLAYLISTCLASS: {
        if ("layout/act_play_list_class_0".equals(tag)) {
          return new ActPlayListClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_play_list_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPRACTISEPINYIN: {
        if ("layout/act_practise_pinyin_0".equals(tag)) {
          return new ActPractisePinyinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_practise_pinyin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPRACTISEWORDWEBVIEW: {
        if ("layout/act_practise_word_webview_0".equals(tag)) {
          return new ActPractiseWordWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_practise_word_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRECEIVECOUPON: {
        if ("layout/act_receive_coupon_0".equals(tag)) {
          return new ActReceiveCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_receive_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSEARCH: {
        if ("layout/act_search_0".equals(tag)) {
          // act_search is a prefix of act_search_essay and its siblings, but equals compares whole
          // strings. A tag for one of those layouts therefore never matches here, and it could not
          // arrive here anyway, because its resource id maps to a different internal id.
          return new ActSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSEARCHESSAY: {
        if ("layout/act_search_essay_0".equals(tag)) {
          return new ActSearchEssayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search_essay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSEARCHESSAYSON: {
        if ("layout/act_search_essay_son_0".equals(tag)) {
          return new ActSearchEssaySonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search_essay_son is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSEARCHESSAYTWO: {
        if ("layout/act_search_essay_two_0".equals(tag)) {
          return new ActSearchEssayTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search_essay_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHAREBILL: {
        if ("layout/act_share_bill_0".equals(tag)) {
          return new ActShareBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_share_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTOOLSLIST: {
        if ("layout/act_tools_list_0".equals(tag)) {
          return new ActToolsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_tools_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTOOLSSEARCH: {
        if ("layout/act_tools_search_0".equals(tag)) {
          return new ActToolsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_tools_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTVIPCENTER: {
        if ("layout/act_vip_center_0".equals(tag)) {
          return new ActVipCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_vip_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCULTURECOURSELIST: {
        if ("layout/activity_culture_course_list_0".equals(tag)) {
          return new ActivityCultureCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_culture_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFAMOUSPHRASECONTENT: {
        if ("layout/adapter_famous_phrase_content_0".equals(tag)) {
          return new AdapterFamousPhraseContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_famous_phrase_content is invalid. Received: " + tag);
      }
    }
    // Only an internal id outside 1 to 50 reaches this line. getDataBinder's routing never
    // produces one, since every id in that range has a case above that either returns or throws.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 99 in the same way as internalGetViewDataBinding0.
   * An exact tag match returns a new binding; a mismatch throws IllegalArgumentException naming
   * the expected layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first of this helper's range. The order of cases does not affect which one
      // runs, because each label is a distinct constant and Java rejects duplicate case labels.
      case  LAYOUT_ADAPTERINTRODUCEITEM: {
        if ("layout/adapter_introduce_item_0".equals(tag)) {
          return new AdapterIntroduceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_introduce_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMINGSHIALBUMITEM: {
        if ("layout/adapter_ming_shi_album_item_0".equals(tag)) {
          return new AdapterMingShiAlbumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ming_shi_album_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHINESEVIDEOBRANCH: {
        if ("layout/dialog_chinese_video_branch_0".equals(tag)) {
          return new DialogChineseVideoBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chinese_video_branch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGALBUMDETAILINTRODUCE: {
        if ("layout/frag_album_detail_introduce_0".equals(tag)) {
          return new FragAlbumDetailIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_album_detail_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGALBUMDETAILSONG: {
        if ("layout/frag_album_detail_song_0".equals(tag)) {
          return new FragAlbumDetailSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_album_detail_song is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCELEBRITY: {
        if ("layout/frag_celebrity_0".equals(tag)) {
          return new FragCelebrityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_celebrity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCLASSLIST: {
        if ("layout/frag_class_list_0".equals(tag)) {
          return new FragClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_class_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCOLUMNCHILD: {
        if ("layout/frag_column_child_0".equals(tag)) {
          return new FragColumnChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_column_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGFIND: {
        if ("layout/frag_find_0".equals(tag)) {
          return new FragFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGFINDCHILD: {
        if ("layout/frag_find_child_0".equals(tag)) {
          return new FragFindChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_find_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGFINDSEARCH: {
        if ("layout/frag_find_search_0".equals(tag)) {
          return new FragFindSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_find_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOME: {
        if ("layout/frag_home_0".equals(tag)) {
          return new FragHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGIMPROVE: {
        if ("layout/frag_improve_0".equals(tag)) {
          return new FragImproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_improve is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTESSAYALL: {
        if ("layout/fragment_essay_all_0".equals(tag)) {
          return new FragmentEssayAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_essay_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAMOUSDETAIL: {
        if ("layout/fragment_famous_detail_0".equals(tag)) {
          return new FragmentFamousDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_famous_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOLSLIST: {
        if ("layout/fragment_tools_list_0".equals(tag)) {
          return new FragmentToolsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tools_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUMCLOCKSONGSORT: {
        if ("layout/item_album_clock_song_sort_0".equals(tag)) {
          return new ItemAlbumClockSongSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_clock_song_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUMINTRODUCE: {
        if ("layout/item_album_introduce_0".equals(tag)) {
          return new ItemAlbumIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUMSONG: {
        if ("layout/item_album_song_0".equals(tag)) {
          return new ItemAlbumSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUMSONGSORT: {
        if ("layout/item_album_song_sort_0".equals(tag)) {
          return new ItemAlbumSongSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_song_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDFAMOUSADAPTERBINDER: {
        if ("layout/item_find_famous_adapter_binder_0".equals(tag)) {
          return new ItemFindFamousAdapterBinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_famous_adapter_binder is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALBUMCOMMONCLOCK: {
        if ("layout/layout_album_common_clock_0".equals(tag)) {
          return new LayoutAlbumCommonClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_album_common_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALBUMHEAD: {
        if ("layout/layout_album_head_0".equals(tag)) {
          return new LayoutAlbumHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_album_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLASSICSMUSIC: {
        if ("layout/layout_classics_music_0".equals(tag)) {
          return new LayoutClassicsMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_classics_music is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROUTERCOMPLETE: {
        if ("layout/layout_router_complete_0".equals(tag)) {
          return new LayoutRouterCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_router_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROUTERGUIDE: {
        if ("layout/layout_router_guide_0".equals(tag)) {
          return new LayoutRouterGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_router_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_MERGEALBUMDETAILTITLE: {
        if ("layout/merge_album_detail_title_0".equals(tag)) {
          return new MergeAlbumDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merge_album_detail_title is invalid. Received: " + tag);
      }
      case  LAYOUT_MERGECOLUMNDETAILTITLE: {
        if ("layout/merge_column_detail_title_0".equals(tag)) {
          return new MergeColumnDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merge_column_detail_title is invalid. Received: " + tag);
      }
      // Id 79 is the last of the block whose binding classes are imported; the cases after it
      // spell out the package of each class instead.
      case  LAYOUT_VIEWPRACTISESUCCESS: {
        if ("layout/view_practise_success_0".equals(tag)) {
          return new ViewPractiseSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_practise_success is invalid. Received: " + tag);
      }
      // Id 80. The fully qualified name points into the same databinding package as the imported
      // bindings, so the check and construction behave exactly as in the cases above.
      case  LAYOUT_ACTALBUMCLOCKDETAIL: {
        if ("layout/act_album_clock_detail_0".equals(tag)) {
          return new com.garrenex.master.find.databinding.ActAlbumClockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_album_clock_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MERGEALBUMCLOCKDETAILTITLE: {
        if ("layout/merge_album_clock_detail_title_0".equals(tag)) {
          return new com.garrenex.master.find.databinding.MergeAlbumClockDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merge_album_clock_detail_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALBUMCLOCK: {
        if ("layout/layout_album_clock_0".equals(tag)) {
          return new com.garrenex.master.find.databinding.LayoutAlbumClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_album_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCLOCKINCALENDAR: {
        if ("layout/act_clock_in_calendar_0".equals(tag)) {
          return new com.garrenex.master.find.databinding.ActClockInCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_clock_in_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCLOCKRULERH5: {
        if ("layout/act_clock_ruler_h5_0".equals(tag)) {
          return new com.garrenex.master.find.databinding.ActClockRulerH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_clock_ruler_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGETAWARD: {
        if ("layout/act_get_award_0".equals(tag)) {
          return new com.garrenex.master.find.databinding.ActGetAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_get_award is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYCLOCKREWARD: {
        if ("layout/act_my_clock_reward_0".equals(tag)) {
          return new com.garrenex.master.find.databinding.ActMyClockRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_clock_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRECEIVEAWARDSSUCCESS: {
        if ("layout/act_receive_awards_success_0".equals(tag)) {
          return new com.garrenex.master.find.databinding.ActReceiveAwardsSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_receive_awards_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSTUDYCLOCKCALENDAR: {
        if ("layout/act_study_clock_calendar_0".equals(tag)) {
          return new com.garrenex.master.find.databinding.ActStudyClockCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_study_clock_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTNEWGIFT: {
        if ("layout/act_new_gift_0".equals(tag)) {
          return new com.garrenex.master.find.databinding.ActNewGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_new_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLEARNCLASSICS: {
        if ("layout/act_learn_classics_0".equals(tag)) {
          return new com.garrenex.master.find.databinding.ActLearnClassicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_learn_classics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFAMOUSPHRASE: {
        if ("layout/act_famous_phrase_0".equals(tag)) {
          return new com.garrenex.master.find.databinding.ActFamousPhraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_famous_phrase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFAMOUSPHRASEDETAIL: {
        if ("layout/act_famous_phrase_detail_0".equals(tag)) {
          return new com.garrenex.master.find.databinding.ActFamousPhraseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_famous_phrase_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWRITEREVIEWENTRY: {
        if ("layout/act_write_review_entry_0".equals(tag)) {
          return new com.garrenex.master.find.databinding.ActWriteReviewEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_write_review_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWRITEREVIEWCAMERA: {
        if ("layout/act_write_review_camera_0".equals(tag)) {
          return new com.garrenex.master.find.databinding.ActWriteReviewCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_write_review_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWRITEREVIEWDISPLAY: {
        if ("layout/act_write_review_display_0".equals(tag)) {
          return new com.garrenex.master.find.databinding.ActWriteReviewDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_write_review_display is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYCOLLECT: {
        if ("layout/act_my_collect_0".equals(tag)) {
          return new com.garrenex.master.find.databinding.ActMyCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYCOMPOSITION: {
        if ("layout/act_my_composition_0".equals(tag)) {
          return new com.garrenex.master.find.databinding.ActMyCompositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_composition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYCOMPOSITIONDETAIL: {
        if ("layout/act_my_composition_detail_0".equals(tag)) {
          return new com.garrenex.master.find.databinding.ActMyCompositionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_composition_detail is invalid. Received: " + tag);
      }
      // Id 99 is the highest case. Nothing in this switch handles 100, even though getDataBinder
      // would route that id here.
      case  LAYOUT_ACTARTICLEREAD: {
        if ("layout/act_article_read_0".equals(tag)) {
          return new com.garrenex.master.find.databinding.ActArticleReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_article_read is invalid. Received: " + tag);
      }
    }
    // Reached only for an id routed to this helper that has no case, which among ids 51 to 100 is
    // just 100. The caller returns that null unchanged.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several views. It returns null for a null or empty
   * array and for an unregistered layoutId. For a registered one, it returns null after confirming
   * that the first view carries a tag, because no branch here constructs a binding. Its only
   * exception is the RuntimeException for a registered layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: 0 means the layout is not in
    // INTERNAL_LAYOUT_ID_LOOKUP, and control skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the later elements of the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, the reverse of the checks in the helpers. For
   * example, layout/frag_home_0 yields R.layout.frag_home, which INTERNAL_LAYOUT_ID_LOOKUP then
   * turns into 62. A null or unknown tag yields 0, the same value getDataBinder treats as not
   * registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here answers a null tag without touching InnerLayoutIdLookup, so that class is
    // not initialized by a call that could never match a key.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer. The
    // 99-entry map is therefore built on the first getLayoutId call with a non-null tag, rather
    // than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly as an int would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a BR field id back to its name: 0 maps to "_all" and 1 to "itemClick". Any other id
   * returns null because SparseArray.get returns null for a key that is absent.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys initializes that holder class on first use; the looked-up value
    // is returned as is, including null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports seven other mappers, creating a new instance of each on every call and returning them
   * in a new ArrayList that this mapper keeps no reference to. The first entry belongs to the
   * androidx data binding base adapters library, and the rest belong to other modules of the
   * program.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of adds below, so the list does not resize while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garrenex.coms.DataBinderMapperImpl());
    result.add(new com.garrenex.logic.coms.DataBinderMapperImpl());
    result.add(new com.garrenex.master.appcommon.DataBinderMapperImpl());
    result.add(new com.garrenex.master.common.DataBinderMapperImpl());
    result.add(new com.garrenex.master.play.DataBinderMapperImpl());
    result.add(new com.garrenex.masterphone.payshare.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id to name table. As a static nested class it is initialized only when
   * convertBrIdToString first reads sKeys, and the JVM runs that initialization exactly once even
   * if several threads arrive together.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries put below; keys are the BR ids and values are
     * their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "itemClick");
    }
  }

  /**
   * Holder for the tag string to R.layout id map that getLayoutId reads, initialized on first
   * access in the same once-only way as InnerBrLookup. Its keys must be exactly the strings the
   * helper methods compare tags with; a key spelled differently would make getLayoutId return 0
   * for a tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A plain HashMap is written only inside the static initializer and read afterwards. The
     * constructor argument of 79 is an initial capacity, and the map resizes as the 99 entries go
     * in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Each key is the prefix layout/, the layout name and the suffix _0, the same shape as the
      // literals in the helpers. The value is the matching resource id from this module's R class,
      // written fully qualified. A repeated key would replace the earlier value.
      sKeys.put("layout/act_address_amend_0", com.garrenex.master.find.R.layout.act_address_amend);
      sKeys.put("layout/act_album_course_search_0", com.garrenex.master.find.R.layout.act_album_course_search);
      sKeys.put("layout/act_album_detail_0", com.garrenex.master.find.R.layout.act_album_detail);
      sKeys.put("layout/act_album_detail_audition_0", com.garrenex.master.find.R.layout.act_album_detail_audition);
      sKeys.put("layout/act_album_learn_gains_0", com.garrenex.master.find.R.layout.act_album_learn_gains);
      sKeys.put("layout/act_album_list_0", com.garrenex.master.find.R.layout.act_album_list);
      sKeys.put("layout/act_celebrity_0", com.garrenex.master.find.R.layout.act_celebrity);
      sKeys.put("layout/act_celebrity_search_0", com.garrenex.master.find.R.layout.act_celebrity_search);
      sKeys.put("layout/act_celebrity_video_0", com.garrenex.master.find.R.layout.act_celebrity_video);
      sKeys.put("layout/act_chinese_course_objectives_0", com.garrenex.master.find.R.layout.act_chinese_course_objectives);
      sKeys.put("layout/act_chinese_file_0", com.garrenex.master.find.R.layout.act_chinese_file);
      sKeys.put("layout/act_chinese_post_ques_0", com.garrenex.master.find.R.layout.act_chinese_post_ques);
      sKeys.put("layout/act_chinese_router_0", com.garrenex.master.find.R.layout.act_chinese_router);
      sKeys.put("layout/act_chinese_router_improve_0", com.garrenex.master.find.R.layout.act_chinese_router_improve);
      sKeys.put("layout/act_chinese_source_0", com.garrenex.master.find.R.layout.act_chinese_source);
      sKeys.put("layout/act_chinese_streng_then_0", com.garrenex.master.find.R.layout.act_chinese_streng_then);
      sKeys.put("layout/act_chinese_test_0", com.garrenex.master.find.R.layout.act_chinese_test);
      sKeys.put("layout/act_chinese_video_play_0", com.garrenex.master.find.R.layout.act_chinese_video_play);
      sKeys.put("layout/act_chinese_writing_0", com.garrenex.master.find.R.layout.act_chinese_writing);
      sKeys.put("layout/act_class_song_list_0", com.garrenex.master.find.R.layout.act_class_song_list);
      sKeys.put("layout/act_column_detail_0", com.garrenex.master.find.R.layout.act_column_detail);
      sKeys.put("layout/act_coupon_event_0", com.garrenex.master.find.R.layout.act_coupon_event);
      sKeys.put("layout/act_course_service_0", com.garrenex.master.find.R.layout.act_course_service);
      sKeys.put("layout/act_course_service_no_buy_0", com.garrenex.master.find.R.layout.act_course_service_no_buy);
      sKeys.put("layout/act_demo_for_test_0", com.garrenex.master.find.R.layout.act_demo_for_test);
      sKeys.put("layout/act_essay_all_0", com.garrenex.master.find.R.layout.act_essay_all);
      sKeys.put("layout/act_essay_detail_0", com.garrenex.master.find.R.layout.act_essay_detail);
      sKeys.put("layout/act_evaluation_webview_0", com.garrenex.master.find.R.layout.act_evaluation_webview);
      sKeys.put("layout/act_goods_address_0", com.garrenex.master.find.R.layout.act_goods_address);
      sKeys.put("layout/act_goods_buyed_0", com.garrenex.master.find.R.layout.act_goods_buyed);
      sKeys.put("layout/act_goods_detail_0", com.garrenex.master.find.R.layout.act_goods_detail);
      sKeys.put("layout/act_improve_0", com.garrenex.master.find.R.layout.act_improve);
      sKeys.put("layout/act_learn_classics_detail_0", com.garrenex.master.find.R.layout.act_learn_classics_detail);
      sKeys.put("layout/act_learn_gains_0", com.garrenex.master.find.R.layout.act_learn_gains);
      sKeys.put("layout/act_new_gift_h5_0", com.garrenex.master.find.R.layout.act_new_gift_h5);
      sKeys.put("layout/act_new_gift_pack_0", com.garrenex.master.find.R.layout.act_new_gift_pack);
      sKeys.put("layout/act_play_list_class_0", com.garrenex.master.find.R.layout.act_play_list_class);
      sKeys.put("layout/act_practise_pinyin_0", com.garrenex.master.find.R.layout.act_practise_pinyin);
      sKeys.put("layout/act_practise_word_webview_0", com.garrenex.master.find.R.layout.act_practise_word_webview);
      sKeys.put("layout/act_receive_coupon_0", com.garrenex.master.find.R.layout.act_receive_coupon);
      sKeys.put("layout/act_search_0", com.garrenex.master.find.R.layout.act_search);
      sKeys.put("layout/act_search_essay_0", com.garrenex.master.find.R.layout.act_search_essay);
      sKeys.put("layout/act_search_essay_son_0", com.garrenex.master.find.R.layout.act_search_essay_son);
      sKeys.put("layout/act_search_essay_two_0", com.garrenex.master.find.R.layout.act_search_essay_two);
      sKeys.put("layout/act_share_bill_0", com.garrenex.master.find.R.layout.act_share_bill);
      sKeys.put("layout/act_tools_list_0", com.garrenex.master.find.R.layout.act_tools_list);
      sKeys.put("layout/act_tools_search_0", com.garrenex.master.find.R.layout.act_tools_search);
      sKeys.put("layout/act_vip_center_0", com.garrenex.master.find.R.layout.act_vip_center);
      sKeys.put("layout/activity_culture_course_list_0", com.garrenex.master.find.R.layout.activity_culture_course_list);
      sKeys.put("layout/adapter_famous_phrase_content_0", com.garrenex.master.find.R.layout.adapter_famous_phrase_content);
      sKeys.put("layout/adapter_introduce_item_0", com.garrenex.master.find.R.layout.adapter_introduce_item);
      sKeys.put("layout/adapter_ming_shi_album_item_0", com.garrenex.master.find.R.layout.adapter_ming_shi_album_item);
      sKeys.put("layout/dialog_chinese_video_branch_0", com.garrenex.master.find.R.layout.dialog_chinese_video_branch);
      sKeys.put("layout/frag_album_detail_introduce_0", com.garrenex.master.find.R.layout.frag_album_detail_introduce);
      sKeys.put("layout/frag_album_detail_song_0", com.garrenex.master.find.R.layout.frag_album_detail_song);
      sKeys.put("layout/frag_celebrity_0", com.garrenex.master.find.R.layout.frag_celebrity);
      sKeys.put("layout/frag_class_list_0", com.garrenex.master.find.R.layout.frag_class_list);
      sKeys.put("layout/frag_column_child_0", com.garrenex.master.find.R.layout.frag_column_child);
      sKeys.put("layout/frag_find_0", com.garrenex.master.find.R.layout.frag_find);
      sKeys.put("layout/frag_find_child_0", com.garrenex.master.find.R.layout.frag_find_child);
      sKeys.put("layout/frag_find_search_0", com.garrenex.master.find.R.layout.frag_find_search);
      sKeys.put("layout/frag_home_0", com.garrenex.master.find.R.layout.frag_home);
      sKeys.put("layout/frag_improve_0", com.garrenex.master.find.R.layout.frag_improve);
      sKeys.put("layout/fragment_essay_all_0", com.garrenex.master.find.R.layout.fragment_essay_all);
      sKeys.put("layout/fragment_famous_detail_0", com.garrenex.master.find.R.layout.fragment_famous_detail);
      sKeys.put("layout/fragment_tools_list_0", com.garrenex.master.find.R.layout.fragment_tools_list);
      sKeys.put("layout/item_album_clock_song_sort_0", com.garrenex.master.find.R.layout.item_album_clock_song_sort);
      sKeys.put("layout/item_album_introduce_0", com.garrenex.master.find.R.layout.item_album_introduce);
      sKeys.put("layout/item_album_song_0", com.garrenex.master.find.R.layout.item_album_song);
      sKeys.put("layout/item_album_song_sort_0", com.garrenex.master.find.R.layout.item_album_song_sort);
      sKeys.put("layout/item_find_famous_adapter_binder_0", com.garrenex.master.find.R.layout.item_find_famous_adapter_binder);
      sKeys.put("layout/layout_album_common_clock_0", com.garrenex.master.find.R.layout.layout_album_common_clock);
      sKeys.put("layout/layout_album_head_0", com.garrenex.master.find.R.layout.layout_album_head);
      sKeys.put("layout/layout_classics_music_0", com.garrenex.master.find.R.layout.layout_classics_music);
      sKeys.put("layout/layout_router_complete_0", com.garrenex.master.find.R.layout.layout_router_complete);
      sKeys.put("layout/layout_router_guide_0", com.garrenex.master.find.R.layout.layout_router_guide);
      sKeys.put("layout/merge_album_detail_title_0", com.garrenex.master.find.R.layout.merge_album_detail_title);
      sKeys.put("layout/merge_column_detail_title_0", com.garrenex.master.find.R.layout.merge_column_detail_title);
      sKeys.put("layout/view_practise_success_0", com.garrenex.master.find.R.layout.view_practise_success);
      // Entries for internal ids 80 to 99 start here, in the same order as their constants and
      // their puts in INTERNAL_LAYOUT_ID_LOOKUP, though HashMap lookups do not depend on insertion
      // order.
      sKeys.put("layout/act_album_clock_detail_0", com.garrenex.master.find.R.layout.act_album_clock_detail);
      sKeys.put("layout/merge_album_clock_detail_title_0", com.garrenex.master.find.R.layout.merge_album_clock_detail_title);
      sKeys.put("layout/layout_album_clock_0", com.garrenex.master.find.R.layout.layout_album_clock);
      sKeys.put("layout/act_clock_in_calendar_0", com.garrenex.master.find.R.layout.act_clock_in_calendar);
      sKeys.put("layout/act_clock_ruler_h5_0", com.garrenex.master.find.R.layout.act_clock_ruler_h5);
      sKeys.put("layout/act_get_award_0", com.garrenex.master.find.R.layout.act_get_award);
      sKeys.put("layout/act_my_clock_reward_0", com.garrenex.master.find.R.layout.act_my_clock_reward);
      sKeys.put("layout/act_receive_awards_success_0", com.garrenex.master.find.R.layout.act_receive_awards_success);
      sKeys.put("layout/act_study_clock_calendar_0", com.garrenex.master.find.R.layout.act_study_clock_calendar);
      sKeys.put("layout/act_new_gift_0", com.garrenex.master.find.R.layout.act_new_gift);
      sKeys.put("layout/act_learn_classics_0", com.garrenex.master.find.R.layout.act_learn_classics);
      sKeys.put("layout/act_famous_phrase_0", com.garrenex.master.find.R.layout.act_famous_phrase);
      sKeys.put("layout/act_famous_phrase_detail_0", com.garrenex.master.find.R.layout.act_famous_phrase_detail);
      sKeys.put("layout/act_write_review_entry_0", com.garrenex.master.find.R.layout.act_write_review_entry);
      sKeys.put("layout/act_write_review_camera_0", com.garrenex.master.find.R.layout.act_write_review_camera);
      sKeys.put("layout/act_write_review_display_0", com.garrenex.master.find.R.layout.act_write_review_display);
      sKeys.put("layout/act_my_collect_0", com.garrenex.master.find.R.layout.act_my_collect);
      sKeys.put("layout/act_my_composition_0", com.garrenex.master.find.R.layout.act_my_composition);
      sKeys.put("layout/act_my_composition_detail_0", com.garrenex.master.find.R.layout.act_my_composition_detail);
      // Last entry, for id 99. After this line the map holds 99 keys, one per constant, matching
      // the 99 resource ids in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/act_article_read_0", com.garrenex.master.find.R.layout.act_article_read);
    }
  }
}
