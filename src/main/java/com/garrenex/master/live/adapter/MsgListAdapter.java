/*
 * Abstract RecyclerView adapter for a message list. Subclasses create the ViewHolder for each
 * message type. Item count and binding both read the shared mItems list, so position p always
 * binds mItems.get(p) through holder.onBind.
 */
package com.garrenex.master.live.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.interfaces.IMessage;
import com.garrenex.master.live.adapter.msg.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表适配器：MsgListRecyclerView给它布局管理器并报告快速滑动，子类按消息类型建ViewHolder
 */
public abstract class MsgListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<ViewHolder<MESSAGE>> {
    /**
     * Single source for both getItemCount and onBindViewHolder. Code that changes it must notify
     * the adapter itself, because nothing here does.
     */
    protected final List<MESSAGE> mItems = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private boolean mScrolling;

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    public void setScrolling(boolean scrolling) {
        mScrolling = scrolling;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<MESSAGE> holder, int position) {
        // The position must be within mItems; a stale index after removing items throws
        // IndexOutOfBoundsException.
        holder.onBind(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
