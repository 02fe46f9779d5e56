/*
 * Builds the concrete binding for a classics detail screen whose layout includes
 * layout_classics_music. One walk of the tree fills 24 slots, with the root in 0, views in 1 to
 * 23, and a nested LayoutClassicsMusicBinding in slot 7. Invalidation, pending checks, lifecycle
 * owner and each binding pass are all forwarded to that nested binding, so it updates together
 * with this one. One observed local field, id 0, has dirty bit 0x1, and a full invalidation uses
 * bit 0x2.
 */
package com.garrenex.master.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.find.BR;
import com.garrenex.master.find.R;

/**
 * Unlike the bindings that hold only views, this one owns a nested binding, so every state method
 * also forwards to layoutMusic.
 */
public class ActLearnClassicsDetailBindingImpl extends ActLearnClassicsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 24 to match the bindings array length given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Declares that the view in slot 0, the root, includes layout_classics_music, whose
        // binding goes into slot 7 instead of a plain view.
        sIncludes.setIncludes(0, new String[] {"layout_classics_music"}, new int[] {7}, new int[] {R.layout.layout_classics_music});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.ivBookCover, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.iv_play_state, 4);
        sViewsWithIds.put(R.id.ivPoint, 5);
        sViewsWithIds.put(R.id.ivTip, 6);
        // layoutMusic is mapped both as an id and as the include target at slot 7, so the slot
        // holds the included layout's binding object.
        sViewsWithIds.put(R.id.layoutMusic, 7);
        sViewsWithIds.put(R.id.llClose, 8);
        sViewsWithIds.put(R.id.llSwitchContainer, 9);
        sViewsWithIds.put(R.id.lnRight, 10);
        sViewsWithIds.put(R.id.rlBookIntro, 11);
        sViewsWithIds.put(R.id.rlGuide, 12);
        sViewsWithIds.put(R.id.rl_play, 13);
        sViewsWithIds.put(R.id.rlTip, 14);
        sViewsWithIds.put(R.id.rvContainer, 15);
        sViewsWithIds.put(R.id.sb_progress, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.switchBtn, 18);
        sViewsWithIds.put(R.id.switchTip, 19);
        sViewsWithIds.put(R.id.tvAuthor, 20);
        sViewsWithIds.put(R.id.tvBookName, 21);
        sViewsWithIds.put(R.id.tvTitle, 22);
        sViewsWithIds.put(R.id.tvTranslation, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActLearnClassicsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root, 22 plain views and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActLearnClassicsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, which lets onFieldChange accept field id 0; slot 7 is
        // cast to LayoutClassicsMusicBinding rather than to a view class.
        super(bindingComponent, root, 1
            , (com.garrenex.master.appcommon.view.EmptySpaceLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.garrenex.master.find.databinding.LayoutClassicsMusicBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.garrenex.master.appcommon.view.seekbar.MusicSeekBar) bindings[16]
            , (com.garrenex.master.appcommon.view.wrapper.ObservableScrollView) bindings[17]
            , (android.widget.Switch) bindings[18]
            , (android.widget.Switch) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 for a full invalidation, leaving bit 0x1 to local field 0; for
                // example, a field change after invalidateAll leaves the flags at 0x3.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so its views are refreshed in the same scheduled
        // pass.
        layoutMusic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here, even when this
        // binding's own flags are zero.
        if (layoutMusic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value, since no variable is held here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so it follows the same lifecycle as this
        // one.
        layoutMusic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with BR._all, meaning the whole object changed, marks this binding
        // dirty; a true result lets the base class schedule a rebind, and other field ids are
        // ignored.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                    // For local field 0 this sets 1L << 0, which is 0x1.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass, after this binding's own
        // flags are cleared.
        executeBindingsOn(layoutMusic);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
