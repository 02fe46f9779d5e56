/*
 * Shows an icon-font label with an optional badge in its top-right corner, as two stacked children
 * of this FrameLayout. The constructor reads the XML attributes, sets up the label through
 * bindingProperties and then places the badge through setMarkText. That order puts the label at
 * child index 0 and the badge at index 1, so the badge draws on top. Each child is first looked up
 * by id in this view's hierarchy, otherwise inflated, and then cached in a field. setMarkText
 * rebuilds both children's layout params on every call, while setMarkType and setMarkSize only
 * store values for the next setMarkText.
 */
package com.garrenex.logic.coms.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.garrenex.libsdk.utils.PixelUtils;
import com.garrenex.logic.coms.R;
import com.garrenex.logic.coms.widgets.icons.IconView;
import com.garrenex.logic.coms.widgets.icons.OnIconViewClickListener;

public class CornerMarkTextView extends FrameLayout {

    private OnIconViewClickListener onIconViewClickListener;
    private String text;
    private float textSize;
    private int textColor;

    private int markNumber;
    /**
     * Badge width and height in pixels, used only when markType is 1; the XML default is 4 pixels.
     */
    private int markSize;
    private int markType; // 0: 代表数字类型，1：代表小红点类型

    private IconView textView;

    private TextView numberView;

    public CornerMarkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CornerMarkTextView);
        text = array.getString(R.styleable.CornerMarkTextView_cmtv_text);
        // Defaults are 16sp converted to pixels and a dark text color; a markNumber of 0 means the
        // badge starts hidden.
        textSize = array.getDimension(R.styleable.CornerMarkTextView_cmtv_textSize, PixelUtils.sp2px(context, 16));
        textColor = array.getColor(R.styleable.CornerMarkTextView_cmtv_textColor, Color.parseColor("#041d29"));
        markNumber = array.getInt(R.styleable.CornerMarkTextView_cmtv_markNumber, 0);
        markType = array.getInt(R.styleable.CornerMarkTextView_cmtv_markType, 0);
        markSize = (int) array.getDimension(R.styleable.CornerMarkTextView_cmtv_markSize, 4);
        array.recycle();
        bindingProperties();
        setMarkText(markNumber);
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public void setMarkSize(int markSize){
        this.markSize = markSize;
    }

    /**
     * Uses a child with id text_icon_iv if one exists, such as one declared inside this view in
     * XML; otherwise it inflates cl_icon_view without a parent and inserts it as the first child.
     */
    private IconView getTextView() {
        if (null == textView) {
            View view = findViewById(R.id.text_icon_iv);
            if (null == view) {
                textView = (IconView) inflate(getContext(), R.layout.cl_icon_view, null);
                addView(textView, 0);
            } else {
                textView = (IconView) view;
            }
        }
        return textView;
    }

    private TextView getNumberView() {
        if (null == numberView) {
            View view = findViewById(R.id.number_tv);
            if (null == view) {
                numberView = (TextView) inflate(getContext(), R.layout.cl_number_mark_view, null);
                // Index 1 assumes the label is already a child, which holds because every caller
                // fetches the label first; with no children, inserting at index 1 would be out of
                // range.
                addView(numberView, 1);
            } else {
                numberView = (TextView) view;
            }
        }
        return numberView;
    }

    private void bindingProperties() {
        textView = getTextView();
        textView.setIconUcode(text);
        // The 4/5 here cancels the 5/4 applied inside setDimensionTextSize, apart from rounding,
        // so the default 16sp label comes out at 16sp.
        textView.setDimensionTextSize(textSize * 4f / 5);
        // A color of 0 (fully transparent) is skipped, which leaves the label's own color in
        // place.
        if (textColor != 0)
            textView.setTextColor(textColor);
        // Needed for clickable spans in the label to receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setMarkText(int markNumber) {
        LayoutParams layoutParams = new LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        textView = getTextView();
        numberView = getNumberView();
        // Zero or negative makes the badge invisible rather than gone, so it keeps its last layout
        // params, and the label is centered with no margins.
        if (markNumber <= 0) {
            numberView.setVisibility(View.INVISIBLE);
            layoutParams.gravity = Gravity.CENTER;
            textView.setLayoutParams(layoutParams);
            return;
        }
        // Example: 7 gives a 20x20dp badge with the text "7", while 120 gives 28x20dp with "99+".
        // For the dot type both sides become markSize and no text is set.
        int markWidth = markNumber <= 99 ? PixelUtils.dip2px(getContext(), 20) : PixelUtils.dip2px(getContext(), 28);
        int markHeight = PixelUtils.dip2px(getContext(), 20);
        markWidth = markType == 1 ? markSize : markWidth;
        markHeight = markType == 1 ? markSize : markHeight;
        LayoutParams markLayoutParams = new LayoutParams(markWidth, markHeight);
        markLayoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        numberView.setVisibility(View.VISIBLE);
        if(markType == 0)
            numberView.setText(markNumber <= 99 ? String.valueOf(markNumber) : "99+");
        numberView.setLayoutParams(markLayoutParams);
        // The label keeps FrameLayout's default top-left placement; these top and right margins
        // move it away from the corner where the badge sits, more so for the wider 99+ badge.
        if (markType == 1) {
            layoutParams.setMargins(0, PixelUtils.dip2px(getContext(), 3), PixelUtils.dip2px(getContext(), 3), 0);
        } else if (markNumber <= 99) {
            layoutParams.setMargins(0, PixelUtils.dip2px(getContext(), 12), PixelUtils.dip2px(getContext(), 10), 0);
        } else {
            layoutParams.setMargins(0, PixelUtils.dip2px(getContext(), 13), PixelUtils.dip2px(getContext(), 16), 0);
        }
        textView.setLayoutParams(layoutParams);
    }

    public void setText(String text) {
        textView = getTextView();
        // The stored listener is handed over here as well as when it is set.
        textView.setOnIconViewClickListener(onIconViewClickListener);
        textView.setIconUcode(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setTextSize(int size) {
        textView = getTextView();
        // Unlike the constructor's size, this is plain sp with no 4/5 scaling.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTextColor(@ColorInt int colorId) {
        textView = getTextView();
        textView.setTextColor(colorId);
    }

    public void setOnIconViewClickListener(OnIconViewClickListener onIconViewClickListener) {
        this.onIconViewClickListener = onIconViewClickListener;
        // Forwarded at once, which inflates the label if it does not exist yet.
        getTextView().setOnIconViewClickListener(onIconViewClickListener);
    }

}
