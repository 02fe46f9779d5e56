/*
 * Binds the famous-item layout to the ten view fields of its parent. Nine ids sit in slots 1 to 9
 * of the static table, and the public constructor resolves the tree into a ten-slot array. The
 * private constructor casts each slot into its field, including the custom image, marquee and
 * text-layout views; the root RelativeLayout at slot 0 becomes rlParent. No variables are bound,
 * so mDirtyFlags only marks a pending pass between invalidateAll and executeBindings.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.R;

public class ItemFindFamousAdapterBinderBindingImpl extends ItemFindFamousAdapterBinderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A slot number is the index the private constructor reads. bg_iv at 1 and top_iv at 3
        // both cast to FlowerSideImageView, so swapping their numbers would compile but fill the
        // wrong fields.
        sViewsWithIds.put(R.id.bg_iv, 1);
        sViewsWithIds.put(R.id.item_view, 2);
        sViewsWithIds.put(R.id.top_iv, 3);
        sViewsWithIds.put(R.id.famous_preview_tv, 4);
        sViewsWithIds.put(R.id.tv_album_title, 5);
        sViewsWithIds.put(R.id.tv_album_des, 6);
        sViewsWithIds.put(R.id.ask_remind_ll, 7);
        sViewsWithIds.put(R.id.famous_UPMarqueeView, 8);
        sViewsWithIds.put(R.id.famous_play_ask_tv, 9);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFindFamousAdapterBinderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFindFamousAdapterBinderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: askRemindLl is passed first but comes from slot
        // 7, and rlParent is seventh from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.garrenex.master.appcommon.view.FlowerSideImageView) bindings[1]
            , (com.garrenex.master.appcommon.view.wrapper.LeftImgRightTextLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.garrenex.master.appcommon.view.UPMarqueeView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.garrenex.master.appcommon.view.FlowerSideImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // rlParent is the slot-0 root, so this clears the root's layout tag before setRootTag
        // stores the binding on the same view.
        this.rlParent.setTag(null);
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
        // Every id is accepted and nothing is kept.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and reset happen as one locked step with respect to invalidateAll, and
            // leave hasPendingBindings false until the next invalidation.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // No observable fields are tracked, so this returns false and no rebind is requested.
        return false;
    }
}
