/*
 * Concrete binding for act_about_us. A static table maps each view id to a slot, mapBindings walks
 * the inflated tree once into a 12-slot array, and the constructor casts the slots into the
 * parent's fields. Slot 0 is the root LinearLayout. With no variables or observed fields, a
 * binding pass only clears the dirty flag.
 */
package com.garrenex.master.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.SettingItemView;
import com.garrenex.master.mine.R;

/**
 * Binding for act_about_us with no variables; the views are found once by id.
 */
public class ActAboutUsBindingImpl extends ActAboutUsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root and slots 1 to 11 are the named views, so the array size passed to
    // mapBindings is 12, one more than the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.llScroll, 2);
    sViewsWithIds.put(R.id.llContainer, 3);
    sViewsWithIds.put(R.id.tvVersion, 4);
    sViewsWithIds.put(R.id.update_app_siv, 5);
    sViewsWithIds.put(R.id.cs_phone_siv, 6);
    sViewsWithIds.put(R.id.cs_mailbox_siv, 7);
    sViewsWithIds.put(R.id.user_agreement_siv, 8);
    sViewsWithIds.put(R.id.siv_rule, 9);
    sViewsWithIds.put(R.id.siv_child_rule, 10);
    sViewsWithIds.put(R.id.tvLoginOut, 11);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the parent's parameter order, not slot order: csMailboxSiv is slot 7 and
    // tvLoginOut is slot 11. A new view needs a table entry, a bigger array size and a cast here.
    // The 0 is the number of observed local fields.
    super(bindingComponent, root, 0
        , (SettingItemView) bindings[7]
        , (SettingItemView) bindings[6]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[2]
        , (SettingItemView) bindings[10]
        , (SettingItemView) bindings[9]
        , (LeftTitleLayout) bindings[1]
        , (TextView) bindings[11]
        , (TextView) bindings[4]
        , (SettingItemView) bindings[5]
        , (SettingItemView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used. Calling this from the constructor replaces the all-ones initial
        // value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending means any dirty bit is set. The check holds the same lock as the writers.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id returns true and changes nothing, because the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields there is never a change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The dirty bits are copied and reset under the lock. There are no expressions for them to
    // drive, so a pass only resets them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
