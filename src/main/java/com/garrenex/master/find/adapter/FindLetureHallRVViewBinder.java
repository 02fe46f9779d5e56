/*
 * Renders one FindFamousListBean row as a nested two-column grid of album cards. Each holder
 * builds its GridLayoutManager, grid decoration and FindLetureHallItemAdapter once, and binding
 * only passes album_list to the adapter. That adapter picks left or right margins from position %
 * 2, so the span count of 2 here must stay in step with it.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FindAlbumBean;
import com.garrenex.master.find.bean.FindFamousListBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class FindLetureHallRVViewBinder extends ItemViewBinder<FindFamousListBean, FindLetureHallRVViewBinder.ViewHolder> {

    Context mContext ;

    public FindLetureHallRVViewBinder(Context context) {
        mContext = context ;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_find_teacher_rv, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FindFamousListBean item) {
        holder.setData(item.album_list);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        RecyclerView rvNav;
        FindLetureHallItemAdapter adapter ;

        public ViewHolder(View root) {
            super(root);
            rvNav = root.findViewById(R.id.rvNav);
            // The span count 2 must match the column argument given to RecyclerGridDecoration
            // below; changing only one misaligns the columns.
            GridLayoutManager layoutManager = new GridLayoutManager(root.getContext(), 2);
            rvNav.setLayoutManager(layoutManager);
            // The decoration gets zero for both spacing arguments and 2 as the column count.
            rvNav.addItemDecoration(new RecyclerGridDecoration(0,0,2));
            // With nested scrolling off, scroll gestures inside the grid are not dispatched as
            // nested scrolls to the outer list.
            rvNav.setNestedScrollingEnabled(false);
            adapter = new FindLetureHallItemAdapter(root.getContext());
            rvNav.setAdapter(adapter);
        }

        /**
         * Each bind swaps the whole grid's data; album_list goes to the adapter unchecked.
         */
        public void setData(List<FindAlbumBean> data){
            adapter.setDataList(data);
        }
    }
}
