/*
 * Builds the left_title_layout binding from a root view and runs its rebind cycle. The public
 * constructor calls mapBindings with the static id-to-slot table to collect the root and seven
 * views into an array of eight. The private constructor then stores them through the superclass
 * and registers the binding on the root. Because the layout has no variables or observed fields,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit.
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

/**
 * Binds no variables. It resolves view references and tracks one dirty bit.
 */
public class LeftTitleLayoutBindingImpl extends LeftTitleLayoutBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array returned by mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include table is needed, since there are no include tags.
    sIncludes = null;
    // Slot 0 is the root; the others follow the layout's document order.
    sViewsWithIds = new SparseIntArray();
    // The container of the left icon takes slot 1.
    sViewsWithIds.put(R.id.left_ll, 1);
    // The left icon takes slot 2.
    sViewsWithIds.put(R.id.left_iv, 2);
    // The title takes slot 3.
    sViewsWithIds.put(R.id.title_tv, 3);
    // The search container takes slot 4.
    sViewsWithIds.put(R.id.search_ll, 4);
    // The right container takes slot 5. Its icon and text follow it.
    sViewsWithIds.put(R.id.right_rl, 5);
    // The right icon takes slot 6.
    sViewsWithIds.put(R.id.right_iv, 6);
    // The right text takes slot 7. Slot 7 is the highest, so the array needs length 8.
    sViewsWithIds.put(R.id.right_tv, 7);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Entry point for inflation. It builds the slot array first, then hands it to the private
   * constructor.
   */
  public LeftTitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 is the root plus 7 ids. It must match the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Each bindings[i] is filled by mapBindings from the slot table.
   */
  private LeftTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's alphabetical parameters: leftIv is 2, leftLl is 1, rightIv
    // is 6, rightRl is 5, rightTv is 7, searchLl is 4 and titleTv is 3.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[3]
        );
    // The layout's root must be a RelativeLayout, or this cast throws a ClassCastException.
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag that mapBindings read to find the root.
    this.mboundView0.setTag(null);
    // Records this binding on the root so DataBindingUtil can return it from later lookups on the
    // same view.
    setRootTag(root);
    // Leaves one pending rebind, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  /**
   * Lets a caller force a rebind. With no variables, a rebind only clears the flag.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because no variables exist. This replaces the all-ones value the field
        // held before the constructor ran.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings to run later instead of running it at once.
    requestRebind();
  }

  /**
   * Shares the lock used by invalidateAll and executeBindings, so a concurrent set or clear is
   * seen.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // For example, right after construction the flag is 1 and this returns true; after
      // executeBindings it is 0 and this returns false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when the flag has been cleared.
    return false;
  }

  /**
   * Reports success for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and keeps nothing, because the layout declares no variables.
    boolean variableSet = true;
    // Always true, so the result cannot tell the caller whether the id matched anything.
    return variableSet;
  }

  /**
   * Called when an observed field changes, but the local field count is 0, so no field is
   * observed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No cases exist, so every call falls through.
    switch (localFieldId) {
    }
    // False means a change never marks this binding dirty.
    return false;
  }

  /**
   * Runs after requestRebind. With no expressions to apply, its only effect is clearing the flag.
   */
  @Override
  protected void executeBindings() {
    // The copied value goes unused because no view depends on it.
    long dirtyFlags = 0;
    // Reading and zeroing under one lock keeps an invalidateAll that runs between the two steps
    // from being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // From here hasPendingBindings returns false until invalidateAll is called again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
