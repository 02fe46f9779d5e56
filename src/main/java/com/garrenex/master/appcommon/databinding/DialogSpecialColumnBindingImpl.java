/*
 * Completes the dialog_special_column binding by looking up its views once, and keeps a dirty-flag
 * word for the ViewDataBinding rebind cycle. The static table maps each view id to a slot in the
 * array that mapBindings returns, and the private constructor casts those slots into the
 * superclass fields. No variables or observed fields exist, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear mDirtyFlags.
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

public class DialogSpecialColumnBindingImpl extends DialogSpecialColumnBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the casts in the private constructor. For example, top_iv is put in
    // slot 1 and read back as bindings[1] for topIv. Slot 0 is left for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_iv, 1);
    sViewsWithIds.put(R.id.title_tv, 2);
    sViewsWithIds.put(R.id.des_tv, 3);
    sViewsWithIds.put(R.id.bottom_rl, 4);
    sViewsWithIds.put(R.id.know_tv, 5);
    sViewsWithIds.put(R.id.two_btn_ll, 6);
    sViewsWithIds.put(R.id.cancel_tv, 7);
    sViewsWithIds.put(R.id.confirm_tv, 8);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public DialogSpecialColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 9 covers the root at slot 0 plus slots 1 through 8 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogSpecialColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[6]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root view's own tag after mapping, and setRootTag then records this binding on
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0 to mark a pending rebind. The field initializer's all-ones value runs
        // before the constructor calls this method, so after construction the value is 0x1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial all-ones, counts as pending until executeBindings
      // resets it to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing, because the class has no variable
    // fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields the switch has no cases, so every change returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears under the same lock as invalidateAll. A concurrent invalidateAll either
    // lands before the clear and is consumed, or lands after it and stays pending.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
