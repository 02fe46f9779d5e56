/*
 * Generic RecyclerView adapter for one item layout. It keeps its own copy of the data, inflates
 * layoutId for every row, routes row clicks to OnItemClickListener and leaves binding to the
 * abstract three-argument onBindViewHolder. NViewHolder caches findViewById results per id, and
 * replaceData is the only method here that loads data.
 */
package com.garrenex.master.appcommon.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的通用列表适配器：子类只写onBindViewHolder(holder, item, position)，
 * 点条目回调OnItemClickListener
 */
public abstract class NAdapter<T> extends RecyclerView.Adapter<NAdapter.NViewHolder> {
    protected Context mContext;
    private final int layoutId;
    private final OnItemClickListener listener;
    /**
     * Private list: replaceData copies the elements in, so later changes to the caller's list do
     * not reach the adapter until replaceData is called again.
     */
    private final List<T> dataList = new ArrayList<>();

    public NAdapter(Context context, int layoutId, OnItemClickListener listener) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.listener = listener;
    }

    /**
     * 换成新数据并刷新
     */
    public void replaceData(List<T> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        // Rebinds every row without item animations.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same layout.
        return new NViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NViewHolder holder, int position) {
        T item = dataList.get(position);
        // The listener reads the position at click time, so a row that has moved reports its
        // current index and item, and a row being removed (NO_POSITION) is ignored. An item bound
        // at 3, with two rows then inserted above it, reports 5.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, dataList.get(pos), pos);
            }
        });
        onBindViewHolder(holder, item, position);
    }

    public abstract void onBindViewHolder(NViewHolder holder, T item, int position);

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class NViewHolder extends RecyclerView.ViewHolder {
        /**
         * Per-holder cache keyed by view id. An id that is not found stores null, which reads as
         * not cached, so it is searched again on the next call.
         */
        private final SparseArray<View> views = new SparseArray<>();

        public NViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            // Unchecked cast: a wrong V only throws ClassCastException where the caller assigns
            // the result.
            return (V) view;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object item, int position);
    }
}
