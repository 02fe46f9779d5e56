/*
 * Builds a bottom-anchored dialog in code: a confirm text on top and a NumberPicker below that
 * shows the given strings as positions 0 to n-1. Tapping the confirm text passes the picker's
 * current position to the callback, then dismisses the dialog. setCurrentItem can move the
 * selection afterwards but ignores positions outside the picker's range.
 */
package com.garrenex.master.appcommon.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * 底部滚轮选择（如选年级），点"确定"回调选中的位置
 */
public class WheelViewNoLineDialog extends Dialog {
    private final NumberPicker picker;
    private final WheelViewDialogCallBack callBack;

    /**
     * currentItem为初始选中位置；model为1时点外部可关闭
     */
    public WheelViewNoLineDialog(Context context, int currentItem, int model, List<String> list,
                                 WheelViewDialogCallBack callBack) {
        super(context);
        this.callBack = callBack;
        // Any model value other than 1 keeps the dialog open on outside taps.
        setCanceledOnTouchOutside(model == 1);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setTextColor(0xFFFF8820);
        ok.setGravity(Gravity.END);
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        ok.setPadding(padding, padding, padding, padding);
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        picker = new NumberPicker(context);
        // Blocking descendant focus stops the picker's inner text field from taking focus, so the
        // value is changed by scrolling rather than typing.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        String[] values = list == null ? new String[0] : list.toArray(new String[0]);
        // With a null or empty list, the picker keeps its default range and values, and the
        // callback gets whatever getValue returns.
        if (values.length > 0) {
            picker.setDisplayedValues(values);
            picker.setMinValue(0);
            picker.setMaxValue(values.length - 1);
            // Clamps the initial position; with 6 entries, 9 becomes 5 and -1 becomes 0.
            picker.setValue(Math.max(0, Math.min(values.length - 1, currentItem)));
        }
        // Turns off wrapping so scrolling stops at the first and last entries instead of looping
        // around.
        picker.setWrapSelectorWheel(false);
        root.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ok.setOnClickListener(v -> {
            if (this.callBack != null) {
                this.callBack.clickPosition(picker.getValue());
            }
            dismiss();
        });
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // A transparent window background removes the default dialog frame. Together with
            // MATCH_PARENT width, the white content spans the bottom of the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setCurrentItem(int position) {
        // Out-of-range positions are ignored here, unlike the constructor, which clamps them.
        if (position >= picker.getMinValue() && position <= picker.getMaxValue()) {
            picker.setValue(position);
        }
    }

    public interface WheelViewDialogCallBack {
        void clickPosition(int position);
    }
}
