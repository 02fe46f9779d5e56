/*
 * Maps the views of the act_album_detail layout into a 34-slot array, hands them to
 * ActAlbumDetailBinding, and tracks pending work with bits in mDirtyFlags. The static tables say
 * where each view lands: sViewsWithIds pairs view ids with slots 4 to 33, and sIncludes puts two
 * included layouts in slots 2 and 3 inside the view at slot 1. The class binds no values of its
 * own. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings forward to the two
 * included bindings, and whole-object changes in those bindings set flag bits under the object
 * lock.
 */
package com.garrenex.master.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.BR;
import com.garrenex.master.find.R;

public class ActAlbumDetailBindingImpl extends ActAlbumDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 34 to match the array that mapBindings fills, with slot 0 holding the top
        // LinearLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The included layouts sit inside the view at slot 1 (albumDetailPtv).
        // merge_album_detail_title lands in slot 2 and item_album_song_sort in slot 3, which the
        // constructor casts to llTitle and sortContainer.
        sIncludes.setIncludes(1, 
            new String[] {"merge_album_detail_title", "item_album_song_sort"},
            new int[] {2, 3},
            new int[] {R.layout.merge_album_detail_title,
                R.layout.item_album_song_sort});
        // Keys are view ids and values are array slots; for example R.id.llRoot goes to slot 4,
        // which the constructor passes as llRoot. Slots 0 to 3 have no entry here because they
        // hold the root, the include parent and the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llRoot, 4);
        sViewsWithIds.put(R.id.title_ltl, 5);
        sViewsWithIds.put(R.id.emptyLayout, 6);
        sViewsWithIds.put(R.id.line5, 7);
        sViewsWithIds.put(R.id.album_detail_mi, 8);
        sViewsWithIds.put(R.id.album_detail_vp, 9);
        sViewsWithIds.put(R.id.llShare, 10);
        sViewsWithIds.put(R.id.iv_share, 11);
        sViewsWithIds.put(R.id.llLocation, 12);
        sViewsWithIds.put(R.id.llDetailBottom, 13);
        sViewsWithIds.put(R.id.tvAudition, 14);
        sViewsWithIds.put(R.id.tvBuy, 15);
        sViewsWithIds.put(R.id.tvOpenVip, 16);
        sViewsWithIds.put(R.id.rlRoot1, 17);
        sViewsWithIds.put(R.id.appbarLayout1, 18);
        sViewsWithIds.put(R.id.collapsingToolbarLayout1, 19);
        sViewsWithIds.put(R.id.ivBg1, 20);
        sViewsWithIds.put(R.id.tvTitleBig1, 21);
        sViewsWithIds.put(R.id.tvStudyNum1, 22);
        sViewsWithIds.put(R.id.toolbar1, 23);
        sViewsWithIds.put(R.id.tvTitle1, 24);
        sViewsWithIds.put(R.id.line1, 25);
        sViewsWithIds.put(R.id.tvClassNum1, 26);
        sViewsWithIds.put(R.id.tvTotalNum1, 27);
        sViewsWithIds.put(R.id.llSort1, 28);
        sViewsWithIds.put(R.id.tvSort1, 29);
        sViewsWithIds.put(R.id.ivSort1, 30);
        sViewsWithIds.put(R.id.rvContainer1, 31);
        sViewsWithIds.put(R.id.ivBack1, 32);
        sViewsWithIds.put(R.id.ivShare1, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and returns the 34-element array consumed by
     * the private constructor.
     */
    public ActAlbumDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActAlbumDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count for the two watched includes. Every cast index must
        // agree with the tables above; for example, slot 8 is the MagicIndicator and slot 9 the
        // ViewPagerSkip.
        super(bindingComponent, root, 2
            , (com.garrenex.coms.magicindicator.MagicIndicator) bindings[8]
            , (com.garrenex.coms.sview.ParallaxTabsView) bindings[1]
            , (com.garrenex.coms.sview.ViewPagerSkip) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[6]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (com.garrenex.master.find.databinding.MergeAlbumDetailTitleBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.garrenex.master.find.databinding.ItemAlbumSongSortBinding) bindings[3]
            , (com.garrenex.master.appcommon.view.LeftTitleLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tag on each view located without an id; slots 0 and 1 are the two such views
        // here.
        this.albumDetailPtv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on that view finds it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so pending bits 0x1 and 0x2 are dropped and bit 0x4 alone
        // marks the whole binding stale.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated as well, because this binding's executeBindings only
        // flushes them.
        llTitle.invalidateAll();
        sortContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each include, and returns true if any of the three has
        // work; for example, flags at 0 with llTitle pending still gives true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        if (sortContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so everything under this layout follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
        sortContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is llTitle and 1 is sortContainer, matching the count of 2 passed to the
        // superclass; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.garrenex.master.find.databinding.MergeAlbumDetailTitleBinding) object, fieldId);
            case 1 :
                return onChangeSortContainer((com.garrenex.master.find.databinding.ItemAlbumSongSortBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.garrenex.master.find.databinding.MergeAlbumDetailTitleBinding LlTitle, int fieldId) {
        // Only a change of the whole included binding (BR._all) sets bit 0x1; any other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortContainer(com.garrenex.master.find.databinding.ItemAlbumSongSortBinding SortContainer, int fieldId) {
        // Same rule for sortContainer, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change that arrives during the pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes the included bindings in place; because they are contained by this binding, this
        // is how their changes reach the screen.
        executeBindingsOn(llTitle);
        executeBindingsOn(sortContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTitle
        flag 1 (0x2L): sortContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
