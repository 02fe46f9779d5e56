/*
 * A text view that marks its selected state with a bottom compound drawable and its text colour.
 * It starts with the white underline drawable. showBottom(true) switches to the highlighted
 * drawable with red text, and showBottom(false) returns to the white drawable with white text.
 */
package com.garrenex.master.live.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.garrenex.master.live.R;

public class AnswerTextView extends AppCompatTextView {


    public AnswerTextView(Context context) {
        super(context);
        initView();
    }

    public AnswerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AnswerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        Drawable drawable = getResources().getDrawable(R.mipmap.answer_bottom_white);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size first; without this the drawable has empty bounds and does not show.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        this.setCompoundDrawables(null, null, null, drawable);
    }

    public void showBottom(boolean show) {
        if (show) {
            Drawable drawable = getResources().getDrawable(R.mipmap.answer_bottom_bg);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            this.setCompoundDrawables(null, null, null, drawable);
            this.setTextColor(getResources().getColor(R.color.tt_red));
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.answer_bottom_white);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            this.setCompoundDrawables(null, null, null, drawable);
            this.setTextColor(getResources().getColor(R.color.white));
        }
        // Forces a redraw once both the drawable and the text colour have changed.
        invalidate();
    }
}
