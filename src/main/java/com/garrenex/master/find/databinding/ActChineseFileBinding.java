/*
 * Holds typed references to the eight views of the act_chinese_file layout: the left title bar, a
 * PDF container with its PDFView, and an image area. The image area is a RelativeLayout with an
 * observable scroll view, an image container and a save row with its text. The static inflate and
 * bind methods either build the tree from the layout or wrap an existing one. Overloads without a
 * component fall back to DataBindingUtil's default, and the subclass supplies the field values,
 * which never change afterwards.
 */
package com.garrenex.master.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.appcommon.view.wrapper.ObservableScrollView;
import com.garrenex.master.find.R;
import com.github.barteksc.pdfviewer.PDFView;

@SuppressWarnings("unchecked")
public abstract class ActChineseFileBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout imgContainer;
    @NonNull
    public final RelativeLayout imgRoot;
    @NonNull
    public final LinearLayout llSave;
    @NonNull
    public final LinearLayout pdfContainer;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final LeftTitleLayout title;
    @NonNull
    public final TextView tvSave;

    /**
     * Parameters follow the fields' alphabetical order, not the order of views in the layout. A
     * subclass must therefore pass each found view in exactly this sequence, or a cast will fail.
     */
    protected ActChineseFileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout imgContainer, RelativeLayout imgRoot, LinearLayout llSave, LinearLayout pdfContainer, PDFView pdfView, ObservableScrollView scrollView, LeftTitleLayout title, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgContainer = imgContainer;
        this.imgRoot = imgRoot;
        this.llSave = llSave;
        this.pdfContainer = pdfContainer;
        this.pdfView = pdfView;
        this.scrollView = scrollView;
        this.title = title;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActChineseFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActChineseFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The generic argument types the result, so no cast is needed here, unlike bind.
        return DataBindingUtil.<ActChineseFileBinding>inflate(inflater, R.layout.act_chinese_file, root, attachToRoot, component);
    }

    @NonNull
    public static ActChineseFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActChineseFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Behaves like inflate(inflater, null, false, component): the tree gets no parent and is
        // left detached.
        return DataBindingUtil.<ActChineseFileBinding>inflate(inflater, R.layout.act_chinese_file, null, false, component);
    }

    public static ActChineseFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActChineseFileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Goes through the library's mapping for act_chinese_file rather than inflating, so the
        // view should be that layout's inflated root.
        return (ActChineseFileBinding)bind(component, view, R.layout.act_chinese_file);
    }
}
