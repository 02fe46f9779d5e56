/*
 * A settings row with an optional left icon, a description label, a value label, an optional
 * bottom divider and a right arrow. Like the other item views, it inflates its bound layout
 * detached and adds the root as its child. The setters return this for chaining, and getText reads
 * back the value label.
 */
package com.garrenex.master.appcommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.databinding.SettingItemViewBinding;

public class SettingItemView extends FrameLayout {
    SettingItemViewBinding mBinding;
    Context context;

    public SettingItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent the XML root's layout_ attributes are dropped, and addView supplies
        // the default FrameLayout params.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.setting_item_view, null, false);
        addView(mBinding.getRoot());
    }

    /**
     * Passing false hides the icon with GONE, so it takes no space. In that case res is ignored,
     * and the view keeps whatever image it already had.
     */
    public SettingItemView item(boolean visible, int res) {
        mBinding.ivIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible)
            mBinding.ivIcon.setImageResource(res);
        return this;
    }

    /**
     * Sets the left description label, which is a different view from the value label written by
     * setText.
     */
    public SettingItemView item(String des) {
        mBinding.itemDesTv.setText(des);
        return this;
    }

    public SettingItemView setText(String value) {
        mBinding.itemValueTv.setText(value);
        return this;
    }

    /**
     * colorId must be a color resource id, which is resolved through the stored context.
     */
    public SettingItemView setTextColor(int colorId) {
        mBinding.itemValueTv.setTextColor(context.getResources().getColor(colorId));
        return this;
    }

    /**
     * This call and hideRightArrowIcon only change visibility one way; nothing here switches them
     * back.
     */
    public SettingItemView showBottomLine() {
        mBinding.bottomLine.setVisibility(VISIBLE);
        return this;
    }

    public SettingItemView hideRightArrowIcon() {
        mBinding.rightArrowIv.setVisibility(GONE);
        return this;
    }

    /**
     * A null text becomes "", so callers always get a non-null string.
     */
    public String getText() {
        return mBinding.itemValueTv.getText() == null ? "" : mBinding.itemValueTv.getText().toString();
    }
}
