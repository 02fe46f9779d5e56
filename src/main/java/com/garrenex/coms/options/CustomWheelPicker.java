/*
 * Shows up to three cascading NumberPicker columns in an AlertDialog and reports the chosen items.
 * show builds the pickers and binds column 0, and binding a column fires onItemChange for its
 * current item. A subclass that calls updateOptions there marks a column pending, and
 * fireItemChange binds it right after the callback returns, so filling cascades left to right.
 * onInitialized runs on a column's first bind and may call setCurrentItem; a per-column change
 * counter tells bindColumn whether that already fired onItemChange. Confirming passes the visible
 * columns' items to onOptionChange, and any other dismissal calls onDialogClosed.
 */
package com.garrenex.coms.options;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.garrenex.storage.beans.OptionsItem;

import java.util.Arrays;
import java.util.LinkedList;

/**
 * 多列滚轮选择框。第0列由setOptionList给出，后面的列在前一列选中项变化时(onItemChange)通过
 * updateOptions联动填充；每列首次填充后回调onInitialized以便设置默认项。
 */
public abstract class CustomWheelPicker {
    private static final int MAX_COLUMNS = 3;
    /**
     * Item lists per column, set before show or through updateOptions; when a column is bound with
     * a null or empty list, that column and every later one are hidden.
     */
    @SuppressWarnings("unchecked")
    private final LinkedList<OptionsItem>[] optionLists = new LinkedList[MAX_COLUMNS];
    private final NumberPicker[] pickers = new NumberPicker[MAX_COLUMNS];
    /**
     * Columns whose list changed during an onItemChange callback and that wait to be rebound once
     * it returns.
     */
    private final boolean[] pending = new boolean[MAX_COLUMNS];
    /**
     * Counts onItemChange firings per column; bindColumn compares it to see whether onInitialized
     * already changed the selection.
     */
    private final int[] changeCounts = new int[MAX_COLUMNS];
    private AlertDialog dialog;
    /**
     * Set by the positive button before dismissal, so the dismiss listener can tell confirm from
     * cancel.
     */
    private boolean isConfirmed;

    /**
     * 确认时回调各列选中项
     */
    public abstract void onOptionChange(LinkedList<OptionsItem> items);

    /**
     * 某列选中项变化
     */
    public abstract void onItemChange(int index, OptionsItem item);

    /**
     * 某列首次填充完成
     */
    public abstract void onInitialized(int index);

    /**
     * 未确认而关闭选择框
     */
    public abstract void onDialogClosed();

    public void setOptionList(int index, LinkedList<OptionsItem> list) {
        // Out-of-range indices are ignored.
        if (index >= 0 && index < MAX_COLUMNS) {
            optionLists[index] = list;
        }
    }

    /**
     * 更新某列选项；在onItemChange中调用时，待该回调结束后再填充
     */
    protected void updateOptions(int index, LinkedList<OptionsItem> list) {
        setOptionList(index, list);
        // Before show or after dismissal dialog is null, so only the stored list changes, to be
        // used at the next bind.
        if (dialog != null && index >= 0 && index < MAX_COLUMNS) {
            pending[index] = true;
        }
    }

    public void setCurrentItem(int index, int position) {
        NumberPicker picker = index >= 0 && index < MAX_COLUMNS ? pickers[index] : null;
        // Ignores calls before show and positions outside the bound range; with 5 items, position
        // 5 is dropped.
        if (picker == null || position < picker.getMinValue() || position > picker.getMaxValue()) {
            return;
        }
        // NumberPicker.setValue does not trigger the value-changed listener, so the change is
        // fired here, and only when the value differs.
        if (picker.getValue() != position) {
            picker.setValue(position);
            fireItemChange(index);
        }
    }

    /**
     * 回调选中项变化，再填充回调中更新过的列
     */
    private void fireItemChange(int index) {
        changeCounts[index]++;
        onItemChange(index, optionLists[index].get(pickers[index].getValue()));
        // Rebinding can fire more changes that mark further columns pending; each flag is cleared
        // before its bind, so each column is bound once per trigger.
        for (int i = 0; i < MAX_COLUMNS; i++) {
            if (pending[i]) {
                pending[i] = false;
                bindColumn(i);
            }
        }
    }

    public void show(Context context) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < MAX_COLUMNS; i++) {
            final int index = i;
            NumberPicker picker = new NumberPicker(context);
            // Keeps the picker's text field from taking focus, so values change only by scrolling.
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // No wrapping, so the wheel stops at the first and last items.
            picker.setWrapSelectorWheel(false);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> fireItemChange(index));
            // Columns start hidden; bindColumn shows each one that gets a non-empty list.
            picker.setVisibility(View.GONE);
            pickers[i] = picker;
            container.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        // Reset on each show, so an earlier confirmation or stale pending flags do not carry over.
        isConfirmed = false;
        Arrays.fill(pending, false);
        dialog = new AlertDialog.Builder(context)
                .setView(container)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    isConfirmed = true;
                    onOptionChange(getSelectedItems());
                })
                .create();
        // Runs on every dismissal, including after the positive button, which has already set
        // isConfirmed.
        dialog.setOnDismissListener(d -> {
            if (!isConfirmed) {
                onDialogClosed();
            }
            // With dialog cleared, later updateOptions calls only store lists.
            dialog = null;
        });
        dialog.show();
        // Bound after the dialog is shown; this starts the cascade into the later columns.
        bindColumn(0);
    }

    /**
     * 填充一列：保留原选中位置(超出范围则取最后一项)，首次填充时回调onInitialized，
     * 再以当前选中项回调onItemChange使后面的列联动
     */
    private void bindColumn(int index) {
        NumberPicker picker = pickers[index];
        LinkedList<OptionsItem> list = optionLists[index];
        // A missing list hides this column and all columns to its right, so a shorter cascade
        // drops trailing columns.
        if (picker == null || list == null || list.isEmpty()) {
            for (int i = index; i < MAX_COLUMNS; i++) {
                if (pickers[i] != null) {
                    pickers[i].setVisibility(View.GONE);
                }
            }
            return;
        }
        // Keeps the previous position when it still fits: position 7 in a new 3-item list becomes
        // 2. An unbound picker reads 0.
        int position = Math.min(picker.getValue(), list.size() - 1);
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getName();
        }
        // Displayed values are cleared before the range changes, so the old array never conflicts
        // with the new range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(position);
        picker.setVisibility(View.VISIBLE);
        // The tag marks a column bound at least once, so onInitialized runs only on its first
        // bind; getSelectedItems also requires it.
        boolean isFirst = picker.getTag() == null;
        picker.setTag(Boolean.TRUE);
        // Snapshot taken to see whether onInitialized moved the selection through setCurrentItem,
        // which fires onItemChange itself.
        int changes = changeCounts[index];
        if (isFirst) {
            onInitialized(index);
        }
        // onInitialized未改变选中项时，仍以当前项联动后面的列
        if (changes == changeCounts[index]) {
            fireItemChange(index);
        }
    }

    /**
     * Collects one item per bound, visible column, in column order; hidden trailing columns are
     * left out.
     */
    private LinkedList<OptionsItem> getSelectedItems() {
        LinkedList<OptionsItem> items = new LinkedList<>();
        for (int i = 0; i < MAX_COLUMNS; i++) {
            if (pickers[i] != null && pickers[i].getTag() != null && optionLists[i] != null
                    && pickers[i].getVisibility() == View.VISIBLE) {
                items.add(optionLists[i].get(pickers[i].getValue()));
            }
        }
        return items;
    }
}
