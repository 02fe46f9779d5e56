/*
 * Shows a list of text options inside a rounded panel and highlights at most one of them.
 * onBindViewHolder gives each row a background based on its place in the list, so the first row
 * carries the panel's rounded top and the last row its rounded bottom. It then styles the text as
 * selected or not by comparing the row's position with currentPosition. setCurrentPosition changes
 * that index and redraws every row.
 */
package com.garrenex.master.find.adapter.rlvadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.find.R;

public class ChineseVideoOptionRlvAdapter extends BaseRecyclerAdapter {
    /**
     * Index of the highlighted row. The starting value of -1 matches no position, so no row is
     * highlighted.
     */
    private int currentPosition = -1;

    public ChineseVideoOptionRlvAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chinese_video_option_rlv, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.textView.setText((String) dataList.get(position));
        //默认背景
        if (position == 0) {
            holder.default_rl.setBackground(TextViewUtils.init().setSelectorBackgroud(mContext, R.drawable.bg_fffbed_top_fillet_06, R.drawable.bg_ff8820_fillet_06));
            holder.default_root_rl.setBackgroundResource(R.drawable.bg_fffbed_top_fillet_06);
        } else if (position == dataList.size() - 1) {
            holder.default_root_rl.setBackgroundResource(R.drawable.bg_fffbed_bottom_fillet_06);
            holder.default_rl.setBackground(TextViewUtils.init().setSelectorBackgroud(mContext, R.drawable.bg_fffbed_bottom_fillet_06, R.drawable.bg_ff8820_fillet_06));
        } else {
            // Middle rows use the flat tt_FFFBED colour instead of a rounded drawable.
            holder.default_root_rl.setBackgroundColor(mContext.getResources().getColor(R.color.tt_FFFBED));
            holder.default_rl.setBackground(TextViewUtils.init().setSelectorBackgroud(mContext, R.color.tt_FFFBED, R.drawable.bg_ff8820_fillet_06));
        }
        //选中背景
        if (currentPosition == position) {
            holder.textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ff8820_fillet_06));
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.tt_white));
            holder.left_tv.setVisibility(View.VISIBLE);
        } else {
            holder.textView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.tt_33333));
            // INVISIBLE, rather than GONE, keeps left_tv's space in the layout on unselected rows.
            holder.left_tv.setVisibility(View.INVISIBLE);
        }
    }

    public void setCurrentPosition(int position) {
        // Selecting the row that is already selected returns without redrawing. Otherwise every
        // row is rebound, which clears the old highlight and draws the new one; passing -1 clears
        // the selection.
        if (currentPosition == position) {
            return;
        } else {
            currentPosition = position;
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView, left_tv;
        RelativeLayout default_rl, default_root_rl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_name);
            left_tv = itemView.findViewById(R.id.left_tv);
            default_rl = itemView.findViewById(R.id.default_rl);
            default_root_rl = itemView.findViewById(R.id.default_root_rl);
        }
    }
}
