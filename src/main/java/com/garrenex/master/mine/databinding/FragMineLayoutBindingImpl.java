/*
 * Binds frag_mine_layout, which nests the binding for the merge_mine_top_container header. One
 * mapBindings pass over 19 slots yields the root FrameLayout, the LinearLayout that hosts the
 * include, the header binding and sixteen id'd views, all handed to the parent constructor. The
 * header is kept in step with this binding: invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to llTopContainer. A whole-object change on the header sets bit
 * 0x1 of mDirtyFlags.
 */
package com.garrenex.master.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.tab.CustomScaleTabLayout;
import com.garrenex.master.mine.BR;
import com.garrenex.master.mine.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for frag_mine_layout. The header (merge_mine_top_container) is included in the view
 * tagged binding_1 and bound as llTopContainer in slot 2.
 */
public class FragMineLayoutBindingImpl extends FragMineLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include lives inside slot 1 and its binding goes to slot 2, so the id'd views run from
    // slot 3 to 18, which gives the length of 19.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(1,
        new String[] {"merge_mine_top_container"},
        new int[] {2},
        new int[] {R.layout.merge_mine_top_container});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.coordinator, 4);
    sViewsWithIds.put(R.id.appbarLayout, 5);
    sViewsWithIds.put(R.id.colla, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.tvTitle, 8);
    sViewsWithIds.put(R.id.ivScan, 9);
    sViewsWithIds.put(R.id.ivSet, 10);
    sViewsWithIds.put(R.id.llTab, 11);
    sViewsWithIds.put(R.id.tabLayout, 12);
    sViewsWithIds.put(R.id.line, 13);
    sViewsWithIds.put(R.id.vpContent, 14);
    sViewsWithIds.put(R.id.rlFeed, 15);
    sViewsWithIds.put(R.id.ivFeed, 16);
    sViewsWithIds.put(R.id.ivFeedClose, 17);
    sViewsWithIds.put(R.id.emptyLayout, 18);
  }
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public FragMineLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragMineLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: the included header at local field 0.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[5]
        , (CollapsingToolbarLayout) bindings[6]
        , (CoordinatorLayout) bindings[4]
        , (EmptySpaceLayout) bindings[18]
        , (ImageView) bindings[16]
        , (ImageView) bindings[17]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (View) bindings[13]
        , (LinearLayout) bindings[11]
        , (MergeMineTopContainerBinding) bindings[2]
        , (SmartRefreshLayout) bindings[3]
        , (RelativeLayout) bindings[15]
        , (CustomScaleTabLayout) bindings[12]
        , (Toolbar) bindings[7]
        , (TextView) bindings[8]
        , (ViewPager) bindings[14]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 carried a binding tag only so mapBindings could find it, and clearing it, like the
    // tag on slot 0, leaves no mapping tag on the view.
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 tracks llTopContainer, so a full invalidation uses 0x2.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the header too makes the next pass rebind both, not just this layout.
    llTopContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // With none of its own bits set, a pending rebind in the header still counts, so callers
    // waiting on this binding also wait for the header.
    return llTopContainer.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header receives the same lifecycle owner, so anything it observes follows the same
    // lifecycle as this layout.
    llTopContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the header; any other id falls through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeLlTopContainer((MergeMineTopContainerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlTopContainer(MergeMineTopContainerBinding LlTopContainer, int fieldId) {
    // Only BR._all marks the header dirty. For example, the header notifies all fields, the flags
    // go from 0 to 0x1 and hasPendingBindings turns true. The next executeBindings then clears
    // them and runs the header's bindings. Any other fieldId returns false and sets nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the header's pending bindings in the same pass as this layout, whatever the flags held.
    executeBindingsOn(llTopContainer);
  }
  // dirty flag; bit 0x1L tracks llTopContainer
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
