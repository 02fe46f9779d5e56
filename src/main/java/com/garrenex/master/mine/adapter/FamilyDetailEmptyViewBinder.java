/*
 * Supplies the placeholder row for an EmptyBean in the family detail list, inflated from
 * item_family_detail_empty. Binding only records the item view's context. No text is set, so the
 * row shows the layout's own content.
 */
package com.garrenex.master.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.mine.R;
import com.garrenex.master.mine.bean.EmptyBean;

import me.drakeet.multitype.ItemViewBinder;

public class FamilyDetailEmptyViewBinder extends ItemViewBinder<EmptyBean, FamilyDetailEmptyViewBinder.ViewHolder> {
    Context context;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_family_detail_empty, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EmptyBean announce) {
        // Stores the context taken from the bound view; nothing else in this binder reads it.
        context = holder.itemView.getContext();
    }

    /**
     * Looks up three text views by id, but this binder never writes to them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent, tvGrade, tvTime;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvGrade = itemView.findViewById(R.id.tvGrade);
            tvTime = itemView.findViewById(R.id.tvTime);
        }
    }
}
