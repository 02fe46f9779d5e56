/*
 * Maps this module's layout resource ids and root-view tag strings to the binding classes for
 * fifteen layouts. A resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then a switch on that number checks the view's tag and builds the
 * matching binding. getLayoutId runs the other way, from tag string to resource id, through the
 * lazily loaded InnerLayoutIdLookup table. Layouts this class does not know yield null or 0, and
 * collectDependencies returns the other mappers it depends on. Adding a layout means changing four
 * places together: a constant, a lookup entry, a switch case and a tag entry.
 */
package com.garrenex.master.gamification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.gamification.databinding.ActClearanceDocBindingImpl;
import com.garrenex.master.gamification.databinding.ActClearanceDrillBindingImpl;
import com.garrenex.master.gamification.databinding.ActClearanceMapBindingImpl;
import com.garrenex.master.gamification.databinding.ActClearanceObtainBindingImpl;
import com.garrenex.master.gamification.databinding.ActClearanceReportBindingImpl;
import com.garrenex.master.gamification.databinding.ActClearanceStudyBindingImpl;
import com.garrenex.master.gamification.databinding.ActClearanceSuccessBindingImpl;
import com.garrenex.master.gamification.databinding.ActClearanceTaskListBindingImpl;
import com.garrenex.master.gamification.databinding.ActClearanceVideoPlayBindingImpl;
import com.garrenex.master.gamification.databinding.ActGameAlbumPlayBindingImpl;
import com.garrenex.master.gamification.databinding.ActVideoManuscriptBindingImpl;
import com.garrenex.master.gamification.databinding.DialogDrillExitTipBindingImpl;
import com.garrenex.master.gamification.databinding.DialogGameCourseBuyBindingImpl;
import com.garrenex.master.gamification.databinding.DialogHonorCertificateBindingImpl;
import com.garrenex.master.gamification.databinding.DialogObtainSuccessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for this module only; each lookup answers for
 * this module's fifteen layouts and leaves everything else to the mappers from
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 15 with no gaps. 0 is never used, because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not one of ours".
   */
  private static final int LAYOUT_ACTCLEARANCEDOC = 1;

  private static final int LAYOUT_ACTCLEARANCEDRILL = 2;

  private static final int LAYOUT_ACTCLEARANCEMAP = 3;

  private static final int LAYOUT_ACTCLEARANCEOBTAIN = 4;

  private static final int LAYOUT_ACTCLEARANCEREPORT = 5;

  private static final int LAYOUT_ACTCLEARANCESTUDY = 6;

  private static final int LAYOUT_ACTCLEARANCESUCCESS = 7;

  private static final int LAYOUT_ACTCLEARANCETASKLIST = 8;

  private static final int LAYOUT_ACTCLEARANCEVIDEOPLAY = 9;

  private static final int LAYOUT_ACTGAMEALBUMPLAY = 10;

  private static final int LAYOUT_ACTVIDEOMANUSCRIPT = 11;

  private static final int LAYOUT_DIALOGDRILLEXITTIP = 12;

  private static final int LAYOUT_DIALOGGAMECOURSEBUY = 13;

  private static final int LAYOUT_DIALOGHONORCERTIFICATE = 14;

  /**
   * Highest local number; a new layout would take 16 and also needs its own switch case, or
   * getDataBinder falls out of the switch and returns null for it.
   */
  private static final int LAYOUT_DIALOGOBTAINSUCCESS = 15;

  /**
   * The capacity of 15 matches the entry count but is only a sizing hint; more entries still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Runs once when the class loads, so the table is full before any getDataBinder call. Keys are
    // R.layout ids, values the dense local numbers, so the switch below branches on fixed
    // constants rather than resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrenex.master.gamification.R.layout.act_clearance_doc, LAYOUT_ACTCLEARANCEDOC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrenex.master.gamification.R.layout.act_clearance_drill, LAYOUT_ACTCLEARANCEDRILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrenex.master.gamification.R.layout.act_clearance_map, LAYOUT_ACTCLEARANCEMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrenex.master.gamification.R.layout.act_clearance_obtain, LAYOUT_ACTCLEARANCEOBTAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrenex.master.gamification.R.layout.act_clearance_report, LAYOUT_ACTCLEARANCEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrenex.master.gamification.R.layout.act_clearance_study, LAYOUT_ACTCLEARANCESTUDY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrenex.master.gamification.R.layout.act_clearance_success, LAYOUT_ACTCLEARANCESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrenex.master.gamification.R.layout.act_clearance_task_list, LAYOUT_ACTCLEARANCETASKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrenex.master.gamification.R.layout.act_clearance_video_play, LAYOUT_ACTCLEARANCEVIDEOPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrenex.master.gamification.R.layout.act_game_album_play, LAYOUT_ACTGAMEALBUMPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrenex.master.gamification.R.layout.act_video_manuscript, LAYOUT_ACTVIDEOMANUSCRIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrenex.master.gamification.R.layout.dialog_drill_exit_tip, LAYOUT_DIALOGDRILLEXITTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrenex.master.gamification.R.layout.dialog_game_course_buy, LAYOUT_DIALOGGAMECOURSEBUY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrenex.master.gamification.R.layout.dialog_honor_certificate, LAYOUT_DIALOGHONORCERTIFICATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrenex.master.gamification.R.layout.dialog_obtain_success, LAYOUT_DIALOGOBTAINSUCCESS);
  }

  /**
   * Builds the binding for a single root view, or returns null when the layout id is not from this
   * module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table gives 0, skips the whole block and ends in null. For example,
    // an id from another module's R class returns 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view; a view with no tag cannot be matched, so a known
      // layout with a null tag throws RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag for its own layout, with the _0 suffix; a view whose
      // layout id matches but whose tag differs throws IllegalArgumentException naming the layout
      // and the tag received.
      switch(localizedLayoutId) {
        // Example: R.layout.act_clearance_doc gives local 1, and a root tag of
        // "layout/act_clearance_doc_0" yields an ActClearanceDocBindingImpl bound to that view.
        case  LAYOUT_ACTCLEARANCEDOC: {
          if ("layout/act_clearance_doc_0".equals(tag)) {
            return new ActClearanceDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_clearance_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCLEARANCEDRILL: {
          if ("layout/act_clearance_drill_0".equals(tag)) {
            return new ActClearanceDrillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_clearance_drill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCLEARANCEMAP: {
          if ("layout/act_clearance_map_0".equals(tag)) {
            return new ActClearanceMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_clearance_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCLEARANCEOBTAIN: {
          if ("layout/act_clearance_obtain_0".equals(tag)) {
            return new ActClearanceObtainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_clearance_obtain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCLEARANCEREPORT: {
          if ("layout/act_clearance_report_0".equals(tag)) {
            return new ActClearanceReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_clearance_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCLEARANCESTUDY: {
          if ("layout/act_clearance_study_0".equals(tag)) {
            return new ActClearanceStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_clearance_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCLEARANCESUCCESS: {
          if ("layout/act_clearance_success_0".equals(tag)) {
            return new ActClearanceSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_clearance_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCLEARANCETASKLIST: {
          if ("layout/act_clearance_task_list_0".equals(tag)) {
            return new ActClearanceTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_clearance_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCLEARANCEVIDEOPLAY: {
          if ("layout/act_clearance_video_play_0".equals(tag)) {
            return new ActClearanceVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_clearance_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGAMEALBUMPLAY: {
          if ("layout/act_game_album_play_0".equals(tag)) {
            return new ActGameAlbumPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_game_album_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIDEOMANUSCRIPT: {
          if ("layout/act_video_manuscript_0".equals(tag)) {
            return new ActVideoManuscriptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_video_manuscript is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDRILLEXITTIP: {
          if ("layout/dialog_drill_exit_tip_0".equals(tag)) {
            return new DialogDrillExitTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_drill_exit_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMECOURSEBUY: {
          if ("layout/dialog_game_course_buy_0".equals(tag)) {
            return new DialogGameCourseBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_course_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHONORCERTIFICATE: {
          if ("layout/dialog_honor_certificate_0".equals(tag)) {
            return new DialogHonorCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_honor_certificate is invalid. Received: " + tag);
        }
        // Last case; a local number without a case here leaves the switch and reaches the null
        // return below.
        case  LAYOUT_DIALOGOBTAINSUCCESS: {
          if ("layout/dialog_obtain_success_0".equals(tag)) {
            return new DialogObtainSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_obtain_success is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids and for local numbers that no case covers.
    return null;
  }

  /**
   * Multi-view variant: it only checks the first view's tag, and every path returns null or
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known layout; a missing tag throws,
      // and otherwise execution still ends in null because no layout here has a multi-view case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value the lookup above treats as absent.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup. The Integer is null for an unknown tag, and
    // the ternary avoids unboxing that null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a fresh list of new mapper instances on each call: one from the androidx base
    // adapters and seven from other com.garrenex packages, which fill the initial capacity of 8
    // exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garrenex.coms.DataBinderMapperImpl());
    result.add(new com.garrenex.logic.coms.DataBinderMapperImpl());
    result.add(new com.garrenex.master.appcommon.DataBinderMapperImpl());
    result.add(new com.garrenex.master.common.DataBinderMapperImpl());
    result.add(new com.garrenex.master.find.DataBinderMapperImpl());
    result.add(new com.garrenex.master.play.DataBinderMapperImpl());
    result.add(new com.garrenex.masterphone.payshare.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initializes it, and so fills sKeys, only when getLayoutId first touches it,
   * not when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Keys must equal the tag strings checked in getDataBinder, so a renamed layout needs both
      // places updated together.
      sKeys.put("layout/act_clearance_doc_0", com.garrenex.master.gamification.R.layout.act_clearance_doc);
      sKeys.put("layout/act_clearance_drill_0", com.garrenex.master.gamification.R.layout.act_clearance_drill);
      sKeys.put("layout/act_clearance_map_0", com.garrenex.master.gamification.R.layout.act_clearance_map);
      sKeys.put("layout/act_clearance_obtain_0", com.garrenex.master.gamification.R.layout.act_clearance_obtain);
      sKeys.put("layout/act_clearance_report_0", com.garrenex.master.gamification.R.layout.act_clearance_report);
      sKeys.put("layout/act_clearance_study_0", com.garrenex.master.gamification.R.layout.act_clearance_study);
      sKeys.put("layout/act_clearance_success_0", com.garrenex.master.gamification.R.layout.act_clearance_success);
      sKeys.put("layout/act_clearance_task_list_0", com.garrenex.master.gamification.R.layout.act_clearance_task_list);
      sKeys.put("layout/act_clearance_video_play_0", com.garrenex.master.gamification.R.layout.act_clearance_video_play);
      sKeys.put("layout/act_game_album_play_0", com.garrenex.master.gamification.R.layout.act_game_album_play);
      sKeys.put("layout/act_video_manuscript_0", com.garrenex.master.gamification.R.layout.act_video_manuscript);
      sKeys.put("layout/dialog_drill_exit_tip_0", com.garrenex.master.gamification.R.layout.dialog_drill_exit_tip);
      sKeys.put("layout/dialog_game_course_buy_0", com.garrenex.master.gamification.R.layout.dialog_game_course_buy);
      sKeys.put("layout/dialog_honor_certificate_0", com.garrenex.master.gamification.R.layout.dialog_honor_certificate);
      sKeys.put("layout/dialog_obtain_success_0", com.garrenex.master.gamification.R.layout.dialog_obtain_success);
    }
  }

  /**
   * Also a lazily loaded holder, read only by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 is only a sizing hint; one entry is stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }
}
