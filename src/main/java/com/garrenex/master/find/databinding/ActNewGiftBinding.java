/*
 * Declares typed handles for the views of the act_new_gift layout and the static factories that
 * produce them. The inflate overloads pass that layout resource to DataBindingUtil.inflate. The
 * bind overloads wrap an existing view through ViewDataBinding.bind. Both use the library's
 * default component when the caller supplies none, and cast the result to this class. A subclass
 * supplies each view to the protected constructor, which stores it in a final field, so the
 * handles never change afterwards.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.RoundRectLayout;
import com.garrenex.master.appcommon.view.UserButtonView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActNewGiftBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final EmptySpaceLayout emptyLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    /**
     * Declared as a plain View, so only View methods are available without a cast; the same holds
     * for the field named view.
     */
    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout llBg;

    @NonNull
    public final RoundRectLayout roundRect;

    @NonNull
    public final RecyclerView rvContainer;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Typed as UserButtonView, though the name suggests a TextView.
     */
    @NonNull
    public final UserButtonView tvBuy;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view;

    /**
     * Fourteen views arrive in a fixed order. Three share ImageView or TextView types and two are
     * plain Views, so a swapped argument would compile and bind the wrong view.
     */
    protected ActNewGiftBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarLayout, CollapsingToolbarLayout collapsingToolbarLayout, EmptySpaceLayout emptyLayout, ImageView ivBack, ImageView ivBg, View line, RelativeLayout llBg, RoundRectLayout roundRect, RecyclerView rvContainer, Toolbar toolbar, UserButtonView tvBuy, TextView tvLabel, TextView tvTitle, View view
    ) {
        // The local field count sets how many observed fields the base class tracks;
        // ActNewGiftBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.emptyLayout = emptyLayout;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.line = line;
        this.llBg = llBg;
        this.roundRect = roundRect;
        this.rvContainer = rvContainer;
        this.toolbar = toolbar;
        this.tvBuy = tvBuy;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @NonNull
    public static ActNewGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so this matches calling the four-argument form yourself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActNewGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast assumes act_new_gift inflates to this binding class.
        return (ActNewGiftBinding) DataBindingUtil.inflate(inflater, com.garrenex.master.find.R.layout.act_new_gift, root, attachToRoot, component);
    }
    @NonNull
    public static ActNewGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActNewGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return (ActNewGiftBinding) DataBindingUtil.inflate(inflater, com.garrenex.master.find.R.layout.act_new_gift, null, false, component);
    }
    public static ActNewGiftBinding bind(@NonNull View view) {
        // Same default-component fallback as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActNewGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view passed in must be the root of an act_new_gift layout, or the cast to this class
        // cannot hold.
        return (ActNewGiftBinding)bind(component, view, com.garrenex.master.find.R.layout.act_new_gift);
    }
}
