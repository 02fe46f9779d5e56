/*
 * Builds a title bar by inflating a data-binding layout into itself, then offers chainable setters
 * and direct getters over the bound views. The back area's click listener is set once in the
 * constructor. It reads two fields only when the click happens: a SpecialLeftFinish callback wins
 * if set; otherwise leftFinish and an Activity context together decide whether the hosting
 * Activity is finished. Because both fields are read at click time, they can be changed at any
 * point after construction.
 */
package com.garrenex.master.appcommon.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.databinding.LeftTitleLayoutBinding;

/**
 * 页面标题栏：左边返回（默认关闭所在的Activity）、中间标题、右边图标或文字，可选一个搜索框。
 * set方法都返回自身，可以连着调。
 */
public class LeftTitleLayout extends RelativeLayout {
    /**
     * Every setter and getter goes through this binding, so it must exist before any of them run;
     * the constructor sets it first.
     */
    private LeftTitleLayoutBinding mBinding;
    private boolean leftFinish = true;
    private SpecialLeftFinish specialLeftFinish;

    public LeftTitleLayout(@NonNull Context context) {
        this(context, null);
    }

    public LeftTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated layout directly to this RelativeLayout (attachToRoot is true), so
        // the bound views become children of this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.left_title_layout, this, true);
        mBinding.leftLl.setOnClickListener(v -> {
            // Order matters here. A non-null callback replaces the default finish even when
            // leftFinish is true. Without a callback, a context that is not itself an Activity
            // (such as a ContextWrapper) makes the click do nothing.
            if (specialLeftFinish != null) {
                specialLeftFinish.leftFinish();
            } else if (leftFinish && getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public LeftTitleLayout setTitle(String title) {
        mBinding.titleTv.setText(title);
        return this;
    }

    /**
     * 颜色值（不是资源id）
     */
    public LeftTitleLayout setTitleTextColor(int color) {
        mBinding.titleTv.setTextColor(color);
        return this;
    }

    /**
     * false时点返回不关闭页面，由调用方自己处理
     */
    public LeftTitleLayout leftFinish(boolean leftFinish) {
        this.leftFinish = leftFinish;
        return this;
    }

    /**
     * 点返回时改为执行这个回调
     */
    public LeftTitleLayout setSpecialLeftFinish(SpecialLeftFinish specialLeftFinish) {
        this.specialLeftFinish = specialLeftFinish;
        return this;
    }

    public LeftTitleLayout setLeftImage(int resId) {
        mBinding.leftIv.setImageResource(resId);
        return this;
    }

    /**
     * 返回图标着色，参数是颜色资源id
     */
    public LeftTitleLayout setLeftColorFilter(int colorRes) {
        mBinding.leftIv.setColorFilter(ContextCompat.getColor(getContext(), colorRes), PorterDuff.Mode.SRC_IN);
        return this;
    }

    public LeftTitleLayout setRightImage(int resId) {
        mBinding.rightIv.setImageResource(resId);
        // The right icon becomes visible only once an image is set; nothing in this class hides it
        // again.
        mBinding.rightIv.setVisibility(VISIBLE);
        return this;
    }

    /**
     * 右边图标着色，参数是颜色资源id
     */
    public LeftTitleLayout setRightColorFilter(int colorRes) {
        mBinding.rightIv.setColorFilter(ContextCompat.getColor(getContext(), colorRes), PorterDuff.Mode.SRC_IN);
        return this;
    }

    /**
     * 右边图标的宽高，参数是尺寸资源id
     */
    public LeftTitleLayout setImageSize(int widthRes, int heightRes) {
        // The cast requires the right icon's parent to be a LinearLayout, otherwise a
        // ClassCastException is thrown. getDimensionPixelSize converts the dimension resources to
        // whole pixels.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.rightIv.getLayoutParams();
        params.width = getResources().getDimensionPixelSize(widthRes);
        params.height = getResources().getDimensionPixelSize(heightRes);
        // Setting the params back requests a new layout so the new size takes effect.
        mBinding.rightIv.setLayoutParams(params);
        return this;
    }

    public LeftTitleLayout setRightText(String text) {
        mBinding.rightTv.setText(text);
        // As with the right image, the right text shows only after text is set.
        mBinding.rightTv.setVisibility(VISIBLE);
        return this;
    }

    /**
     * 颜色值（不是资源id）
     */
    public LeftTitleLayout setRightTextColor(int color) {
        mBinding.rightTv.setTextColor(color);
        return this;
    }

    /**
     * These getters return the bound views themselves, so callers can change listeners, visibility
     * or styling beyond what the setters offer.
     */
    public LinearLayout getLeftLlLayout() {
        return mBinding.leftLl;
    }

    public TextView getTitleTextView() {
        return mBinding.titleTv;
    }

    public RelativeLayout getRightRl() {
        return mBinding.rightRl;
    }

    public ImageView getRightImageView() {
        return mBinding.rightIv;
    }

    public TextView getRightTextView() {
        return mBinding.rightTv;
    }

    /**
     * 标题位置的搜索框，默认隐藏
     */
    public LinearLayout getSearchView() {
        return mBinding.searchLl;
    }

    public interface SpecialLeftFinish {
        void leftFinish();
    }
}
