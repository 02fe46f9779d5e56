/*
 * Builds a bottom-sheet dialog in code, with a cancel/confirm bar above a row of equal-width
 * PickerView wheels. The caller supplies each column's items through setData and reacts to
 * OnSelectListener to swap the lists of lower columns. Confirm collects the selected item and
 * position of every wheel, passes them to OnOptionSelectListener, and dismisses the dialog. The
 * root layout always has the bar as child 0 and the wheels as child 1, which setDialogStyle relies
 * on.
 */
package com.garrenex.master.common.view.selectpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garrenex.master.common.base.BaseDialog;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部多列联动选择框（如省、市、区）。各列数据由调用方 setData 提供；某列选中项变化时回调
 * OnSelectListener(列, 位置)，调用方据此换下一列的数据。点“确定”回调 OnOptionSelectListener 并关闭。
 */
public class CurrOptionPicker {

    public interface OnOptionSelectListener {
        void onOptionSelect(CurrOptionPicker picker, OptionDataSet[] selectedOptions, int[] selectedPositions);
    }

    public interface OnSelectListener {
        void onSelect(int column, int position);
    }

    public static class Builder {
        private final Context context;
        /**
         * Number of wheel columns; one PickerView is created for each level.
         */
        private final int hierarchy;
        private final OnOptionSelectListener listener;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            this.context = context;
            this.hierarchy = hierarchy;
            this.listener = listener;
        }

        public CurrOptionPicker create() {
            return new CurrOptionPicker(context, hierarchy, listener);
        }
    }

    private final Context context;
    private final BaseDialog dialog;
    private final LinearLayout root;
    private final TextView cancelView;
    private final TextView confirmView;
    private final List<PickerView<OptionDataSet>> columns = new ArrayList<>();
    /**
     * Each wheel's listener reads this field at callback time, so it can be set after
     * construction.
     */
    private OnSelectListener selectListener;

    private CurrOptionPicker(Context context, int hierarchy, OnOptionSelectListener listener) {
        this.context = context;
        // 16dp in pixels, for example 48px at density 3.0, used as the padding on both buttons.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        cancelView = new TextView(context);
        cancelView.setText("取消");
        cancelView.setTextColor(0xFF999999);
        confirmView = new TextView(context);
        confirmView.setText("确定");
        confirmView.setTextColor(0xFF333333);
        for (TextView tv : new TextView[]{cancelView, confirmView}) {
            tv.setTextSize(16);
            tv.setPadding(pad, pad, pad, pad);
        }
        bar.addView(cancelView);
        // A zero-width spacer with weight 1 takes the remaining width, which pushes confirm to the
        // right edge.
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirmView);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < hierarchy; i++) {
            PickerView<OptionDataSet> picker = new PickerView<>(context);
            // A final copy of the loop index, so each wheel's listener reports its own column.
            final int column = i;
            picker.setOnSelectedListener((view, position) -> {
                if (selectListener != null) {
                    selectListener.onSelect(column, position);
                }
            });
            columns.add(picker);
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new BaseDialog(context);
        dialog.setContentView(root);
        cancelView.setOnClickListener(v -> dialog.dismiss());
        confirmView.setOnClickListener(v -> {
            if (listener != null) {
                // The arrays are sized by the number of columns, so a two-column picker yields two
                // entries even if three lists were set.
                OptionDataSet[] options = new OptionDataSet[columns.size()];
                int[] positions = new int[columns.size()];
                for (int i = 0; i < columns.size(); i++) {
                    options[i] = columns.get(i).getSelectedItem();
                    positions[i] = columns.get(i).getSelectedPosition();
                }
                listener.onOptionSelect(this, options, positions);
            }
            // The dialog closes whether or not a listener was given; cancel closes it without any
            // callback.
            dialog.dismiss();
        });
    }

    /**
     * 确定按钮文字颜色、取消按钮文字颜色、标题栏背景色（颜色资源，0 为默认）与整体背景（drawable 资源，0 为白色）。
     */
    public void setDialogStyle(int confirmColorRes, int cancelColorRes, int barColorRes, int backgroundRes) {
        if (confirmColorRes != 0) {
            confirmView.setTextColor(ContextCompat.getColor(context, confirmColorRes));
        }
        if (cancelColorRes != 0) {
            cancelView.setTextColor(ContextCompat.getColor(context, cancelColorRes));
        }
        if (barColorRes != 0) {
            // Child 0 of root is the button bar added in the constructor.
            root.getChildAt(0).setBackgroundColor(ContextCompat.getColor(context, barColorRes));
        }
        if (backgroundRes != 0) {
            root.setBackgroundResource(backgroundRes);
        }
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /** 各列的选项，按列的顺序 */
    @SafeVarargs
    public final void setData(List<? extends OptionDataSet>... data) {
        for (int i = 0; i < columns.size(); i++) {
            // Lists beyond the column count are ignored, and columns without a list get null.
            columns.get(i).setItems(i < data.length ? data[i] : null);
        }
    }

    /** 按 getValue() 选中各列的项；找不到时选第一项 */
    public void setSelectedWithValues(String... values) {
        for (int i = 0; i < columns.size(); i++) {
            PickerView<OptionDataSet> picker = columns.get(i);
            int position = 0;
            List<OptionDataSet> items = picker.getItems();
            // The loop stops at the first item whose getValue() equals the wanted value. For
            // example, value "B" among items A, C, B selects index 2. A null value, missing items
            // or too few values leave position 0.
            for (int j = 0; values != null && items != null && i < values.length && j < items.size(); j++) {
                if (values[i] != null && values[i].equals(items.get(j).getValue())) {
                    position = j;
                    break;
                }
            }
            picker.setSelectedPosition(position);
        }
    }

    public void show() {
        dialog.showAnimY(BaseDialog.ANIM_BOTTOM);
    }
}
