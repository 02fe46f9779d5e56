/*
 * Builds a bottom dialog in code: a bar with cancel and confirm labels sits above a single-column
 * NumberPicker whose index range matches the item list. The constructor wires both buttons.
 * setCyclic and setCurrentItem return the dialog, so they can be chained before showDialog, which
 * slides it up from the bottom. Confirm reports the picker's current index rather than its string,
 * then closes the dialog.
 */
package com.garrenex.master.common.tool.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garrenex.master.common.base.BaseDialog;

import java.util.List;

/**
 * 底部单列滚轮选择框：滚到一项后点“确定”，回调 clickPosition(下标) 并关闭。
 */
public class WheelViewDialog extends BaseDialog {

    public interface WheelViewDialogCallBack {
        void clickPosition(int position);
    }

    /**
     * Holds the selected index, which setCyclic and setCurrentItem adjust after construction.
     */
    private final NumberPicker picker;

    public WheelViewDialog(Context context, List<String> items, WheelViewDialogCallBack callBack) {
        super(context);
        // Padding is 16dp in pixels, e.g. 16 * 3.0 density = 48px, truncated by the int cast.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消", 0xFF999999, pad);
        TextView confirm = button(context, "确定", 0xFFFF8820, pad);
        bar.addView(cancel);
        // A zero-width view with weight 1 takes the remaining width, pushing cancel to the left
        // edge and confirm to the right.
        bar.addView(new android.view.View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        picker = new NumberPicker(context);
        // Blocking descendant focus stops the picker's inner text field from taking focus, so rows
        // cannot be typed into.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(0);
        // Indices run 0..size-1, one per item. An empty list still gives the range 0..0, because
        // max is never set below min.
        picker.setMaxValue(Math.max(0, items.size() - 1));
        // With no items the labels are cleared instead of passing an empty array.
        picker.setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
        picker.setWrapSelectorWheel(false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(picker, lp);
        setContentView(root);

        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            // An empty list has no real selection, so confirm only closes the dialog.
            if (callBack != null && !items.isEmpty()) {
                callBack.clickPosition(picker.getValue());
            }
            dismiss();
        });
    }

    private static TextView button(Context context, String text, int color, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /** 是否循环滚动 */
    public WheelViewDialog setCyclic(boolean cyclic) {
        picker.setWrapSelectorWheel(cyclic);
        return this;
    }

    public WheelViewDialog setCurrentItem(int position) {
        // An out-of-range position, such as 5 on a three-item list, is ignored and leaves the
        // current index unchanged.
        if (position >= picker.getMinValue() && position <= picker.getMaxValue()) {
            picker.setValue(position);
        }
        return this;
    }

    public void showDialog() {
        showAnimY(ANIM_BOTTOM);
    }
}
