/*
 * Binds SearchResultEntity rows for a MultiType list, showing the title, the study count and a
 * readable duration. Taps on the play area go to the ViewItemClick set through setListener, with
 * the holder's position looked up at click time.
 */
package com.garrenex.master.find.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.interfaces.ViewItemClick;
import com.garrenex.master.appcommon.utils.DateUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.SearchResultEntity;

import me.drakeet.multitype.ItemViewBinder;

public class SearchResultBinder extends ItemViewBinder<SearchResultEntity, SearchResultBinder.ViewHolder> {


    ViewItemClick listener;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_search_result, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SearchResultEntity entity) {
        // A null entity leaves the holder exactly as it was.
        if (entity == null) {
            return;
        }
        holder.tvTitle.setText(entity.getTitle());
         // %s formats the count through String.valueOf, so any numeric type prints without a cast
         // and null prints as "null".
         holder.tvPlayCount.setText(String.format("%s", entity.getActualStudyNum()));
        // Duration is cast to int before formatting. If getReadTime throws, the stack trace is
        // printed and tvTime keeps its earlier text.
        try {
            holder.tvTime.setText(DateUtils.init().getReadTime((int) entity.getDuration()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.rlPlay.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
               // getPosition asks the binder for the holder's current position, so the index stays
               // right after the list shifts. setListener must be called before any row is tapped.
               listener.onClick(getPosition(holder));
            }
        });
    }


    public void setListener(ViewItemClick listener) {
        this.listener = listener;
    }

    /**
     * Static, so the holder keeps no reference to the binder instance.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlPlay;
        TextView tvPlayCount;
        TextView tvTime;
        TextView tvTitle;
        TextView tvPlay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rlPlay = itemView.findViewById(R.id.rl_play);
            tvPlayCount = itemView.findViewById(R.id.tv_play_count);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPlay = itemView.findViewById(R.id.tv_play);
        }
    }
}
