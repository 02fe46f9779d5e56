/*
 * Data binding mapper for this module's fifteen layouts: it turns an inflated root view into the
 * matching generated binding class and maps tags and variable ids back to names. getDataBinder
 * first translates a layout resource id to a small local id through INTERNAL_LAYOUT_ID_LOOKUP,
 * then uses the root view's tag to pick the binding constructor. getLayoutId does the reverse,
 * from tag to resource id. collectDependencies lists the mappers of the libraries this module
 * builds on, so those mappers can resolve layouts that are not owned here. Adding a layout means
 * updating the constant, the lookup, the switch and InnerLayoutIdLookup together.
 */
package com.garrenex.master.appcommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.databinding.ActAdvancedWebviewBindingImpl;
import com.garrenex.master.appcommon.databinding.ActAskBindingImpl;
import com.garrenex.master.appcommon.databinding.ActCommonCropBindingImpl;
import com.garrenex.master.appcommon.databinding.ActCommonWebviewBindingImpl;
import com.garrenex.master.appcommon.databinding.ActNativeWebviewBindingImpl;
import com.garrenex.master.appcommon.databinding.CsPersonIntroduceViewBindingImpl;
import com.garrenex.master.appcommon.databinding.DialogAppCommonLoadingBindingImpl;
import com.garrenex.master.appcommon.databinding.DialogSpecialColumnBindingImpl;
import com.garrenex.master.appcommon.databinding.DialogTitleDescTwoButtonBindingImpl;
import com.garrenex.master.appcommon.databinding.DialogTopicRemindBindingImpl;
import com.garrenex.master.appcommon.databinding.DialogWriteReviewBindingImpl;
import com.garrenex.master.appcommon.databinding.LeftTitleLayoutBindingImpl;
import com.garrenex.master.appcommon.databinding.SelectSchoolItemViewBindingImpl;
import com.garrenex.master.appcommon.databinding.SettingItemViewBindingImpl;
import com.garrenex.master.appcommon.databinding.UserButtomViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding runtime can query it by layout id, tag or variable
 * id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTADVANCEDWEBVIEW = 1;

  private static final int LAYOUT_ACTASK = 2;

  private static final int LAYOUT_ACTCOMMONCROP = 3;

  private static final int LAYOUT_ACTCOMMONWEBVIEW = 4;

  private static final int LAYOUT_ACTNATIVEWEBVIEW = 5;

  private static final int LAYOUT_CSPERSONINTRODUCEVIEW = 6;

  private static final int LAYOUT_DIALOGAPPCOMMONLOADING = 7;

  private static final int LAYOUT_DIALOGSPECIALCOLUMN = 8;

  private static final int LAYOUT_DIALOGTITLEDESCTWOBUTTON = 9;

  private static final int LAYOUT_DIALOGTOPICREMIND = 10;

  private static final int LAYOUT_DIALOGWRITEREVIEW = 11;

  private static final int LAYOUT_LEFTTITLELAYOUT = 12;

  private static final int LAYOUT_SELECTSCHOOLITEMVIEW = 13;

  private static final int LAYOUT_SETTINGITEMVIEW = 14;

  private static final int LAYOUT_USERBUTTOMVIEWLAYOUT = 15;

  /**
   * Maps each R.layout id to its local id; the capacity of 15 matches the fifteen entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each put pairs a layout resource with its local id; a layout left out here is treated as
    // foreign even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_advanced_webview, LAYOUT_ACTADVANCEDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ask, LAYOUT_ACTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_common_crop, LAYOUT_ACTCOMMONCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_common_webview, LAYOUT_ACTCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_native_webview, LAYOUT_ACTNATIVEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cs_person_introduce_view, LAYOUT_CSPERSONINTRODUCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_common_loading, LAYOUT_DIALOGAPPCOMMONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_special_column, LAYOUT_DIALOGSPECIALCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_title_desc_two_button, LAYOUT_DIALOGTITLEDESCTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_topic_remind, LAYOUT_DIALOGTOPICREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_write_review, LAYOUT_DIALOGWRITEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_title_layout, LAYOUT_LEFTTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_school_item_view, LAYOUT_SELECTSCHOOLITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_view, LAYOUT_SETTINGITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_buttom_view_layout, LAYOUT_USERBUTTOMVIEWLAYOUT);
  }

  /**
   * Returns the binding for a single-root layout and null when layoutId is not registered here; it
   * throws when the root view has no tag or a tag that does not fit the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.act_ask gives 2, so the LAYOUT_ACTASK case runs; an unknown id gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag confirms which layout variant the view came from, so a null tag is a hard
      // error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; any other value throws IllegalArgumentException
      // naming the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTADVANCEDWEBVIEW: {
          if ("layout/act_advanced_webview_0".equals(tag)) {
            // The component passed in is forwarded to every binding constructor unchanged.
            return new ActAdvancedWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_advanced_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTASK: {
          if ("layout/act_ask_0".equals(tag)) {
            return new ActAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOMMONCROP: {
          if ("layout/act_common_crop_0".equals(tag)) {
            return new ActCommonCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_common_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOMMONWEBVIEW: {
          if ("layout/act_common_webview_0".equals(tag)) {
            return new ActCommonWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_common_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNATIVEWEBVIEW: {
          if ("layout/act_native_webview_0".equals(tag)) {
            return new ActNativeWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_native_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_CSPERSONINTRODUCEVIEW: {
          if ("layout/cs_person_introduce_view_0".equals(tag)) {
            return new CsPersonIntroduceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cs_person_introduce_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPCOMMONLOADING: {
          if ("layout/dialog_app_common_loading_0".equals(tag)) {
            return new DialogAppCommonLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_common_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPECIALCOLUMN: {
          if ("layout/dialog_special_column_0".equals(tag)) {
            return new DialogSpecialColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_special_column is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTITLEDESCTWOBUTTON: {
          if ("layout/dialog_title_desc_two_button_0".equals(tag)) {
            return new DialogTitleDescTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_title_desc_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOPICREMIND: {
          if ("layout/dialog_topic_remind_0".equals(tag)) {
            return new DialogTopicRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_topic_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWRITEREVIEW: {
          if ("layout/dialog_write_review_0".equals(tag)) {
            return new DialogWriteReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_write_review is invalid. Received: " + tag);
        }
        case  LAYOUT_LEFTTITLELAYOUT: {
          if ("layout/left_title_layout_0".equals(tag)) {
            return new LeftTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for left_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTSCHOOLITEMVIEW: {
          if ("layout/select_school_item_view_0".equals(tag)) {
            return new SelectSchoolItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_school_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEMVIEW: {
          if ("layout/setting_item_view_0".equals(tag)) {
            return new SettingItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERBUTTOMVIEWLAYOUT: {
          if ("layout/user_buttom_view_layout_0".equals(tag)) {
            return new UserButtomViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_buttom_view_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout, so the mappers from
    // collectDependencies can be tried instead.
    return null;
  }

  /**
   * Variant for layouts with several root views; no layout registered here has one, so after the
   * tag check on the first view it returns null in every case that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays are rejected before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view variant; unregistered ids skip straight to returning
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string to its R.layout id, with 0 for a null or unknown
   * tag, so "layout/setting_item_view_0" gives R.layout.setting_item_view.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and the ternary turns that into 0 instead of
    // failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are registered, so every other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The order is fixed: the androidx base adapters mapper comes first, then three module mappers;
   * the capacity of 4 equals the number added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garrenex.coms.DataBinderMapperImpl());
    result.add(new com.garrenex.logic.coms.DataBinderMapperImpl());
    result.add(new com.garrenex.master.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose ids must stay equal to the constants in BR, 0 for _all and 1 for itemClick;
   * a mismatch would make convertBrIdToString return the wrong name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "itemClick");
    }
  }

  /**
   * Holder class that the JVM initializes only when getLayoutId first reads it with a non-null
   * tag; its keys must be exactly the strings the switch in getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/act_advanced_webview_0", R.layout.act_advanced_webview);
      sKeys.put("layout/act_ask_0", R.layout.act_ask);
      sKeys.put("layout/act_common_crop_0", R.layout.act_common_crop);
      sKeys.put("layout/act_common_webview_0", R.layout.act_common_webview);
      sKeys.put("layout/act_native_webview_0", R.layout.act_native_webview);
      sKeys.put("layout/cs_person_introduce_view_0", R.layout.cs_person_introduce_view);
      sKeys.put("layout/dialog_app_common_loading_0", R.layout.dialog_app_common_loading);
      sKeys.put("layout/dialog_special_column_0", R.layout.dialog_special_column);
      sKeys.put("layout/dialog_title_desc_two_button_0", R.layout.dialog_title_desc_two_button);
      sKeys.put("layout/dialog_topic_remind_0", R.layout.dialog_topic_remind);
      sKeys.put("layout/dialog_write_review_0", R.layout.dialog_write_review);
      sKeys.put("layout/left_title_layout_0", R.layout.left_title_layout);
      sKeys.put("layout/select_school_item_view_0", R.layout.select_school_item_view);
      sKeys.put("layout/setting_item_view_0", R.layout.setting_item_view);
      sKeys.put("layout/user_buttom_view_layout_0", R.layout.user_buttom_view_layout);
    }
  }
}
