/*
 * Binds the header row of the hot essays section. The more label and the more arrow both open the
 * full essay list screen through the router. The bound EssayHotBean is not read; only click
 * listeners are set, and they are set again on every bind.
 */
package com.garrenex.master.find.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.EssayHotBean;

import me.drakeet.multitype.ItemViewBinder;

public class EssayHotViewBinder extends ItemViewBinder<EssayHotBean, EssayHotViewBinder.ViewHolder> {


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_essay_hot, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EssayHotBean item) {
        // Both views carry the same listener, so either tap target leads to the same route.
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/find/EssayAllAct").navigation();
            }
        });
        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/find/EssayAllAct").navigation();
            }
        });
    }

    /**
     * Holds the two tap targets from the item layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMore;
        ImageView ivMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvMore = itemView.findViewById(R.id.tvMore);
            ivMore = itemView.findViewById(R.id.ivMore);
        }
    }
}
