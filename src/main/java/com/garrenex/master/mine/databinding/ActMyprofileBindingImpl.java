/*
 * Ties the act_myprofile layout to the typed fields of its superclass. Nine ids map to slots 1 to
 * 9, and the library fills a ten-slot array from the root view. The private constructor casts each
 * slot and passes it in superclass parameter order, while slot 0 keeps the root LinearLayout. The
 * only state is a dirty bit that invalidateAll sets and executeBindings clears; no value is
 * written to any view.
 */
package com.garrenex.master.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.SettingItemView;
import com.garrenex.master.mine.R;

/**
 * Binding for act_myprofile with no variables; the views are found once by id.
 */
public class ActMyprofileBindingImpl extends ActMyprofileBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.user_photo_iv, 2);
    // Six SettingItemView rows sit in slots 3 to 8. Since they share one type, a wrong slot in the
    // constructor would compile yet bind the wrong row, for instance passing slot 3 (siv_nick)
    // where slot 5 (siv_birthday) belongs.
    sViewsWithIds.put(R.id.siv_nick, 3);
    sViewsWithIds.put(R.id.siv_sex, 4);
    sViewsWithIds.put(R.id.siv_birthday, 5);
    sViewsWithIds.put(R.id.siv_school, 6);
    sViewsWithIds.put(R.id.siv_grade, 7);
    sViewsWithIds.put(R.id.siv_class, 8);
    sViewsWithIds.put(R.id.rvMember, 9);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActMyprofileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots are nine ids and the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActMyprofileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[9]
        , (SettingItemView) bindings[5]
        , (SettingItemView) bindings[8]
        , (SettingItemView) bindings[7]
        , (SettingItemView) bindings[3]
        , (SettingItemView) bindings[6]
        , (SettingItemView) bindings[4]
        , (LeftTitleLayout) bindings[1]
        , (ImageView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag once mapping has read it.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so a change notification never causes a rebind.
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
