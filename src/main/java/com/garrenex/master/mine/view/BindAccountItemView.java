/*
 * A row view that inflates one data-binding layout and exposes chainable setters for its title,
 * icon, status text, status color and bottom divider. It also offers a reader for the status text.
 */
package com.garrenex.master.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garrenex.master.mine.R;
import com.garrenex.master.mine.databinding.ViewBindAccountItemBinding;

/**
 * 绑定账号的item
 */
public class BindAccountItemView  extends FrameLayout {

    private ViewBindAccountItemBinding mBinding;

    /**
     * Inflating with a null parent ignores the layout root's own layout_ attributes. The root is
     * then added to this FrameLayout with addView's default params.
     */
    public BindAccountItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_bind_account_item, null, false);
        addView(mBinding.getRoot());
    }
    /**
     * The image resource becomes desIv's background rather than its source image, so it is
     * stretched to the view's bounds.
     */
    public BindAccountItemView item(String title,int imageRes) {
        mBinding.desTv.setText(title);
        mBinding.desIv.setBackgroundResource(imageRes);
        return this;
    }

    public BindAccountItemView setStateText(String title) {
        mBinding.tvBindState.setText(title);
        return this;
    }
    /**
     * color must be a color resource id, because it is resolved through getResources().getColor
     * before being applied.
     */
    public BindAccountItemView setStateTextColor(int color) {
        mBinding.tvBindState.setTextColor(getResources().getColor(color));
        return this;
    }
    /**
     * Only makes the divider visible; no method here hides it again.
     */
    public BindAccountItemView showBottomLine() {
        mBinding.bottomLine.setVisibility(VISIBLE);

        return this;
    }
    public String getText() {
        // Returns an empty string instead of null when the status view holds no text.
        return mBinding.tvBindState.getText()==null?"":mBinding.tvBindState.getText().toString();
    }

}
