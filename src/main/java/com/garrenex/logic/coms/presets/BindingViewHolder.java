/*
 * ViewHolder that keeps an item's data binding, with the binding's root as itemView, plus a view
 * type.
 */
package com.garrenex.logic.coms.presets;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有列表项DataBinding的ViewHolder
 */
public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T binding;
    private int viewType;

    @SuppressWarnings("unchecked")
    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        // Unchecked cast: a mismatched T only fails later, where the result of getBinding is used
        // as T.
        this.binding = (T) binding;
    }

    public T getBinding() {
        return binding;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
