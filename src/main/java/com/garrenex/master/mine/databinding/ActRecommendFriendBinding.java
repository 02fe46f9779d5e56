/*
 * Typed view binding for the act_recommend_friend layout. It exposes the title bar, an empty-state
 * view, a save container, a QR code image and several text views, three of them UnderLineTextView,
 * as final fields. Static factories inflate the layout, or bind an existing view from it, through
 * DataBindingUtil. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * Overloads without a root inflate detached, with a null parent and attachToRoot false.
 */
package com.garrenex.master.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.UnderLineTextView;
import com.garrenex.master.common.view.RoundAngelImageView;
import com.garrenex.master.mine.R;

public abstract class ActRecommendFriendBinding extends ViewDataBinding {
    @NonNull
    public final EmptySpaceLayout emptyLayout;
    @NonNull
    public final RoundAngelImageView ivQrCode;
    @NonNull
    public final LinearLayout llSaveContainer;
    @NonNull
    public final LeftTitleLayout title;
    @NonNull
    public final UnderLineTextView tvApp;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final UnderLineTextView tvName;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final UnderLineTextView tvTime;
    @NonNull
    public final TextView tvTip;

    /**
     * Protected, so only a subclass that has resolved all ten views can build an instance. The
     * views are passed alphabetically by field name, which does not match their order in the
     * layout.
     */
    protected ActRecommendFriendBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, EmptySpaceLayout emptyLayout,
            RoundAngelImageView ivQrCode,
            LinearLayout llSaveContainer,
            LeftTitleLayout title,
            UnderLineTextView tvApp,
            TextView tvEnd,
            UnderLineTextView tvName,
            TextView tvStart,
            UnderLineTextView tvTime,
            TextView tvTip) {
        // _localFieldCount tells the base class how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.ivQrCode = ivQrCode;
        this.llSaveContainer = llSaveContainer;
        this.title = title;
        this.tvApp = tvApp;
        this.tvEnd = tvEnd;
        this.tvName = tvName;
        this.tvStart = tvStart;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ActRecommendFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Convenience overload that forwards with the default component, so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActRecommendFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout params.
        return DataBindingUtil
            .<ActRecommendFriendBinding>inflate(inflater, R.layout.act_recommend_friend,
            root, attachToRoot, component);
    }

    @NonNull
    public static ActRecommendFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActRecommendFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the top view gets no container layout params until a caller
        // adds it to a hierarchy.
        return DataBindingUtil.<ActRecommendFriendBinding>inflate(inflater, R.layout.act_recommend_friend, null, false, component);
    }

    public static ActRecommendFriendBinding bind(@NonNull View view) {
        // Forwards to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActRecommendFriendBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from act_recommend_friend. The cast holds only if that
        // view came from this layout.
        return (ActRecommendFriendBinding) bind(component, view, R.layout.act_recommend_friend);
    }
}
