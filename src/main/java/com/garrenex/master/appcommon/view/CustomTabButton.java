/*
 * Builds a tab button from an inflated icon-and-label layout and fills the icon, text and text
 * colour from the tab_drawable, tab_text and tab_color XML attributes when it is created.
 * Afterwards setChecked switches the label between two fixed colours and sets the icon's selected
 * state, so a selector drawable on the icon can show the checked look.
 */
package com.garrenex.master.appcommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrenex.master.appcommon.R;

/**
 * 自定义Button，主要用于tabHost;
 *
 */

public class CustomTabButton extends RelativeLayout {
    ImageView mIvTabDrawable;
    TextView mTvTabName;


    public CustomTabButton(Context context) {
        this(context, null);
    }

    public CustomTabButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain into this one, so inflation and attribute reading run once
     * per instance.
     */
    public CustomTabButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }



    private void initView(Context context, AttributeSet attrs) {

        // The children must be inflated and found before initAttrs runs, because initAttrs writes
        // straight into these two views.
        LayoutInflater.from(context).inflate(R.layout.view_bottom_tab_btn, this, true);

        mIvTabDrawable = (ImageView) findViewById(R.id.iv_tab_drawable);
        mTvTabName = (TextView) findViewById(R.id.tv_tab_name);

        initAttrs(context, attrs);
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTabButton);
        mIvTabDrawable.setImageDrawable(array.getDrawable(R.styleable.CustomTabButton_tab_drawable));
        mTvTabName.setText(array.getString(R.styleable.CustomTabButton_tab_text));
        // Without tab_color in XML, the label falls back to the black_degree_50 colour resource.
        mTvTabName.setTextColor(array.getColor(R.styleable.CustomTabButton_tab_color, getResources().getColor(R.color.black_degree_50)));
        array.recycle();
    }

    public void setChecked(boolean checked) {
        mTvTabName.setTextColor(checked ? getResources().getColor(R.color.tt_FD674F) : getResources().getColor(R.color.tt_999999));
        // Either branch replaces the colour read from tab_color, so after the first call the XML
        // colour no longer shows.
        mIvTabDrawable.setSelected(checked);
    }


}
