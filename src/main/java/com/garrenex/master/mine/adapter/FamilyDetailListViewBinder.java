/*
 * Draws one message row of the family detail list from a MessageListBean. It writes the message
 * content, the grade and week joined by one space, and the message time into three cached text
 * views. The context is taken from the item view at each bind.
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
import com.garrenex.master.mine.bean.FamilyDetailBean;

import me.drakeet.multitype.ItemViewBinder;

public class FamilyDetailListViewBinder extends ItemViewBinder<FamilyDetailBean.MessageListBean, FamilyDetailListViewBinder.ViewHolder> {
    Context context;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_family_detail_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FamilyDetailBean.MessageListBean bean) {
        context = holder.itemView.getContext();

        holder.tvContent.setText(bean.getMessage_content());
        // String concatenation turns a null grade or week into the text "null". For example, grade
        // "A" and week "3" show as "A 3".
        holder.tvGrade.setText(bean.getMessage_grade() + " " + bean.getMessage_week());
        holder.tvTime.setText(bean.getMessage_time());
    }

    /**
     * Finds the three text views once for each inflated row, so each bind only sets their text.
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
