/*
 * Typed view binding for the act_my_down layout. It exposes the title bar, a linear container, a
 * tab bar container with its CustomTabLayout, a CustomViewPager and a course FrameLayout as final
 * fields. Its static factories inflate or bind that layout through DataBindingUtil. Calls without
 * a DataBindingComponent use DataBindingUtil.getDefaultComponent(). Calls without a root ViewGroup
 * inflate detached, with a null parent and attachToRoot false.
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.tab.CustomTabLayout;
import com.garrenex.master.common.view.CustomViewPager;
import com.garrenex.master.mine.R;

public abstract class ActMyDownBinding extends ViewDataBinding {
    @NonNull
    public final CustomViewPager cvpCustom;
    @NonNull
    public final FrameLayout flCourse;
    @NonNull
    public final LeftTitleLayout leftBackLtl;
    @NonNull
    public final LinearLayout llDown;
    @NonNull
    public final RelativeLayout tabRl;
    @NonNull
    public final CustomTabLayout xtlTab;

    /**
     * Protected, so only a subclass that has already looked up all six views can build an
     * instance. _localFieldCount counts the observable fields the binding watches.
     */
    protected ActMyDownBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CustomViewPager cvpCustom,
            FrameLayout flCourse,
            LeftTitleLayout leftBackLtl,
            LinearLayout llDown,
            RelativeLayout tabRl,
            CustomTabLayout xtlTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvpCustom = cvpCustom;
        this.flCourse = flCourse;
        this.leftBackLtl = leftBackLtl;
        this.llDown = llDown;
        this.tabRl = tabRl;
        this.xtlTab = xtlTab;
    }

    @NonNull
    public static ActMyDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Convenience overload that forwards to the four-argument inflate with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMyDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout params for the top view.
        return DataBindingUtil
            .<ActMyDownBinding>inflate(inflater, R.layout.act_my_down, root,
            attachToRoot, component);
    }

    @NonNull
    public static ActMyDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMyDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the root gets no container layout params until a caller adds
        // it.
        return DataBindingUtil.<ActMyDownBinding>inflate(inflater, R.layout.act_my_down, null, false, component);
    }

    public static ActMyDownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActMyDownBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from act_my_down. The cast depends on the layout id
        // matching this binding.
        return (ActMyDownBinding) bind(component, view, R.layout.act_my_down);
    }
}
