/*
 * Resolves this module's data-binding lookups in both directions: getDataBinder turns an R.layout
 * id and an inflated root view into the generated binding, and getLayoutId turns a root view tag
 * back into an R.layout id. getDataBinder first narrows the resource id to a small local id
 * through INTERNAL_LAYOUT_ID_LOOKUP, then switches on it and compares the view tag with the one
 * expected literal before constructing anything. Each tag string of the form "layout/<name>_0"
 * appears both in that switch and in InnerLayoutIdLookup, so the two must be edited together. BR
 * ids map back to names through InnerBrLookup, whose literals mirror BR.
 */
package com.garrenex.master.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.mine.databinding.ActAboutUsBindingImpl;
import com.garrenex.master.mine.databinding.ActCouponListBindingImpl;
import com.garrenex.master.mine.databinding.ActEditNickBindingImpl;
import com.garrenex.master.mine.databinding.ActExchangeBindingImpl;
import com.garrenex.master.mine.databinding.ActFamilyDetailBindingImpl;
import com.garrenex.master.mine.databinding.ActFeedBackBindingImpl;
import com.garrenex.master.mine.databinding.ActIntviteFamilyBindingImpl;
import com.garrenex.master.mine.databinding.ActMsgBindingImpl;
import com.garrenex.master.mine.databinding.ActMsgListBindingImpl;
import com.garrenex.master.mine.databinding.ActMsgPushSettingBindingImpl;
import com.garrenex.master.mine.databinding.ActMyAccountBindingImpl;
import com.garrenex.master.mine.databinding.ActMyAccountDetailBindingImpl;
import com.garrenex.master.mine.databinding.ActMyBindingAccountBindingImpl;
import com.garrenex.master.mine.databinding.ActMyprofileBindingImpl;
import com.garrenex.master.mine.databinding.ActPurchasedBindingImpl;
import com.garrenex.master.mine.databinding.ActRecommendFriendNewBindingImpl;
import com.garrenex.master.mine.databinding.ActSettingBindingImpl;
import com.garrenex.master.mine.databinding.AdapterDownItemAlbumBindingImpl;
import com.garrenex.master.mine.databinding.AdapterDownItemDownedBindingImpl;
import com.garrenex.master.mine.databinding.AdapterDownItemDowningBindingImpl;
import com.garrenex.master.mine.databinding.FragBuyedBindingImpl;
import com.garrenex.master.mine.databinding.FragCouponListBindingImpl;
import com.garrenex.master.mine.databinding.FragLearnHistoryBindingImpl;
import com.garrenex.master.mine.databinding.FragMineLayout1BindingImpl;
import com.garrenex.master.mine.databinding.FragMineLayoutBindingImpl;
import com.garrenex.master.mine.databinding.MergeMineTopContainerBindingImpl;
import com.garrenex.master.mine.databinding.SelectSchoolAdapterBindingImpl;
import com.garrenex.master.mine.databinding.ViewBindAccountItemBindingImpl;
import com.garrenex.master.mine.databinding.ActLearnHistoryBindingImpl;
import com.garrenex.master.mine.databinding.ActMyDownBindingImpl;
import com.garrenex.master.mine.databinding.ActRecommendFriendBindingImpl;
import com.garrenex.master.mine.databinding.ActSelectSchoolBindingImpl;
import com.garrenex.master.mine.databinding.ActTakePhotoBindingImpl;
import com.garrenex.master.mine.databinding.ActivityOnlineWebviewBindingImpl;
import com.garrenex.master.mine.databinding.FragMyDownAblumBindingImpl;
import com.garrenex.master.mine.databinding.FragMyDownCourseBindingImpl;
import com.garrenex.master.mine.databinding.FragMyDowningBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 37 data-binding layouts to their binding classes, by resource id and by root
 * view tag. Lookups that miss here return null or 0, so the caller can move on to the mappers
 * listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout this module does not own; a constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTABOUTUS = 1;

  private static final int LAYOUT_ACTCOUPONLIST = 2;

  private static final int LAYOUT_ACTEDITNICK = 3;

  private static final int LAYOUT_ACTEXCHANGE = 4;

  private static final int LAYOUT_ACTFAMILYDETAIL = 5;

  private static final int LAYOUT_ACTFEEDBACK = 6;

  private static final int LAYOUT_ACTINTVITEFAMILY = 7;

  private static final int LAYOUT_ACTMSG = 8;

  private static final int LAYOUT_ACTMSGLIST = 9;

  private static final int LAYOUT_ACTMSGPUSHSETTING = 10;

  private static final int LAYOUT_ACTMYACCOUNT = 11;

  private static final int LAYOUT_ACTMYACCOUNTDETAIL = 12;

  private static final int LAYOUT_ACTMYBINDINGACCOUNT = 13;

  private static final int LAYOUT_ACTMYPROFILE = 14;

  private static final int LAYOUT_ACTPURCHASED = 15;

  private static final int LAYOUT_ACTRECOMMENDFRIENDNEW = 16;

  private static final int LAYOUT_ACTSETTING = 17;

  private static final int LAYOUT_ADAPTERDOWNITEMALBUM = 18;

  private static final int LAYOUT_ADAPTERDOWNITEMDOWNED = 19;

  private static final int LAYOUT_ADAPTERDOWNITEMDOWNING = 20;

  private static final int LAYOUT_FRAGBUYED = 21;

  private static final int LAYOUT_FRAGCOUPONLIST = 22;

  private static final int LAYOUT_FRAGLEARNHISTORY = 23;

  private static final int LAYOUT_FRAGMINELAYOUT = 24;

  private static final int LAYOUT_FRAGMINELAYOUT1 = 25;

  private static final int LAYOUT_MERGEMINETOPCONTAINER = 26;

  private static final int LAYOUT_SELECTSCHOOLADAPTER = 27;

  private static final int LAYOUT_VIEWBINDACCOUNTITEM = 28;

  /**
   * Ids 29 to 37 continue the same sequence. The values only need to be positive and distinct,
   * since duplicates would clash as switch labels, and their order carries no meaning.
   */
  private static final int LAYOUT_ACTLEARNHISTORY = 29;

  private static final int LAYOUT_ACTMYDOWN = 30;

  private static final int LAYOUT_ACTRECOMMENDFRIEND = 31;

  private static final int LAYOUT_ACTSELECTSCHOOL = 32;

  private static final int LAYOUT_ACTTAKEPHOTO = 33;

  private static final int LAYOUT_ACTIVITYONLINEWEBVIEW = 34;

  private static final int LAYOUT_FRAGMYDOWNABLUM = 35;

  private static final int LAYOUT_FRAGMYDOWNCOURSE = 36;

  /**
   * The highest local id, 37, equals the number of layouts; the constants need not be contiguous,
   * but here they run 1 through 37 without gaps.
   */
  private static final int LAYOUT_FRAGMYDOWNING = 37;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The initial capacity of 37
   * equals the number of layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups; putting the same R.layout id twice would keep only the later
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about_us, LAYOUT_ACTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_coupon_list, LAYOUT_ACTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_edit_nick, LAYOUT_ACTEDITNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_exchange, LAYOUT_ACTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_family_detail, LAYOUT_ACTFAMILYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_feed_back, LAYOUT_ACTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_intvite_family, LAYOUT_ACTINTVITEFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_msg, LAYOUT_ACTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_msg_list, LAYOUT_ACTMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_msg_push_setting, LAYOUT_ACTMSGPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_account, LAYOUT_ACTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_account_detail, LAYOUT_ACTMYACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_binding_account, LAYOUT_ACTMYBINDINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_myprofile, LAYOUT_ACTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_purchased, LAYOUT_ACTPURCHASED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_recommend_friend_new, LAYOUT_ACTRECOMMENDFRIENDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_down_item_album, LAYOUT_ADAPTERDOWNITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_down_item_downed, LAYOUT_ADAPTERDOWNITEMDOWNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_down_item_downing, LAYOUT_ADAPTERDOWNITEMDOWNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_buyed, LAYOUT_FRAGBUYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_coupon_list, LAYOUT_FRAGCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_learn_history, LAYOUT_FRAGLEARNHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine_layout, LAYOUT_FRAGMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine_layout1, LAYOUT_FRAGMINELAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_mine_top_container, LAYOUT_MERGEMINETOPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_school_adapter, LAYOUT_SELECTSCHOOLADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bind_account_item, LAYOUT_VIEWBINDACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_learn_history, LAYOUT_ACTLEARNHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_down, LAYOUT_ACTMYDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_recommend_friend, LAYOUT_ACTRECOMMENDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_select_school, LAYOUT_ACTSELECTSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_take_photo, LAYOUT_ACTTAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_webview, LAYOUT_ACTIVITYONLINEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_my_down_ablum, LAYOUT_FRAGMYDOWNABLUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_my_down_course, LAYOUT_FRAGMYDOWNCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_my_downing, LAYOUT_FRAGMYDOWNING);
  }

  /**
   * Single-root overload: it returns a new binding, returns null for a layout id this module does
   * not own, or throws when the id is owned but the view's tag is missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.act_msg maps to 8, while an id from another module is absent and
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only owned layouts read the tag, so a foreign layout id returns null without touching the
    // view, even if that view has no tag.
    if(localizedLayoutId > 0) {
      // The root tag is how this method checks that the view belongs to the requested layout; it
      // is compared with a string literal in each case below.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, kept apart from the
      // IllegalArgumentException thrown for a tag that is present but different.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Trace for R.layout.act_msg with tag "layout/act_msg_0": local id 8 selects case
      // LAYOUT_ACTMSG, equals succeeds and an ActMsgBindingImpl is returned; with tag
      // "layout/act_msg_list_0" the same case throws instead. Every case either returns or throws,
      // so none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTABOUTUS: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, simply fails the test and reaches the throw rather than causing a
          // ClassCastException.
          if ("layout/act_about_us_0".equals(tag)) {
            return new ActAboutUsBindingImpl(component, view);
          }
          // The message concatenates the received tag, which calls its toString, so the error
          // shows the tag the view actually carried.
          throw new IllegalArgumentException("The tag for act_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOUPONLIST: {
          if ("layout/act_coupon_list_0".equals(tag)) {
            return new ActCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEDITNICK: {
          if ("layout/act_edit_nick_0".equals(tag)) {
            return new ActEditNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_edit_nick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEXCHANGE: {
          if ("layout/act_exchange_0".equals(tag)) {
            return new ActExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFAMILYDETAIL: {
          if ("layout/act_family_detail_0".equals(tag)) {
            return new ActFamilyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_family_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFEEDBACK: {
          if ("layout/act_feed_back_0".equals(tag)) {
            return new ActFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINTVITEFAMILY: {
          if ("layout/act_intvite_family_0".equals(tag)) {
            return new ActIntviteFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_intvite_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMSG: {
          if ("layout/act_msg_0".equals(tag)) {
            return new ActMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMSGLIST: {
          if ("layout/act_msg_list_0".equals(tag)) {
            return new ActMsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMSGPUSHSETTING: {
          if ("layout/act_msg_push_setting_0".equals(tag)) {
            return new ActMsgPushSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_msg_push_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYACCOUNT: {
          if ("layout/act_my_account_0".equals(tag)) {
            return new ActMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYACCOUNTDETAIL: {
          if ("layout/act_my_account_detail_0".equals(tag)) {
            return new ActMyAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYBINDINGACCOUNT: {
          if ("layout/act_my_binding_account_0".equals(tag)) {
            return new ActMyBindingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_binding_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYPROFILE: {
          if ("layout/act_myprofile_0".equals(tag)) {
            return new ActMyprofileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_myprofile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPURCHASED: {
          if ("layout/act_purchased_0".equals(tag)) {
            return new ActPurchasedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_purchased is invalid. Received: " + tag);
        }
        // act_recommend_friend_new and act_recommend_friend further down are separate layouts with
        // separate tags and binding classes; equals is exact, so neither tag is accepted by the
        // other case.
        case  LAYOUT_ACTRECOMMENDFRIENDNEW: {
          if ("layout/act_recommend_friend_new_0".equals(tag)) {
            return new ActRecommendFriendNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_recommend_friend_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTING: {
          if ("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        // List item layouts go through the same tag check as screens, so the item's root view must
        // carry "layout/adapter_down_item_album_0" to be bound here.
        case  LAYOUT_ADAPTERDOWNITEMALBUM: {
          if ("layout/adapter_down_item_album_0".equals(tag)) {
            return new AdapterDownItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_down_item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDOWNITEMDOWNED: {
          if ("layout/adapter_down_item_downed_0".equals(tag)) {
            return new AdapterDownItemDownedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_down_item_downed is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDOWNITEMDOWNING: {
          if ("layout/adapter_down_item_downing_0".equals(tag)) {
            return new AdapterDownItemDowningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_down_item_downing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBUYED: {
          if ("layout/frag_buyed_0".equals(tag)) {
            return new FragBuyedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_buyed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOUPONLIST: {
          if ("layout/frag_coupon_list_0".equals(tag)) {
            return new FragCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLEARNHISTORY: {
          if ("layout/frag_learn_history_0".equals(tag)) {
            return new FragLearnHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_learn_history is invalid. Received: " + tag);
        }
        // frag_mine_layout and frag_mine_layout1 differ only by the 1 before _0 in their tags; the
        // exact comparison keeps a view from one layout from being bound as the other.
        case  LAYOUT_FRAGMINELAYOUT: {
          if ("layout/frag_mine_layout_0".equals(tag)) {
            return new FragMineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_mine_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMINELAYOUT1: {
          if ("layout/frag_mine_layout1_0".equals(tag)) {
            return new FragMineLayout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_mine_layout1 is invalid. Received: " + tag);
        }
        // Like every layout here, this one is only handled by the single-view overload; the View[]
        // overload below has no case for it.
        case  LAYOUT_MERGEMINETOPCONTAINER: {
          if ("layout/merge_mine_top_container_0".equals(tag)) {
            return new MergeMineTopContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merge_mine_top_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTSCHOOLADAPTER: {
          if ("layout/select_school_adapter_0".equals(tag)) {
            return new SelectSchoolAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_school_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBINDACCOUNTITEM: {
          if ("layout/view_bind_account_item_0".equals(tag)) {
            return new ViewBindAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bind_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLEARNHISTORY: {
          if ("layout/act_learn_history_0".equals(tag)) {
            return new ActLearnHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_learn_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYDOWN: {
          if ("layout/act_my_down_0".equals(tag)) {
            return new ActMyDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_down is invalid. Received: " + tag);
        }
        // Builds ActRecommendFriendBindingImpl, a different class from the one the
        // LAYOUT_ACTRECOMMENDFRIENDNEW case constructs.
        case  LAYOUT_ACTRECOMMENDFRIEND: {
          if ("layout/act_recommend_friend_0".equals(tag)) {
            return new ActRecommendFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_recommend_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSELECTSCHOOL: {
          if ("layout/act_select_school_0".equals(tag)) {
            return new ActSelectSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_select_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTAKEPHOTO: {
          if ("layout/act_take_photo_0".equals(tag)) {
            return new ActTakePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_take_photo is invalid. Received: " + tag);
        }
        // This layout's name starts with activity_ rather than act_, and its tag and constant
        // follow the resource name exactly rather than a shared prefix pattern.
        case  LAYOUT_ACTIVITYONLINEWEBVIEW: {
          if ("layout/activity_online_webview_0".equals(tag)) {
            return new ActivityOnlineWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_webview is invalid. Received: " + tag);
        }
        // The tag literal must match the resource name frag_my_down_ablum character for character,
        // as must its key in InnerLayoutIdLookup, or a view from this layout would be rejected
        // here.
        case  LAYOUT_FRAGMYDOWNABLUM: {
          if ("layout/frag_my_down_ablum_0".equals(tag)) {
            return new FragMyDownAblumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_my_down_ablum is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMYDOWNCOURSE: {
          if ("layout/frag_my_down_course_0".equals(tag)) {
            return new FragMyDownCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_my_down_course is invalid. Received: " + tag);
        }
        // Last of the 37 cases. Adding a layout takes four matching edits: a new positive
        // constant, a put in the static block, a case here and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_FRAGMYDOWNING: {
          if ("layout/frag_my_downing_0".equals(tag)) {
            return new FragMyDowningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_my_downing is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since each of the local
    // ids 1 to 37 has a case that returns or throws.
    return null;
  }

  /**
   * Overload taking several root views; only views[0] is inspected, and no owned layout produces a
   * binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout id is even looked up.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: a foreign id yields 0 and skips straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; later entries in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, any owned layout whose first view has a tag leaves the switch and
      // reaches the final return null, so the missing-tag throw above is the only other outcome.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup for when only a root view's tag is known: the tag string is matched exactly
   * against InnerLayoutIdLookup and its R.layout id returned, with 0 standing for no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so its static map is not built on
    // this path.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/act_msg_0" gives R.layout.act_msg, while "layout/act_msg_1" or "act_msg" is
    // not a key and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check matters because unboxing a null Integer into the int return would throw
    // NullPointerException; 0 is returned instead, which is not a valid resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Id 0 maps to "_all" and BR.itemClick (1) maps to "itemClick". Any other id is absent from
   * InnerBrLookup, so SparseArray.get returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a fresh list and fresh mapper instances, seven in all, in the order added;
   * nothing is cached in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven adds, so the list never grows its backing array.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first entry comes from the data-binding library's baseAdapters package; the remaining
    // six are the mappers of the other com.garrenex packages listed.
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
   * Kept in a nested holder so the map is built only when convertBrIdToString first reads sKeys,
   * because Java initializes a class on first static access. The capacity of 2 matches the two
   * entries put.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // 0 and 1 are the values of BR._all and BR.itemClick; the two are tied only by these
      // literals, so a new BR constant also needs a put here, or convertBrIdToString returns null
      // for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "itemClick");
    }
  }

  /**
   * Same lazy holder pattern as InnerBrLookup: the map is built on the first getLayoutId call with
   * a non-null tag. It maps tags to R.layout ids, while INTERNAL_LAYOUT_ID_LOOKUP is keyed by
   * those ids instead.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 37 up to a table of 64 buckets, whose resize threshold at the
     * default 0.75 load factor is 48, so the 37 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Uses the fully qualified R, the same class the static block above names unqualified
      // because this file is in com.garrenex.master.mine; each key must equal the literal in the
      // matching getDataBinder case.
      sKeys.put("layout/act_about_us_0", com.garrenex.master.mine.R.layout.act_about_us);
      sKeys.put("layout/act_coupon_list_0", com.garrenex.master.mine.R.layout.act_coupon_list);
      sKeys.put("layout/act_edit_nick_0", com.garrenex.master.mine.R.layout.act_edit_nick);
      sKeys.put("layout/act_exchange_0", com.garrenex.master.mine.R.layout.act_exchange);
      sKeys.put("layout/act_family_detail_0", com.garrenex.master.mine.R.layout.act_family_detail);
      sKeys.put("layout/act_feed_back_0", com.garrenex.master.mine.R.layout.act_feed_back);
      sKeys.put("layout/act_intvite_family_0", com.garrenex.master.mine.R.layout.act_intvite_family);
      sKeys.put("layout/act_msg_0", com.garrenex.master.mine.R.layout.act_msg);
      sKeys.put("layout/act_msg_list_0", com.garrenex.master.mine.R.layout.act_msg_list);
      sKeys.put("layout/act_msg_push_setting_0", com.garrenex.master.mine.R.layout.act_msg_push_setting);
      sKeys.put("layout/act_my_account_0", com.garrenex.master.mine.R.layout.act_my_account);
      sKeys.put("layout/act_my_account_detail_0", com.garrenex.master.mine.R.layout.act_my_account_detail);
      sKeys.put("layout/act_my_binding_account_0", com.garrenex.master.mine.R.layout.act_my_binding_account);
      sKeys.put("layout/act_myprofile_0", com.garrenex.master.mine.R.layout.act_myprofile);
      sKeys.put("layout/act_purchased_0", com.garrenex.master.mine.R.layout.act_purchased);
      sKeys.put("layout/act_recommend_friend_new_0", com.garrenex.master.mine.R.layout.act_recommend_friend_new);
      sKeys.put("layout/act_setting_0", com.garrenex.master.mine.R.layout.act_setting);
      sKeys.put("layout/adapter_down_item_album_0", com.garrenex.master.mine.R.layout.adapter_down_item_album);
      sKeys.put("layout/adapter_down_item_downed_0", com.garrenex.master.mine.R.layout.adapter_down_item_downed);
      sKeys.put("layout/adapter_down_item_downing_0", com.garrenex.master.mine.R.layout.adapter_down_item_downing);
      sKeys.put("layout/frag_buyed_0", com.garrenex.master.mine.R.layout.frag_buyed);
      sKeys.put("layout/frag_coupon_list_0", com.garrenex.master.mine.R.layout.frag_coupon_list);
      sKeys.put("layout/frag_learn_history_0", com.garrenex.master.mine.R.layout.frag_learn_history);
      sKeys.put("layout/frag_mine_layout_0", com.garrenex.master.mine.R.layout.frag_mine_layout);
      sKeys.put("layout/frag_mine_layout1_0", com.garrenex.master.mine.R.layout.frag_mine_layout1);
      sKeys.put("layout/merge_mine_top_container_0", com.garrenex.master.mine.R.layout.merge_mine_top_container);
      sKeys.put("layout/select_school_adapter_0", com.garrenex.master.mine.R.layout.select_school_adapter);
      sKeys.put("layout/view_bind_account_item_0", com.garrenex.master.mine.R.layout.view_bind_account_item);
      sKeys.put("layout/act_learn_history_0", com.garrenex.master.mine.R.layout.act_learn_history);
      sKeys.put("layout/act_my_down_0", com.garrenex.master.mine.R.layout.act_my_down);
      sKeys.put("layout/act_recommend_friend_0", com.garrenex.master.mine.R.layout.act_recommend_friend);
      sKeys.put("layout/act_select_school_0", com.garrenex.master.mine.R.layout.act_select_school);
      sKeys.put("layout/act_take_photo_0", com.garrenex.master.mine.R.layout.act_take_photo);
      sKeys.put("layout/activity_online_webview_0", com.garrenex.master.mine.R.layout.activity_online_webview);
      sKeys.put("layout/frag_my_down_ablum_0", com.garrenex.master.mine.R.layout.frag_my_down_ablum);
      sKeys.put("layout/frag_my_down_course_0", com.garrenex.master.mine.R.layout.frag_my_down_course);
      // Keys must be distinct, because HashMap.put replaces the earlier value for an equal key, so
      // a repeated tag would map to whichever layout was put last.
      sKeys.put("layout/frag_my_downing_0", com.garrenex.master.mine.R.layout.frag_my_downing);
    }
  }
}
