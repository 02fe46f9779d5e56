/*
 * Renders one FindImproveListTempBean row of a multitype list as a horizontal RecyclerView of
 * albums. Each ViewHolder builds its horizontal LinearLayoutManager, decoration and
 * FindImproveItemAdapter once, when it is created. onBindViewHolder only hands the bean's
 * album_list to that adapter, so a recycled holder reuses its nested list instead of rebuilding
 * it.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.view.decoration.RecyclerLinearDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FindAlbumBean;
import com.garrenex.master.find.bean.FindImproveListTempBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class FindImproveRVViewBinder extends ItemViewBinder<FindImproveListTempBean, FindImproveRVViewBinder.ViewHolder> {

    /**
     * Used only to resolve the margin_04 dimension when a holder is built; the nested adapter gets
     * the root view's context instead.
     */
    Context mContext ;

    public FindImproveRVViewBinder(Context context) {
        mContext = context ;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_find_improve_rv, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FindImproveListTempBean item) {
        holder.setData(item.album_list);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        RecyclerView rvContainer;
        FindImproveItemAdapter adapter ;

        public ViewHolder(View root) {
            super(root);
            rvContainer =root.findViewById(R.id.rvContainer);
            LinearLayoutManager layoutManager = new LinearLayoutManager(root.getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvContainer.setNestedScrollingEnabled(false);
            rvContainer.setLayoutManager(layoutManager);
            // The dimension is negated before it reaches RecyclerLinearDecoration, so the
            // decoration receives a negative first argument rather than a positive gap.
            int margin = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_04);
            rvContainer.addItemDecoration(new RecyclerLinearDecoration(-margin,0));
            rvContainer.setNestedScrollingEnabled(false);
            adapter = new FindImproveItemAdapter(root.getContext());
            rvContainer.setAdapter(adapter);
        }

        /**
         * Replaces the nested adapter's list on every bind; album_list passes straight through
         * with no null or empty check here.
         */
        public void setData(List<FindAlbumBean> data){
            adapter.setDataList(data);
        }
    }
}
