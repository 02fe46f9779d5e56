/*
 * Concrete binding for act_edit_nick. The static table gives the five named views slots 1 to 5,
 * mapBindings fills a 6-slot array in one walk of the tree, and the constructor casts them into
 * the parent's fields. Slot 0 is the root LinearLayout. The layout has no variables, so a rebind
 * only clears the dirty bit.
 */
package com.garrenex.master.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.UserButtonView;
import com.garrenex.master.mine.R;

/**
 * Binding for act_edit_nick with no variables; the views are found once by id.
 */
public class ActEditNickBindingImpl extends ActEditNickBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the array size passed below is 6, one more than the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.etNick, 2);
    sViewsWithIds.put(R.id.familyLlRemind, 3);
    sViewsWithIds.put(R.id.tvPrompt, 4);
    sViewsWithIds.put(R.id.btnSave, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActEditNickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActEditNickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order: btnSave is slot 5 and title
    // is slot 1. The 0 is the count of observed local fields.
    super(bindingComponent, root, 0
        , (UserButtonView) bindings[5]
        , (EditText) bindings[2]
        , (LinearLayout) bindings[3]
        , (LeftTitleLayout) bindings[1]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, and this constructor call replaces the all-ones start value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, checked under the lock the writers use.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id returns true while nothing is stored, because the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and resets the bits under the lock. Without expressions, nothing else runs.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
