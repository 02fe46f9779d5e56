/*
 * Renders a HomeToolsListTempBean as a row that contains its own horizontal RecyclerView, backed
 * by a HomeToolsItemAdapter. The holder creates the layout manager and the inner adapter once per
 * inflated row. After that, each bind only passes the bean's list of FindCarouselItemBean to the
 * inner adapter, so a recycled row keeps its adapter and just swaps the data.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.FindCarouselItemBean;
import com.garrenex.master.find.bean.HomeToolsListTempBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class HomeToolsRVViewBinder extends ItemViewBinder<HomeToolsListTempBean, HomeToolsRVViewBinder.ViewHolder> {

    Context mContext;

    public HomeToolsRVViewBinder(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_tools_rv, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeToolsListTempBean item) {
        holder.setData(item.list);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvContainer;
        HomeToolsItemAdapter adapter;
        public ViewHolder(View view) {
            super(view);
            rvContainer = view.findViewById(R.id.rvContainer);
            // This keeps the inner list out of the outer list's nested scrolling.
            rvContainer.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvContainer.setLayoutManager(layoutManager);
            // The inner adapter is built with the row view's context rather than the binder's
            // mContext.
            adapter = new HomeToolsItemAdapter(view.getContext());
            rvContainer.setAdapter(adapter);
        }

        public void setData(List<FindCarouselItemBean> list) {
            adapter.setDataList(list);
        }
    }

}
