/*
 * Locates the LinearLayout root and nine id'd header views of merge_mine_top_container in one
 * mapBindings pass and gives them to the parent in its parameter order. It binds no data, so its
 * only state is the dirty flag. The including layout also drives that flag:
 * FragMineLayoutBindingImpl calls invalidateAll, hasPendingBindings and executeBindingsOn on this
 * binding.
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

import com.garrenex.master.mine.R;

/**
 * Binding for merge_mine_top_container with no variables; the views are found once by id.
 */
public class MergeMineTopContainerBindingImpl extends MergeMineTopContainerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids take slots 1 to 9 after the root at 0, which is why mapBindings receives 10.
    sViewsWithIds.put(R.id.ivHead, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvNum, 3);
    sViewsWithIds.put(R.id.ivMore, 4);
    sViewsWithIds.put(R.id.tvLogin, 5);
    sViewsWithIds.put(R.id.ivShip, 6);
    sViewsWithIds.put(R.id.ivVip, 7);
    sViewsWithIds.put(R.id.tvVipDesc, 8);
    sViewsWithIds.put(R.id.tvVipData, 9);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public MergeMineTopContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MergeMineTopContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to match the parent's alphabetical parameters: ivHead 1, ivMore 4,
    // ivShip 6, ivVip 7, then tvLogin 5, tvName 2, tvNum 3, tvVipData 9, tvVipDesc 8.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts dirty, so the first executeBindings, or the parent's executeBindingsOn, has a flag to
    // clear.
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
      // Stores nothing and returns true for every id.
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
