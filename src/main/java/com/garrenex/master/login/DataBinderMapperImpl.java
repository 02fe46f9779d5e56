/*
 * Maps this module's layouts to their binding classes for the Android data binding library. A
 * layout resource id is turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, and the
 * local id selects which BindingImpl to build once the root view's tag matches. getLayoutId runs
 * the other way, from tag to resource id, and convertBrIdToString turns variable ids into names.
 * collectDependencies lists the mappers of the other modules so that their layouts can be resolved
 * as well.
 */
package com.garrenex.master.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.login.databinding.ActAgreementBindingImpl;
import com.garrenex.master.login.databinding.ActGuideVideoBindingImpl;
import com.garrenex.master.login.databinding.ActLoginGradeBindingImpl;
import com.garrenex.master.login.databinding.ActLoginBindingImpl;
import com.garrenex.master.login.databinding.ActLoginSelectBindingImpl;
import com.garrenex.master.login.databinding.ActLoginSelectH5BindingImpl;
import com.garrenex.master.login.databinding.ActRegBindingImpl;
import com.garrenex.master.login.databinding.VerificationViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because 0 is what SparseIntArray returns for a missing key, so 0 has to
   * mean "not this module".
   */
  private static final int LAYOUT_ACTAGREEMENT = 1;

  private static final int LAYOUT_ACTLOGIN = 2;

  private static final int LAYOUT_ACTLOGINSELECT = 3;

  private static final int LAYOUT_ACTLOGINSELECTH5 = 4;

  private static final int LAYOUT_ACTREG = 5;

  private static final int LAYOUT_VERIFICATIONVIEW = 6;

  private static final int LAYOUT_ACTGUIDEVIDEO = 7;

  private static final int LAYOUT_ACTLOGINGRADE = 8;

  /**
   * The initial capacity of 8 matches the eight layouts put into the array below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_agreement, LAYOUT_ACTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login_select, LAYOUT_ACTLOGINSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login_select_h5, LAYOUT_ACTLOGINSELECTH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_reg, LAYOUT_ACTREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verification_view, LAYOUT_VERIFICATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_guide_video, LAYOUT_ACTGUIDEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login_grade, LAYOUT_ACTLOGINGRADE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is absent here, so get returns 0; for example, act_reg gives 5,
    // while an unknown id gives 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view's tag names the layout file and its variant; without a tag the method has
      // nothing to check against, so it fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTAGREEMENT: {
          // The "_0" suffix names the single variant of each layout; any other tag on a known
          // layout is an error, not a miss.
          if ("layout/act_agreement_0".equals(tag)) {
            return new ActAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGIN: {
          if ("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGINSELECT: {
          if ("layout/act_login_select_0".equals(tag)) {
            return new ActLoginSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGINSELECTH5: {
          if ("layout/act_login_select_h5_0".equals(tag)) {
            return new ActLoginSelectH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login_select_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREG: {
          if ("layout/act_reg_0".equals(tag)) {
            return new ActRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFICATIONVIEW: {
          if ("layout/verification_view_0".equals(tag)) {
            return new VerificationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verification_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGUIDEVIDEO: {
          if ("layout/act_guide_video_0".equals(tag)) {
            return new ActGuideVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_guide_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGINGRADE: {
          if ("layout/act_login_grade_0".equals(tag)) {
            return new ActLoginGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login_grade is invalid. Received: " + tag);
        }
      }
    }
    // Returning null for layouts that are not listed lets the library try the mappers returned by
    // collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and every path then ends in null, so no binding is
      // built from an array of views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A tag such as "layout/act_login_0" gives the resource id stored for act_login, and unmatched
    // tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids that are not in the table come back as null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each dependency mapper resolves the layouts of its own module, so a binding for a layout
    // from another module can still be found.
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
   * The holder class defers building the table until convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "itemClick");
    }
  }

  /**
   * Each key follows the same "layout/<name>_0" form that getDataBinder checks against the root
   * tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/act_agreement_0", com.garrenex.master.gamification.R.layout.act_agreement);
      sKeys.put("layout/act_login_0", com.garrenex.master.gamification.R.layout.act_login);
      sKeys.put("layout/act_login_select_0", com.garrenex.master.gamification.R.layout.act_login_select);
      sKeys.put("layout/act_login_select_h5_0", com.garrenex.master.gamification.R.layout.act_login_select_h5);
      sKeys.put("layout/act_reg_0", com.garrenex.master.gamification.R.layout.act_reg);
      sKeys.put("layout/verification_view_0", com.garrenex.master.gamification.R.layout.verification_view);
      sKeys.put("layout/act_guide_video_0", R.layout.act_guide_video);
      sKeys.put("layout/act_login_grade_0", R.layout.act_login_grade);
    }
  }
}
