/*
 * Ties the act_my_binding_account layout to the typed fields of its superclass. The static table
 * places four views in slots 1 to 4, the root LinearLayout takes slot 0, and the private
 * constructor casts each slot to its view type. No variables or expressions are bound, so the
 * dirty flag is set by invalidateAll and cleared by executeBindings with nothing else done.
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
import com.garrenex.master.mine.view.BindAccountItemView;
import com.garrenex.master.mine.R;

/**
 * Binding for act_my_binding_account with no variables; the views are found once by id.
 */
public class ActMyBindingAccountBindingImpl extends ActMyBindingAccountBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_back_ltl, 1);
    sViewsWithIds.put(R.id.tvAccount, 2);
    // The two account rows take slots 3 and 4. The constructor passes slot 4 (bind_qq_baiv) before
    // slot 3 because superclass parameters follow field order, not slot order.
    sViewsWithIds.put(R.id.bind_weichat_baiv, 3);
    sViewsWithIds.put(R.id.bind_qq_baiv, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActMyBindingAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are four ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActMyBindingAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BindAccountItemView) bindings[4]
        , (BindAccountItemView) bindings[3]
        , (LeftTitleLayout) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit stands for every binding, so hasPendingBindings stays true until
        // executeBindings next runs.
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
    // No variable is stored; true is returned for any id or value.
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
