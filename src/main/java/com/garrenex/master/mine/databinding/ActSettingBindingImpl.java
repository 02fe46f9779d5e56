/*
 * Ties the act_setting layout to the typed fields of its superclass. Eleven ids take slots 1 to 11
 * of a twelve-slot array that the library fills from the root view. The private constructor casts
 * each slot in superclass parameter order and keeps the root LinearLayout from slot 0. No
 * variables exist, so the rebind cycle only sets, checks and clears one dirty bit.
 */
package com.garrenex.master.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.SettingItemView;
import com.garrenex.master.mine.R;

/**
 * Binding for act_setting with no variables; the views are found once by id.
 */
public class ActSettingBindingImpl extends ActSettingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.siv_account, 2);
    sViewsWithIds.put(R.id.pushSwitchBtn, 3);
    sViewsWithIds.put(R.id.switchBtn, 4);
    sViewsWithIds.put(R.id.siv_clear_cache, 5);
    sViewsWithIds.put(R.id.siv_feedback, 6);
    sViewsWithIds.put(R.id.sivHelp, 7);
    sViewsWithIds.put(R.id.siv_about, 8);
    sViewsWithIds.put(R.id.siv_score, 9);
    sViewsWithIds.put(R.id.sivClock, 10);
    // btn_exit_login holds the highest slot, 11, which is why the array size is 12. Adding an id
    // means a new slot, a larger size and a new cast.
    sViewsWithIds.put(R.id.btn_exit_login, 11);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 11 comes first as the Button and slot 1 last as the title, following superclass
    // parameter order.
    super(bindingComponent, root, 0
        , (Button) bindings[11]
        , (Switch) bindings[3]
        , (SettingItemView) bindings[8]
        , (SettingItemView) bindings[2]
        , (SettingItemView) bindings[5]
        , (SettingItemView) bindings[10]
        , (SettingItemView) bindings[6]
        , (SettingItemView) bindings[7]
        , (SettingItemView) bindings[9]
        , (Switch) bindings[4]
        , (LeftTitleLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit covers the whole layout, so any invalidation asks for a single pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Holds no variable, and true comes back for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, as no observable data is bound.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
