/*
 * Lists tabs in a left-hand column, marks the tab whose id equals currTabId, and reports every tap
 * by position through an item-click listener. Selection styling is applied at bind time. On a tap
 * it is changed in place on the tapped holder and on checkHolder, the holder last styled as
 * selected, without notifying the adapter. setTabId only stores the id, so it takes effect on the
 * next bind.
 */
package com.garrenex.master.find.adapter.binder.classbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.classbean.PlayListClassBean;

public class PlaySongListTabLeftAdapter extends BaseRecyclerAdapter {
    private int currTabId;
    private final Context context;
    private onItemClickListener listener;
    /**
     * Holder currently painted as selected, kept so a tap can restore its plain style without a
     * full refresh; null until a selected item is bound or tapped.
     */
    private ViewHolder checkHolder;

    public PlaySongListTabLeftAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setTabId(int currTabId) {
        this.currTabId = currTabId;
    }

    public PlayListClassBean.SongSheetDto getItem(int position) {
        return (PlayListClassBean.SongSheetDto) dataList.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_song_list_tab_left, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final PlayListClassBean.SongSheetDto item = getItem(position);
        viewHolder.tvTitle.setText(item.getTitle());

        // Each branch sets the color, the background and the indicator visibility, so a recycled
        // holder shows only the state of its new item.
        if (currTabId == item.getId()) {
            viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.tt_ffa22c));
            viewHolder.llRoot.setBackgroundResource(R.color.tt_white);
            viewHolder.indicator.setVisibility(View.VISIBLE);
            checkHolder = viewHolder;
        } else {
            viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.tt_292A2E));
            viewHolder.llRoot.setBackgroundResource(R.color.color_f6f6f6);
            viewHolder.indicator.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Restyling happens only when a different tab is tapped; tapping the selected tab
                // leaves the styles alone but still fires the listener below.
                if (currTabId != item.getId()) {
                    currTabId = item.getId();
                    viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.tt_ffa22c));
                    viewHolder.llRoot.setBackgroundResource(R.color.tt_white);
                    viewHolder.indicator.setVisibility(View.VISIBLE);
                    if (checkHolder != null) {
                        checkHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.tt_292A2E));
                        checkHolder.llRoot.setBackgroundResource(R.color.color_f6f6f6);
                        checkHolder.indicator.setVisibility(View.GONE);
                    }
                    // The tapped holder becomes the one to reset on the next change of tab.
                    checkHolder = viewHolder;
                }

                if (listener != null) {
                    // Passes the position captured at bind time, not the id; callers can map it
                    // back to an item with getItem.
                    listener.clickItem(position);
                }
            }
        });

    }

    public void setItemClick(onItemClickListener listener) {
        this.listener = listener;
    }


    static public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public LinearLayout llRoot;
        public View indicator;

        public ViewHolder(View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.ll_root);
            indicator = itemView.findViewById(R.id.indicator);
            tvTitle = itemView.findViewById(R.id.tv_tab_name);
        }
    }
}
