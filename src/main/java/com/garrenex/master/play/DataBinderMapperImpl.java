/*
 * Turns inflated views of this module's twelve layouts into their binding classes. A layout
 * resource id is first mapped to a small local number, the view's tag is checked against the tag
 * expected for that layout, and the matching binding is constructed. It also maps tags back to
 * layout ids and binding variable ids to names. Finally it lists the mappers of the modules this
 * one depends on, so layouts not listed here can be answered by those.
 */
package com.garrenex.master.play;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.play.databinding.ActFullPlayVideoBindingImpl;
import com.garrenex.master.play.databinding.ActPlayDetailBindingImpl;
import com.garrenex.master.play.databinding.ActPlayListEntryBindingImpl;
import com.garrenex.master.play.databinding.ActPlayVideoNoOptionBindingImpl;
import com.garrenex.master.play.databinding.ActSearchWifiDeviceBindingImpl;
import com.garrenex.master.play.databinding.DialogAccomDownBindingImpl;
import com.garrenex.master.play.databinding.DialogAccomPayTipBindingImpl;
import com.garrenex.master.play.databinding.DialogForScreenEffect1BindingImpl;
import com.garrenex.master.play.databinding.ItemForScreenDeviceBindingImpl;
import com.garrenex.master.play.databinding.LayoutPlayDetailRecyclerviewBindingImpl;
import com.garrenex.master.play.databinding.ViewSearchWifiDeviceBindingImpl;
import com.garrenex.master.play.databinding.ViewVideoPlayLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not from this module.
   */
  private static final int LAYOUT_ACTFULLPLAYVIDEO = 1;

  private static final int LAYOUT_ACTPLAYDETAIL = 2;

  private static final int LAYOUT_ACTPLAYLISTENTRY = 3;

  private static final int LAYOUT_ACTPLAYVIDEONOOPTION = 4;

  private static final int LAYOUT_DIALOGACCOMDOWN = 5;

  private static final int LAYOUT_DIALOGACCOMPAYTIP = 6;

  private static final int LAYOUT_DIALOGFORSCREENEFFECT1 = 7;

  private static final int LAYOUT_ITEMFORSCREENDEVICE = 8;

  private static final int LAYOUT_LAYOUTPLAYDETAILRECYCLERVIEW = 9;

  private static final int LAYOUT_VIEWSEARCHWIFIDEVICE = 10;

  private static final int LAYOUT_VIEWVIDEOPLAYLAYOUT = 11;

  private static final int LAYOUT_ACTSEARCHWIFIDEVICE = 12;

  /**
   * Maps each R.layout id to one of the local numbers above, and getDataBinder switches on the
   * result.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each put pairs a layout resource with its constant. A layout missing here would always be
    // treated as foreign by getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_full_play_video, LAYOUT_ACTFULLPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_play_detail, LAYOUT_ACTPLAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_play_list_entry, LAYOUT_ACTPLAYLISTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_play_video_no_option, LAYOUT_ACTPLAYVIDEONOOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_accom_down, LAYOUT_DIALOGACCOMDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_accom_pay_tip, LAYOUT_DIALOGACCOMPAYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_for_screen_effect1, LAYOUT_DIALOGFORSCREENEFFECT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_screen_device, LAYOUT_ITEMFORSCREENDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_play_detail_recyclerview, LAYOUT_LAYOUTPLAYDETAILRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_wifi_device, LAYOUT_VIEWSEARCHWIFIDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_play_layout, LAYOUT_VIEWVIDEOPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_wifi_device, LAYOUT_ACTSEARCHWIFIDEVICE);
  }

  /**
   * Example: a view inflated from act_play_detail carries the tag layout/act_play_detail_0. Its
   * layout id looks up to 2, and that case sees the matching tag and returns a new
   * ActPlayDetailBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the table gives 0, which skips every check and falls through to null.
    // That null tells the caller this mapper does not handle that layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from a known layout with no tag at all cannot be matched, so it fails with a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTFULLPLAYVIDEO: {
          // The tag string is compared with equals. For the same layout number, any other tag,
          // such as one copied from a different layout, throws an IllegalArgumentException naming
          // the received tag.
          if ("layout/act_full_play_video_0".equals(tag)) {
            return new ActFullPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_full_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPLAYDETAIL: {
          if ("layout/act_play_detail_0".equals(tag)) {
            return new ActPlayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_play_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPLAYLISTENTRY: {
          if ("layout/act_play_list_entry_0".equals(tag)) {
            return new ActPlayListEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_play_list_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPLAYVIDEONOOPTION: {
          if ("layout/act_play_video_no_option_0".equals(tag)) {
            return new ActPlayVideoNoOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_play_video_no_option is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOMDOWN: {
          if ("layout/dialog_accom_down_0".equals(tag)) {
            return new DialogAccomDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_accom_down is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOMPAYTIP: {
          if ("layout/dialog_accom_pay_tip_0".equals(tag)) {
            return new DialogAccomPayTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_accom_pay_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORSCREENEFFECT1: {
          if ("layout/dialog_for_screen_effect1_0".equals(tag)) {
            return new DialogForScreenEffect1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_for_screen_effect1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORSCREENDEVICE: {
          if ("layout/item_for_screen_device_0".equals(tag)) {
            return new ItemForScreenDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_for_screen_device is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYDETAILRECYCLERVIEW: {
          if ("layout/layout_play_detail_recyclerview_0".equals(tag)) {
            return new LayoutPlayDetailRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_play_detail_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHWIFIDEVICE: {
          if ("layout/view_search_wifi_device_0".equals(tag)) {
            return new ViewSearchWifiDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_wifi_device is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOPLAYLAYOUT: {
          if ("layout/view_video_play_layout_0".equals(tag)) {
            return new ViewVideoPlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_play_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCHWIFIDEVICE: {
          if ("layout/act_search_wifi_device_0".equals(tag)) {
            return new ActSearchWifiDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_wifi_device is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for layouts whose root yields several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is no tag to check, so null is returned for any layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] must carry a tag; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a tagged first view reaches the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. It returns 0 both for a null tag and for
   * a tag not in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is built only when InnerLayoutIdLookup is first touched, which happens here on the
    // first non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id: 0 is _all and 1 is itemClick. SparseArray.get returns
   * null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The six mappers cover the data-binding library's base adapters and five other modules, and the
   * capacity of 6 matches the number added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garrenex.coms.DataBinderMapperImpl());
    result.add(new com.garrenex.logic.coms.DataBinderMapperImpl());
    result.add(new com.garrenex.master.appcommon.DataBinderMapperImpl());
    result.add(new com.garrenex.master.common.DataBinderMapperImpl());
    result.add(new com.garrenex.masterphone.payshare.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the same id-to-name pairs as the BR constants. Changing one side without the other would
   * make convertBrIdToString return wrong or null names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "itemClick");
    }
  }

  /**
   * This is the inverse of the tag checks in getDataBinder: each key is exactly the string that
   * method expects for its layout. The two must be kept in step when a layout is added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/act_full_play_video_0", R.layout.act_full_play_video);
      sKeys.put("layout/act_play_detail_0", R.layout.act_play_detail);
      sKeys.put("layout/act_play_list_entry_0", R.layout.act_play_list_entry);
      sKeys.put("layout/act_play_video_no_option_0", R.layout.act_play_video_no_option);
      sKeys.put("layout/dialog_accom_down_0", R.layout.dialog_accom_down);
      sKeys.put("layout/dialog_accom_pay_tip_0", R.layout.dialog_accom_pay_tip);
      sKeys.put("layout/dialog_for_screen_effect1_0", R.layout.dialog_for_screen_effect1);
      sKeys.put("layout/item_for_screen_device_0", R.layout.item_for_screen_device);
      sKeys.put("layout/layout_play_detail_recyclerview_0", R.layout.layout_play_detail_recyclerview);
      sKeys.put("layout/view_search_wifi_device_0", R.layout.view_search_wifi_device);
      sKeys.put("layout/view_video_play_layout_0", R.layout.view_video_play_layout);
      sKeys.put("layout/act_search_wifi_device_0", R.layout.act_search_wifi_device);
    }
  }
}
