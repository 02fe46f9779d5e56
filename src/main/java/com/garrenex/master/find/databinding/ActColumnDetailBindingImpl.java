/*
 * Concrete binding for the act_column_detail layout, which includes merge_column_detail_title.
 * mapBindings walks the tree once into a 30-slot array. The private constructor passes 28 typed
 * views and the included binding to the parent. Flag bit 0x1 records a change reported by the
 * included binding, and bit 0x2 records a full invalidation. executeBindings clears both bits and
 * then runs the included binding's pending work in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to llTitle so that parent and include stay
 * in step.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.coms.magicindicator.MagicIndicator;
import com.garrenex.coms.sview.ParallaxTabsView;
import com.garrenex.coms.sview.ViewPagerSkip;
import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.find.BR;
import com.garrenex.master.find.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ActColumnDetailBindingImpl extends ActColumnDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The view in slot 1 (albumDetailPtv) contains an include of merge_column_detail_title,
        // and its binding is placed in slot 2. That slot therefore holds a
        // MergeColumnDetailTitleBinding, not a View.
        sIncludes.setIncludes(1, 
            new String[] {"merge_column_detail_title"},
            new int[] {2},
            new int[] {R.layout.merge_column_detail_title});
        // The ids fill slots 3 to 29. Slots 0 and 1 are found by layout tag, and slot 2 comes from
        // the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRoot, 3);
        sViewsWithIds.put(R.id.title_ltl, 4);
        sViewsWithIds.put(R.id.emptyLayout, 5);
        sViewsWithIds.put(R.id.line5, 6);
        sViewsWithIds.put(R.id.album_detail_mi, 7);
        sViewsWithIds.put(R.id.album_detail_vp, 8);
        sViewsWithIds.put(R.id.llLocation, 9);
        sViewsWithIds.put(R.id.llDetailBottom, 10);
        sViewsWithIds.put(R.id.tvBuy, 11);
        sViewsWithIds.put(R.id.tvOpenVip, 12);
        sViewsWithIds.put(R.id.rlRoot1, 13);
        sViewsWithIds.put(R.id.appbarLayout1, 14);
        sViewsWithIds.put(R.id.collapsingToolbarLayout1, 15);
        sViewsWithIds.put(R.id.ivBg1, 16);
        sViewsWithIds.put(R.id.tvTitleBig1, 17);
        sViewsWithIds.put(R.id.tvStudyNum1, 18);
        sViewsWithIds.put(R.id.toolbar1, 19);
        sViewsWithIds.put(R.id.tvTitle1, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.tvClassNum1, 22);
        sViewsWithIds.put(R.id.tvTotalNum1, 23);
        sViewsWithIds.put(R.id.llSort1, 24);
        sViewsWithIds.put(R.id.tvSort1, 25);
        sViewsWithIds.put(R.id.ivSort1, 26);
        sViewsWithIds.put(R.id.rvContainer1, 27);
        sViewsWithIds.put(R.id.ivBack1, 28);
        sViewsWithIds.put(R.id.ivShare1, 29);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActColumnDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 slots are the root, the tagged albumDetailPtv, the include and 27 ids. For
        // example, R.id.tvBuy maps to slot 11, which is cast to TextView and passed as tvBuy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActColumnDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives llTitle field id 0, which onFieldChange switches on.
        // Arguments follow the parent's parameter order, not slot order: slot 7 comes first and
        // slot 1 second.
        super(bindingComponent, root, 1
            , (MagicIndicator) bindings[7]
            , (ParallaxTabsView) bindings[1]
            , (ViewPagerSkip) bindings[8]
            , (AppBarLayout) bindings[14]
            , (CollapsingToolbarLayout) bindings[15]
            , (EmptySpaceLayout) bindings[5]
            , (ImageView) bindings[28]
            , (ImageView) bindings[16]
            , (ImageView) bindings[29]
            , (ImageView) bindings[26]
            , (View) bindings[21]
            , (View) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[24]
            , (MergeColumnDetailTitleBinding) bindings[2]
            , (RelativeLayout) bindings[13]
            , (RecyclerView) bindings[27]
            , (LeftTitleLayout) bindings[4]
            , (Toolbar) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[12]
            , (TextView) bindings[25]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[23]
            );
        // albumDetailPtv was located by its layout tag, so that tag is cleared the same way as the
        // root's.
        this.albumDetailPtv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above llTitle's 0x1 and marks the whole binding stale.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately or
        // its views would keep stale values.
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here. A caller checking this binding
        // therefore also accounts for the title section.
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that any LiveData in the included layout is observed under the
        // same lifecycle.
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is llTitle. Any other id reports no change.
                return onChangeLlTitle((MergeColumnDetailTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(MergeColumnDetailTitleBinding LlTitle, int fieldId) {
        // Only a whole-binding change of the include marks bit 0x1. Any specific field id returns
        // false and sets no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes the included binding's work in this pass, after this binding's own flags have
        // been cleared.
        executeBindingsOn(llTitle);
    }
    // dirty flag; bit 0x1L tracks llTitle
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
