/*
 * Shows purchased courses as a vertical list of groups, where each row holds a group name header
 * and a nested vertical list of that group's items. Rows come from the inherited dataList as
 * AlreadyBuyCoursesBean entries. Each bind builds a fresh PurchasedCourseRecyItemAdapter from the
 * bean's class name and album list. A group with no items hides its header and clears the nested
 * list. The view holder sets up each nested list's layout manager and divider once, when it is
 * created.
 */
package com.garrenex.master.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.view.decoration.RecyclerLinearDecoration;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.bean.AlreadyBuyCoursesBean;

import java.util.List;

public class PurchasedCourseRecyAdapter extends BaseRecyclerAdapter {
    /**
     * Starts at -1, so no row counts as selected before setSelectedPosition is called.
     */
    private int currentPosition = -1;

    public PurchasedCourseRecyAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params and leaves adding the view to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_already_buy_courese, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * notifyDataSetChanged rebinds every visible row, not just the old and new selection, so each
     * call rebuilds every row's nested adapter.
     */
    public void setSelectedPosition(int position) {
        this.currentPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Assumes every dataList entry is an AlreadyBuyCoursesBean; any other type throws
        // ClassCastException here.
        AlreadyBuyCoursesBean bean = (AlreadyBuyCoursesBean) dataList.get(position);
        viewHolder.more_course_tv.setVisibility(View.GONE);
        List itemBeanList = bean.getAlbum_list();
        // A null list and an empty list are treated the same. Setting the nested adapter to null
        // stops a recycled holder from still showing the previous row's items.
        if (itemBeanList == null || itemBeanList.size() == 0) {
            viewHolder.course_type_tv.setVisibility(View.GONE);
            viewHolder.title_rl.setVisibility(View.GONE);
            viewHolder.course_rlv.setAdapter(null);

        } else {
            viewHolder.title_rl.setVisibility(View.VISIBLE);
            viewHolder.course_type_tv.setVisibility(View.VISIBLE);

            // A new nested adapter is made on every bind, so no item state carries over when a
            // holder is reused for another group.
            PurchasedCourseRecyItemAdapter itemAdapter = new PurchasedCourseRecyItemAdapter(mContext, bean.getClass_name());
            viewHolder.course_rlv.setAdapter(itemAdapter);

            viewHolder.course_type_tv.setText(bean.getClass_name());
            itemAdapter.setDataList(itemBeanList);

            viewHolder.more_course_tv.setVisibility(View.GONE);

            viewHolder.more_course_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.more_course_tv.setVisibility(View.GONE);
                    itemAdapter.setDataList(itemBeanList);
                }
            });
        }
    }

    /**
     * Not static, so it can read the outer adapter's mContext when building the nested layout
     * manager.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        RecyclerView course_rlv;
        TextView course_type_tv;
         TextView more_course_tv;
        RelativeLayout title_rl;

        public ItemViewHolder(View view) {
            super(view);
            this.course_rlv = view.findViewById(R.id.course_rlv);
            this.course_type_tv = view.findViewById(R.id.course_type_tv);
            this.more_course_tv = view.findViewById(R.id.more_course_tv);
            this.title_rl = view.findViewById(R.id.title_rl);

            // Set in the constructor, not in onBindViewHolder, so each nested list gets exactly
            // one layout manager and one decoration. Adding the decoration on every bind would
            // stack another divider each time a holder is recycled.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            course_rlv.setLayoutManager(layoutManager);
            //添加分割线
            course_rlv.addItemDecoration(new RecyclerLinearDecoration(-15, LinearLayoutManager.VERTICAL ));
        }
    }
}
