/*
 * Binds each hot-search word string to a row. Clicks report the item's adapter position to a
 * ViewItemClick listener set through setListener, and OnAntiDoubleClickListener filters out
 * repeated taps. Rows alternate by position: even positions show the line view and hide the stub,
 * and odd positions do the reverse. For example, positions 0 and 2 show the line, while 1 and 3
 * show the stub.
 */
package com.garrenex.master.find.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.interfaces.ViewItemClick;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.find.R;

import me.drakeet.multitype.ItemViewBinder;

public class HotWordBinder extends ItemViewBinder<String, HotWordBinder.ViewHolder> {

    ViewItemClick listener;
    @NonNull
    @Override
    protected HotWordBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_search_hot, parent, false);
        return new HotWordBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull HotWordBinder.ViewHolder holder, @NonNull String item) {
        holder.tvName.setText(item);
        holder.tvName.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // The position is looked up when the click happens, not when the row is bound. The
                // listener is called without a null check, so setListener must run before any row
                // can be clicked.
                listener.onClick(getPosition(holder));
            }
        });
        // Both views are set in each branch because holders are recycled. Setting only one of them
        // would leave the other in the state it had from a previous position.
        if (getPosition(holder)%2==0) {
            holder.viewStub.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.VISIBLE);
        }else {
            holder.viewStub.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvName;
        View viewLine;
        View viewStub;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_word);
            viewLine = itemView.findViewById(R.id.view_line);
            viewStub = itemView.findViewById(R.id.view_stub);
        }
    }

    public void setListener(ViewItemClick listener) {
        this.listener = listener;
    }
}
