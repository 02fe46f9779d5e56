/*
 * Typed view holder for the act_chinese_post_ques layout. It exposes a title bar, a text input, a
 * picture RecyclerView, a count text and a send button as final fields. The inflate overloads
 * build the tree from that layout, with or without a parent, and the bind overloads wrap a tree
 * that already exists. Each overload without a component forwards to one that takes
 * DataBindingUtil's default, so two methods do the real work for each path.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.UserButtonView;
import com.garrenex.master.find.R;

@SuppressWarnings("unchecked")
public abstract class ActChinesePostQuesBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final RecyclerView rvPics;
    @NonNull
    public final LeftTitleLayout title;
    @NonNull
    public final TextView tvContentNum;
    @NonNull
    public final UserButtonView tvSend;

    /**
     * Runs once per binding. The subclass hands in views it found by id, and the fields cannot be
     * reassigned afterwards.
     */
    protected ActChinesePostQuesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText etContent, RecyclerView rvPics, LeftTitleLayout title, TextView tvContentNum, UserButtonView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.rvPics = rvPics;
        this.title = title;
        this.tvContentNum = tvContentNum;
        this.tvSend = tvSend;
    }

    @NonNull
    public static ActChinesePostQuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActChinesePostQuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A non-null root with attachToRoot false only provides layout params. With true, the new
        // tree becomes root's child.
        return DataBindingUtil.<ActChinesePostQuesBinding>inflate(inflater, R.layout.act_chinese_post_ques, root, attachToRoot, component);
    }

    @NonNull
    public static ActChinesePostQuesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActChinesePostQuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Equivalent to passing a null parent and false, so no parent layout params apply.
        return DataBindingUtil.<ActChinesePostQuesBinding>inflate(inflater, R.layout.act_chinese_post_ques, null, false, component);
    }

    public static ActChinesePostQuesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActChinesePostQuesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Resolves the binding class through the library's mapping for act_chinese_post_ques, so
        // the view should be that layout's root.
        return (ActChinesePostQuesBinding)bind(component, view, R.layout.act_chinese_post_ques);
    }
}
