/*
 * Declares the eleven views of the frag_improve layout that callers reach by name and the static
 * entry points for binding that layout. The views include an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, a SlidingTabLayout, a ViewPager, an EmptySpaceLayout, an
 * AlbumTitleView, a TextView and plain View references. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.frag_improve, and each bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the views through the protected
 * constructor.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.RoundRectLayout;
import com.garrenex.master.appcommon.view.tab.SlidingTabLayout;
import com.garrenex.master.find.R;
import com.garrenex.master.find.view.AlbumTitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragImproveBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final AlbumTitleView atView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final EmptySpaceLayout emptyLayout;
    /**
     * Typed as plain View, so callers get no widget-specific methods without casting; the field
     * view below has the same type.
     */
    @NonNull
    public final View line;
    @NonNull
    public final RoundRectLayout roundRect;
    @NonNull
    public final SlidingTabLayout tlTabSort;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view;
    @NonNull
    public final ViewPager vpContent;

    /**
     * line and view are both of type View and sit apart in the list. The compiler cannot catch
     * them being swapped, so the subclass must keep the parent's alphabetical order exactly.
     */
    protected FragImproveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 AppBarLayout appbarLayout, AlbumTitleView atView,
                                 CollapsingToolbarLayout collapsingToolbarLayout, EmptySpaceLayout emptyLayout, View line,
                                 RoundRectLayout roundRect, SlidingTabLayout tlTabSort, Toolbar toolbar, TextView tvTitle,
                                 View view, ViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.atView = atView;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.emptyLayout = emptyLayout;
        this.line = line;
        this.roundRect = roundRect;
        this.tlTabSort = tlTabSort;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.view = view;
        this.vpContent = vpContent;
    }

    /**
     * Convenience form that fills in the default component; the library decides the binding's
     * concrete type from R.layout.frag_improve.
     */
    @NonNull
    public static FragImproveBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToParent) {
        return FragImproveBinding.inflate(inflater, root, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragImproveBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToParent,
                                             @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragImproveBinding>inflate(inflater,
                R.layout.frag_improve, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragImproveBinding inflate(@NonNull LayoutInflater inflater) {
        return FragImproveBinding.inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached: no parent is given and nothing is attached, so the caller must add the
     * returned root to a container.
     */
    @NonNull
    public static FragImproveBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragImproveBinding>inflate(inflater,
                R.layout.frag_improve, null, false, bindingComponent);
    }

    public static FragImproveBinding bind(@NonNull View view) {
        return FragImproveBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree that already exists; the cast assumes the binding the library returns for
     * R.layout.frag_improve is of this type.
     */
    public static FragImproveBinding bind(@NonNull View view,
                                          @Nullable DataBindingComponent bindingComponent) {
        return (FragImproveBinding) bind(bindingComponent, view, R.layout.frag_improve);
    }
}
