/*
 * Renders a HomeSpecialDataBean as a two-column grid of courses. Each ViewHolder sets up a grid
 * RecyclerView with a HomeSpecialItemAdapter in its constructor. onBindViewHolder passes the
 * bean's album list to setData, which hands it to that adapter. Cell binding and tap navigation
 * happen in HomeSpecialItemAdapter.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.HomeSpecialBean;
import com.garrenex.master.find.bean.HomeSpecialDataBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @PackageName: com.garrenex.master.find.adapter
 * @ClassName: HomeSpecialRVViewBinder
 * @Description: 专项能力提升课
 */
public class HomeSpecialRVViewBinder extends ItemViewBinder<HomeSpecialDataBean, HomeSpecialRVViewBinder.ViewHolder> {
    Context mContext;
    /**
     * Both margins are converted once, in the constructor, and every holder's grid decoration uses
     * them.
     */
    int margin16;
    int margin24;
    public HomeSpecialRVViewBinder(Context context) {
        this.mContext=context;
        margin16 = TextViewUtils.init().getDpValue(mContext,R.dimen.margin_016);
        margin24= TextViewUtils.init().getDpValue(mContext,R.dimen.margin_024);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_special_rv, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull HomeSpecialDataBean homeSpecialDataBean) {
        viewHolder.setData(homeSpecialDataBean.getAlbumList());
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        RecyclerView rvContainer;

        HomeSpecialItemAdapter adapter;

        public ViewHolder(View view) {
            super(view);
            rvContainer = view.findViewById(R.id.rvContainer);
            // The grid has two columns; the decoration below receives the same 2 as its third
            // argument.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            // With nested scrolling off, the grid sends no nested scroll events to the outer
            // scrolling parent.
            rvContainer.setNestedScrollingEnabled(false);
            rvContainer.setLayoutManager(gridLayoutManager);
            // The decoration is built from margin16, margin24 and the column count.
            rvContainer.addItemDecoration(new RecyclerGridDecoration(margin16,margin24,2));
            adapter = new HomeSpecialItemAdapter(view.getContext());
            rvContainer.setAdapter(adapter);
        }

        /**
         * Runs on every bind, replacing the grid adapter's list with the bean's album list through
         * setDataList.
         */
        public void setData(List<HomeSpecialBean> list) {
            adapter.setDataList(list);
        }
    }
}
