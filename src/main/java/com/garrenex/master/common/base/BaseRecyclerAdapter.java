/*
 * Holds the item list for a RecyclerView and routes each item's click to one shared listener.
 * Subclasses create and fill the view holders, and the list is replaced or extended only through
 * setDataList and addDataList, each of which rebinds the whole list.
 */
package com.garrenex.master.common.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：数据在 dataList，setDataList 换数据并刷新。子类建 ViewHolder 并绑定。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected List<T> dataList = new ArrayList<>();

    /** 子类的条目点击回调 */
    public interface onItemClickListener {
        void clickItem(int position);
    }

    public BaseRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Null becomes an empty list. A non-null list is kept as it is, not copied, so later
     * addDataList calls append into the caller's own list.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        notifyDataSetChanged();
    }

    /** 追加一页数据并刷新（加载更多） */
    public void addDataList(List<T> list) {
        if (list != null) {
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /** 条目点击回调：setOnClickListener 设置，onBindViewHolder 把它接到条目根视图上 */
    protected onItemClickListener onItemClickListener;

    public void setOnClickListener(onItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * The position is read when the click happens, so it follows any inserts or removals made
     * after binding. Subclasses that override this method must call super, or clicks stop reaching
     * the listener.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.clickItem(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
}
