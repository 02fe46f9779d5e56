/*
 * Completes the dialog_topic_remind binding by resolving its views once through mapBindings, and
 * tracks rebind state in one flag word. sViewsWithIds gives each view id an array slot, and the
 * private constructor reads those slots into the superclass fields. With no variables or observed
 * fields, the rebind methods only set, test and clear mDirtyFlags, and executeBindings touches no
 * view.
 */
package com.garrenex.master.appcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.R;

public class DialogTopicRemindBindingImpl extends DialogTopicRemindBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // In this layout top_iv takes the last slot, 8, and title_tv starts at 1, so the constructor
    // reads topIv from bindings[8]. two_btn_rl at slot 5 is cast to LinearLayout.
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.des_tv, 2);
    sViewsWithIds.put(R.id.bottom_rl, 3);
    sViewsWithIds.put(R.id.know_tv, 4);
    sViewsWithIds.put(R.id.two_btn_rl, 5);
    sViewsWithIds.put(R.id.cancel_tv, 6);
    sViewsWithIds.put(R.id.confirm_tv, 7);
    sViewsWithIds.put(R.id.top_iv, 8);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public DialogTopicRemindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 9 holds the root at slot 0 and slots 1 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogTopicRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root view's own tag after mapping, and setRootTag then stores this binding on
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0. The all-ones initializer runs before the constructor's call here, which
        // leaves 0x1 after construction.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending for any nonzero value until executeBindings writes 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId and keeps nothing, since the class has no variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so no field change ever requests a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The read and the clear happen under the lock shared with invalidateAll, so an invalidation
    // made after the clear stays pending.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
