/*
 * Binds account-detail rows to a RecyclerView. onCreateViewHolder inflates adapter_account_detail
 * and caches its three TextViews in AccountDetailHolder. onBindViewHolder reads the
 * AccountDetailBean at that position from the inherited dataList and fills in the title, amount
 * and time. The amount's text color depends on the order tag.
 */
package com.garrenex.master.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.bean.AccountDetailBean;

/**
 * Function:  账户明细页面
 */
public class MyAccountDetailAdapter extends BaseRecyclerAdapter {

    public MyAccountDetailAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_account_detail, parent, false);
        return new AccountDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Both casts assume dataList holds only AccountDetailBean items. They also assume the
        // holder came from onCreateViewHolder, which only returns AccountDetailHolder; any other
        // item type throws ClassCastException here.
        AccountDetailHolder myHolder = (AccountDetailHolder) holder;
        AccountDetailBean detailBean = (AccountDetailBean) dataList.get(position);
        myHolder.tv_name.setText(detailBean.getOrder_title());
        myHolder.tv_price.setText(detailBean.getOrder_amount());
        myHolder.tv_time.setText(detailBean.getOrder_time());
        // Only the exact tag "PLUS" gets tt_colorful, and a null or any other tag gets tt_33333.
        // Both branches set a color because a recycled holder would otherwise keep the previous
        // row's color.
        if ("PLUS".equals(detailBean.getOrder_tag())) {
            myHolder.tv_price.setTextColor(mContext.getResources().getColor(R.color.tt_colorful));
        } else {
            myHolder.tv_price.setTextColor(mContext.getResources().getColor(R.color.tt_33333));
        }
    }

    class AccountDetailHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_price;
        private TextView tv_time;

        public AccountDetailHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_price = view.findViewById(R.id.tv_price);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }
}
