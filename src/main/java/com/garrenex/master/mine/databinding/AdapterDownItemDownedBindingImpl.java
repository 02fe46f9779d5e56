/*
 * Holds the title and duration views of one adapter_down_item_downed row. Construction maps the
 * root plus two id'd views, hands them on, tags the root and raises the dirty flag.
 * executeBindings only clears that flag, because no value is bound.
 */
package com.garrenex.master.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.mine.R;

/**
 * Binding for adapter_down_item_downed with no variables; the views are found once by id.
 */
public class AdapterDownItemDownedBindingImpl extends AdapterDownItemDownedBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvItemTitle takes slot 1 and tvItemTime slot 2, after the root in slot 0, which is why
    // mapBindings gets a length of 3.
    sViewsWithIds.put(R.id.tvItemTitle, 1);
    sViewsWithIds.put(R.id.tvItemTime, 2);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public AdapterDownItemDownedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AdapterDownItemDownedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameter order is tvItemTime then tvItemTitle, so slot 2 is passed first. Swapping
    // these casts would put each view in the other field with no type error, since both are
    // TextView.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Returns true from construction or invalidateAll until executeBindings resets the flags to 0.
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
