/*
 * Concrete binding for act_intvite_family. The constructor gathers views into a six-slot array,
 * passes slots 1 to 5 to the parent's fields and keeps slot 0, the root LinearLayout, as
 * mboundView0. One dirty flag long drives updates: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it. With no variables or observed fields, executeBindings only
 * clears the flag.
 */
package com.garrenex.master.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.mine.R;

public class ActIntviteFamilyBindingImpl extends ActIntviteFamilyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.emptyLayout, 2);
    sViewsWithIds.put(R.id.llSaveContainer, 3);
    sViewsWithIds.put(R.id.ivQrCode, 4);
    sViewsWithIds.put(R.id.tvTip, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActIntviteFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActIntviteFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EmptySpaceLayout) bindings[2]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[3]
        , (LeftTitleLayout) bindings[1]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind, so hasPendingBindings is true right
    // after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Example: after construction the flag is 1, so this returns true; once executeBindings has
    // run the flag is 0 and this returns false.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
