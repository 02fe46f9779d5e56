/*
 * Concrete binding for act_album_clock_detail. It locates all nineteen binding slots in one pass
 * over the inflated tree, passes them to the parent constructor, and tracks changes in a
 * dirty-flag bitmask. Bit 0 marks a change in the included title binding, bit 1 a change in the
 * included sort binding, and bit 2 a full invalidation. Each change path sets bits under the
 * instance lock and asks for a rebind. executeBindings then clears the bits and carries the pass
 * into both included bindings. No variables are stored, so a binding pass only refreshes the
 * nested layouts.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.BR;
import com.garrenex.master.find.R;

public class ActAlbumClockDetailBindingImpl extends ActAlbumClockDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: index 0 is the root, 1 and 2 are the parents holding includes, 3 and 4
        // are the included bindings, and 5 to 18 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The view in slot 2 (llTab) includes item_album_clock_song_sort, whose binding is placed
        // in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"item_album_clock_song_sort"},
            new int[] {4},
            new int[] {R.layout.item_album_clock_song_sort});
        sIncludes.setIncludes(1, 
            new String[] {"merge_album_clock_detail_title"},
            new int[] {3},
            new int[] {R.layout.merge_album_clock_detail_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_ltl, 5);
        sViewsWithIds.put(R.id.emptyLayout, 6);
        sViewsWithIds.put(R.id.coordinator, 7);
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.vpContent, 12);
        sViewsWithIds.put(R.id.llShare, 13);
        sViewsWithIds.put(R.id.iv_share, 14);
        sViewsWithIds.put(R.id.llLocation, 15);
        sViewsWithIds.put(R.id.llDetailBottom, 16);
        sViewsWithIds.put(R.id.tvAudition, 17);
        sViewsWithIds.put(R.id.tvBuy, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActAlbumClockDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 19-entry array, using the include table and
        // the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActAlbumClockDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches the two observed included bindings, which
        // have local ids 0 and 1. Each cast must match the element type found at that index.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (com.garrenex.master.find.databinding.MergeAlbumClockDetailTitleBinding) bindings[3]
            , (com.garrenex.master.find.databinding.ItemAlbumClockSongSortBinding) bindings[4]
            , (com.garrenex.master.appcommon.view.tab.CustomTabLayout) bindings[11]
            , (com.garrenex.master.appcommon.view.LeftTitleLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Slots 0, 1 and 2 have no entry in the id map, so they were found by their binding tag.
        // That tag is cleared once the reference is held.
        this.colla.setTag(null);
        this.llTab.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set here; the included bindings are invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        llTitle.invalidateAll();
        sortContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending work for this one.
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        if (sortContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
        sortContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled here: the value is dropped and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order in which fields were registered: 0 for llTitle and 1 for
        // sortContainer. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.garrenex.master.find.databinding.MergeAlbumClockDetailTitleBinding) object, fieldId);
            case 1 :
                return onChangeSortContainer((com.garrenex.master.find.databinding.ItemAlbumClockSongSortBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.garrenex.master.find.databinding.MergeAlbumClockDetailTitleBinding LlTitle, int fieldId) {
        // Only a change to the whole included binding (BR._all) sets bit 0. A change to a single
        // field returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortContainer(com.garrenex.master.find.databinding.ItemAlbumClockSongSortBinding SortContainer, int fieldId) {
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
        synchronized(this) {
            // Reads and clears the flags under the lock, so flags set during this pass remain for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the title include before those of the sort include.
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
