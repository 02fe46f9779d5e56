/*
 * Resolves data-binding requests for this module. getDataBinder turns a layout id into a local
 * constant, checks the root view's tag against the expected "layout/<name>_0" string, and builds
 * the matching binding. getLayoutId goes the other way, from tag string to layout id.
 * convertBrIdToString maps binding variable ids to names, and only id 0 is known. The two lookup
 * tables must list the same five layouts.
 */
package com.garrenex.master.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.live.databinding.ActLivePlayBindingImpl;
import com.garrenex.master.live.databinding.ActLiveRoomBindingImpl;
import com.garrenex.master.live.databinding.ActOnlineTwoTutorBindingImpl;
import com.garrenex.master.live.databinding.ViewLiveOptionGroupBindingImpl;
import com.garrenex.master.live.databinding.ViewNotifyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's five data-binding layouts to their binding classes. Other modules' layouts
 * go through the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The values 1 to 5 serve only as cases in getDataBinder's switch, and each must be unique.
   */
  private static final int LAYOUT_ACTLIVEPLAY = 1;

  private static final int LAYOUT_VIEWLIVEOPTIONGROUP = 2;

  private static final int LAYOUT_VIEWNOTIFY = 3;

  private static final int LAYOUT_ACTLIVEROOM = 4;

  private static final int LAYOUT_ACTONLINETWOTUTOR = 5;

  /**
   * Maps a layout resource id to a local constant from 1 to 5. SparseIntArray.get returns 0 for an
   * unknown id, so 0 cannot be one of the constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Each layout registered here also needs its tag entry in InnerLayoutIdLookup, so both
    // directions of lookup agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_live_play, LAYOUT_ACTLIVEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_option_group, LAYOUT_VIEWLIVEOPTIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notify, LAYOUT_VIEWNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_live_room, LAYOUT_ACTLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_online_two_tutor, LAYOUT_ACTONLINETWOTUTOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.view_notify gives 3 (LAYOUT_VIEWNOTIFY), and an unlisted id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout is not one of this module's five, and null is returned.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant. For a known layout, a missing tag throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTLIVEPLAY: {
          // Only the "_0" variant is accepted. Any other tag on a known layout throws
          // IllegalArgumentException.
          if("layout/act_live_play_0".equals(tag)) {
            return new ActLivePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_live_play is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIVEOPTIONGROUP: {
          if("layout/view_live_option_group_0".equals(tag)) {
            return new ViewLiveOptionGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_option_group is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFY: {
          if("layout/view_notify_0".equals(tag)) {
            return new ViewNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLIVEROOM: {
          if("layout/act_live_room_0".equals(tag)) {
            return new ActLiveRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_live_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTONLINETWOTUTOR: {
          if("layout/act_online_two_tutor_0".equals(tag)) {
            return new ActOnlineTwoTutorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_online_two_tutor is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown ids, because every known case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known id with a tag still returns null, because no
      // multi-view binding is built here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/view_notify_0" yields R.layout.view_notify.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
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

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * These keys must match the tag strings compared in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/act_live_play_0", com.garrenex.master.live.R.layout.act_live_play);
      sKeys.put("layout/view_live_option_group_0", com.garrenex.master.live.R.layout.view_live_option_group);
      sKeys.put("layout/view_notify_0", com.garrenex.master.live.R.layout.view_notify);
      sKeys.put("layout/act_live_room_0", com.garrenex.master.live.R.layout.act_live_room);
      sKeys.put("layout/act_online_two_tutor_0", com.garrenex.master.live.R.layout.act_online_two_tutor);
    }
  }
}
