/*
 * Typed view holder for the act_chinese_course_objectives layout. Four public final fields give
 * direct access to the back image, the QMUI linear layout, the title text and the HTML web view.
 * Static factories either inflate that layout or wrap a view that is already inflated. Each
 * overload without a component forwards to its twin with DataBindingUtil's default component.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.webview.HtmlCodeRemindWebView;
import com.garrenex.master.find.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

@SuppressWarnings("unchecked")
public abstract class ActChineseCourseObjectivesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final QMUILinearLayout qmuiLl;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final HtmlCodeRemindWebView webView;

    /**
     * Every field is set once, here, from views the subclass has already found in the tree.
     * _localFieldCount is how many observable fields the binding watches, and it goes straight to
     * ViewDataBinding.
     */
    protected ActChineseCourseObjectivesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, QMUILinearLayout qmuiLl, TextView tvTitle, HtmlCodeRemindWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.qmuiLl = qmuiLl;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @NonNull
    public static ActChineseCourseObjectivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActChineseCourseObjectivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params and the new tree stays
        // detached. With true, the tree is added to root.
        return DataBindingUtil.<ActChineseCourseObjectivesBinding>inflate(inflater, R.layout.act_chinese_course_objectives, root, attachToRoot, component);
    }

    @NonNull
    public static ActChineseCourseObjectivesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActChineseCourseObjectivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the layout's root params are not resolved against any container.
        return DataBindingUtil.<ActChineseCourseObjectivesBinding>inflate(inflater, R.layout.act_chinese_course_objectives, null, false, component);
    }

    public static ActChineseCourseObjectivesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActChineseCourseObjectivesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Resolves through the library's mapping for act_chinese_course_objectives instead of
        // inflating, so the view should be that layout's inflated root.
        return (ActChineseCourseObjectivesBinding)bind(component, view, R.layout.act_chinese_course_objectives);
    }
}
