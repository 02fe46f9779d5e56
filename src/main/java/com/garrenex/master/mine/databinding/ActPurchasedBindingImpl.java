/*
 * Ties the act_purchased layout to the typed fields of its superclass. Five ids fill slots 1 to 5
 * of a six-slot array that the library builds by walking the root view. The private constructor
 * casts each slot to its type and keeps the root LinearLayout from slot 0. Nothing is bound to
 * data, so the rebind cycle only sets and clears one dirty bit.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.master.mine.R;

/**
 * Binding for act_purchased with no variables; the views are found once by id.
 */
public class ActPurchasedBindingImpl extends ActPurchasedBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_back_ltl, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    // course_rlv in slot 3 becomes the first superclass argument, cast to RecyclerView, so
    // changing a slot here means changing that cast too.
    sViewsWithIds.put(R.id.course_rlv, 3);
    sViewsWithIds.put(R.id.tvCurrentTitle, 4);
    sViewsWithIds.put(R.id.emptyLayout, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActPurchasedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is five ids plus the root; a slot number at or above it would not fit the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActPurchasedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (EmptySpaceLayout) bindings[5]
        , (LeftTitleLayout) bindings[1]
        , (SmartRefreshLayout) bindings[2]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the library to run executeBindings on a later frame rather than at once.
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
    // Holds no variable and returns true for every id.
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
