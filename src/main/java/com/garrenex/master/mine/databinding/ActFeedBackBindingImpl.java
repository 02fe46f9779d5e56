/*
 * Concrete binding for act_feed_back that resolves six views by id into slots 1 to 6 and keeps
 * slot 0 as the root LinearLayout. State lives in one dirty flag long that starts as all ones.
 * invalidateAll sets it to 1 and asks for a rebind, executeBindings reads and clears it, and
 * hasPendingBindings is true until then. There are no variables or observed fields, so rebinding
 * changes no view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.mine.R;

public class ActFeedBackBindingImpl extends ActFeedBackBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.tv_content_remind, 2);
    sViewsWithIds.put(R.id.etContent, 3);
    sViewsWithIds.put(R.id.tvContentNum, 4);
    sViewsWithIds.put(R.id.tvPicNum, 5);
    sViewsWithIds.put(R.id.rvPics, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 7 slots, one for the root plus one per entry in sViewsWithIds; the private
    // constructor then casts each slot to the type its field expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (RecyclerView) bindings[6]
        , (LeftTitleLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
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
    // Accepts any id and value and reports success while storing nothing, since this binding keeps
    // no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the field count passed up is 0), so there is no change
    // to react to.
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
