/*
 * Ties the act_exchange layout to the typed fields of its superclass. The static table gives each
 * view id a slot. The public constructor has the library walk the root view into a nine-slot
 * array, and the private constructor passes slots 1 to 8 to the superclass while keeping the root
 * LinearLayout from slot 0. With no variables or expressions, invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear one dirty bit.
 */
package com.garrenex.master.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Binding for act_exchange with no variables; the views are found once by id.
 */
public class ActExchangeBindingImpl extends ActExchangeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.etCode, 2);
    sViewsWithIds.put(R.id.iv_clear, 3);
    // Slot numbers must agree with the casts in the private constructor and stay below the array
    // size. For example, btn_exchange goes to slot 4, which is cast to UserButtonView and passed
    // as the first view argument.
    sViewsWithIds.put(R.id.btn_exchange, 4);
    sViewsWithIds.put(R.id.etOtherCode, 5);
    sViewsWithIds.put(R.id.iv_clear_other, 6);
    sViewsWithIds.put(R.id.btn_other_exchange, 7);
    sViewsWithIds.put(R.id.tvService, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots are the eight ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (UserButtonView) bindings[4]
        , (Button) bindings[7]
        , (EditText) bindings[2]
        , (EditText) bindings[5]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (LeftTitleLayout) bindings[1]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root view so the library can find it from that view later.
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
      // The flags are read and reset under the lock so a concurrent invalidateAll is not lost;
      // nothing is applied after the swap.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
