/*
 * Typed view holder for the act_chinese_router layout. Seven final fields expose the empty-state
 * layout, the back icon, the root RelativeLayout, a route view, the title text, a buy button and a
 * zoomable photo view. The inflate overloads create the tree from that layout, and the bind
 * overloads wrap one that already exists. Overloads without a component use DataBindingUtil's
 * default, so every path ends in a call that names the layout id.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.UserButtonView;
import com.garrenex.master.appcommon.view.router.RouteView;
import com.garrenex.master.find.R;
import com.miterix.xphotoview.XPhotoView;

@SuppressWarnings("unchecked")
public abstract class ActChineseRouterBinding extends ViewDataBinding {
    @NonNull
    public final EmptySpaceLayout emptyLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RouteView routeView;
    @NonNull
    public final TextView title;
    @NonNull
    public final UserButtonView tvBuy;
    @NonNull
    public final XPhotoView xphotoView;

    /**
     * The root field receives the layout's top RelativeLayout. It is unrelated to the parent
     * ViewGroup called root in the inflate methods.
     */
    protected ActChineseRouterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EmptySpaceLayout emptyLayout, ImageView ivBack, RelativeLayout root, RouteView routeView, TextView title, UserButtonView tvBuy, XPhotoView xphotoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.ivBack = ivBack;
        this.root = root;
        this.routeView = routeView;
        this.title = title;
        this.tvBuy = tvBuy;
        this.xphotoView = xphotoView;
    }

    @NonNull
    public static ActChineseRouterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActChineseRouterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Here root is the optional parent, not the root field. With attachToRoot false it only
        // supplies layout params.
        return DataBindingUtil.<ActChineseRouterBinding>inflate(inflater, R.layout.act_chinese_router, root, attachToRoot, component);
    }

    @NonNull
    public static ActChineseRouterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActChineseRouterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, leaving the tree detached with unresolved root params.
        return DataBindingUtil.<ActChineseRouterBinding>inflate(inflater, R.layout.act_chinese_router, null, false, component);
    }

    public static ActChineseRouterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActChineseRouterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Resolves the binding class through the library's mapping for act_chinese_router, so the
        // view should be that layout's top view.
        return (ActChineseRouterBinding)bind(component, view, R.layout.act_chinese_router);
    }
}
