/*
 * Adapter for a tab strip whose items may be BookTabListBean or ToolsTabBean. It shows each tab's
 * name and highlights the tab at selectPosition with the bg_ff8820_fillet_30 background and white
 * text. Other tabs get the bg_f6f6f6_fillet_30 background and the tt_424345 text color. A click
 * records the new position and reports it to the SelectListener. The adapter never refreshes
 * itself, so highlights change only when it rebinds.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.BookTabListBean;
import com.garrenex.master.find.bean.databean.ToolsTabBean;
import com.garrenex.master.play.interfaces.SelectListener;

public class LearnClassicsTabAdapter extends BaseRecyclerAdapter {
    /**
     * This defaults to 0, so the first tab is highlighted until another value is set. A negative
     * value highlights no tab.
     */
    int selectPosition;
    Context mContext;
    SelectListener listener;

    public LearnClassicsTabAdapter(Context context,SelectListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_learn_classics_tab,parent,false);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHodler hodler = (ViewHodler) holder;
        Object bean = dataList.get(position);
        // Any element that is not a BookTabListBean is cast to ToolsTabBean, so the list must hold
        // only these two types.
        hodler.tvName.setText(bean instanceof BookTabListBean ? ((BookTabListBean) bean).getBook_tab_name() : ((ToolsTabBean) bean).getTab_name());
        // A negative selection takes the else branch and paints every tab unselected. A value past
        // the last index matches no position, so it also highlights nothing.
        if (selectPosition>=0) {
            if (selectPosition==position) {
                hodler.llContainer.setBackgroundResource(R.drawable.bg_ff8820_fillet_30);
                hodler.tvName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white));
            }else {
                hodler.llContainer.setBackgroundResource(R.drawable.bg_f6f6f6_fillet_30);
                hodler.tvName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.tt_424345));
            }
        }else {
            hodler.llContainer.setBackgroundResource(R.drawable.bg_f6f6f6_fillet_30);
            hodler.tvName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.tt_424345));
        }
        hodler.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time. Nothing here rebinds the views,
                // so the new highlight appears only after the adapter is refreshed.
                selectPosition = position;
                if (listener!=null) {
                    listener.onSelected(position);
                }
            }
        });
    }

    class ViewHodler extends RecyclerView.ViewHolder {
        LinearLayout llContainer;
        TextView tvName;
        public ViewHodler(View itemView) {
            super(itemView);
            llContainer=itemView.findViewById(R.id.llContainer);
            tvName=itemView.findViewById(R.id.tvName);
        }
    }

}
