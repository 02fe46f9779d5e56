/*
 * Renders one FindStudyListTempBean row as a horizontal strip of ChineseInfoBean entries, inflated
 * from item_find_improve_nav. Each holder builds a horizontal LinearLayoutManager, a
 * RecyclerLinearDecoration spaced by margin_010 and a FindStudytemAdapter once. Every bind then
 * replaces that adapter's list with the bean's chinese_list.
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
import com.garrenex.master.find.bean.FindBean;
import com.garrenex.master.find.bean.FindStudyListTempBean;
import com.garrenex.master.play.interfaces.SelectListener;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class FindStudyRVViewBinder extends ItemViewBinder<FindStudyListTempBean, FindStudyRVViewBinder.ViewHolder> {

    SelectListener listener;
    Context mContext ;

    public FindStudyRVViewBinder(Context context) {
        mContext = context ;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_find_improve_nav, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FindStudyListTempBean item) {
        // chinese_list is the only field of the bean that this binder reads.
        holder.setData(item.chinese_list);
    }


    class ViewHolder extends RecyclerView.ViewHolder{

        RecyclerView rvNav;
        FindStudytemAdapter adapter;

        public ViewHolder(View root) {
            super(root);
            rvNav = root.findViewById(R.id.rvNav);
            LinearLayoutManager layoutManager = new LinearLayoutManager(root.getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvNav.setNestedScrollingEnabled(false);
            rvNav.setLayoutManager(layoutManager);
            // Unlike FindImproveRVViewBinder, this margin is passed as a positive value and
            // resolved from the root view's context, not from the binder's stored context.
            int margin= TextViewUtils.init().getDpValue(root.getContext(), R.dimen.margin_010);
            rvNav.addItemDecoration(new RecyclerLinearDecoration(margin,0));
            adapter = new FindStudytemAdapter(root.getContext());
            rvNav.setAdapter(adapter);
        }

        /**
         * Called on every bind; the list goes to the adapter unchecked, so null handling rests
         * with setDataList.
         */
        public void setData(List<FindBean.ChineseInfoBean> data){
            adapter.setDataList(data);
        }

    }
}
