/*
 * A row with left and right text views and a bottom divider, inflated into this FrameLayout and
 * bound to the annotated fields by ButterKnife. Chained setters set the two texts, their size and
 * colour, and the row height, and can hide the divider. Each setter returns this.
 */
package com.garrenex.master.appcommon.view.wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.pupil.R;

public class InfoFirstView extends FrameLayout{

    private Context mContext;

    @BindView(R.id.item_ll)
    LinearLayout itemLl;

    @BindView(R.id.tv_left)
    TextView tvLeft;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView((R.id.bottom_line))
    View bottomLine;

    public InfoFirstView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(com.garrenex.master.appcommon.R.layout.info_first_view_layout, this);
        // The @BindView fields stay null until this bind call, so the setters work only after
        // construction has finished.
        ButterKnife.bind(this, view);
    }

    public InfoFirstView setData(String leftStr, String rightStr) {
        tvLeft.setText(leftStr);
        tvRight.setText(rightStr);
        return this;
    }

    public InfoFirstView initLeft(int textSizeDimen, int textColor) {
        // The size goes through TextViewUtils.setTextViewTextSize, and textColor is a colour
        // resource ID.
        TextViewUtils.init().setTextViewTextSize(mContext, tvLeft, textSizeDimen);
        tvLeft.setTextColor(mContext.getResources().getColor(textColor));
        return this;
    }

    public InfoFirstView hindBottomLine() {
        // GONE removes the divider from the layout, so it takes up no space.
        bottomLine.setVisibility(GONE);
        return this;
    }


    public InfoFirstView initRight(int textSizeDimen, int textColor) {
        TextViewUtils.init().setTextViewTextSize(mContext, tvRight, textSizeDimen);
        tvRight.setTextColor(mContext.getResources().getColor(textColor));
        return this;
    }

    public InfoFirstView initItemHeight(int height) {
        // The cast requires item_ll to sit directly inside a LinearLayout in the inflated layout;
        // otherwise it throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemLl.getLayoutParams();
        // The height is converted through getDpValue before it is applied.
        layoutParams.height = TextViewUtils.init().getDpValue(mContext, height);
        itemLl.setLayoutParams(layoutParams);
        return this;
    }
}
