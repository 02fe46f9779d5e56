/*
 * A row with a prompt label and a result label. The bound layout is inflated detached and then
 * added as this FrameLayout's only child. All three setters return this, so a row can be
 * configured in one chained expression.
 */
package com.garrenex.master.appcommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.databinding.SelectSchoolItemViewBinding;

public class SelectSchoolItemView extends FrameLayout {
    SelectSchoolItemViewBinding mBinding;

    public SelectSchoolItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent ignores the layout_ attributes on the XML root; addView
        // then gives the root the FrameLayout's default layout params.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.select_school_item_view, null, false);
        addView(mBinding.getRoot());
    }

    public SelectSchoolItemView item(String text) {
        mBinding.remindTv.setText(text);
        return this;
    }

    public SelectSchoolItemView setResultText(String text) {
        mBinding.resultTv.setText(text);
        return this;
    }

    /**
     * textColor is a color resource id, not an ARGB value; it is resolved through
     * getResources().getColor before it is applied.
     */
    public SelectSchoolItemView setResultColor(int textColor) {
        mBinding.resultTv.setTextColor(getResources().getColor(textColor));
        return this;
    }
}
