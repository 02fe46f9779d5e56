/*
 * Renders recharge options as RecyclerView items and highlights one chosen option. The caller
 * records the choice through setSelectedPosition, which rebinds the whole list. onBindViewHolder
 * compares each position with currentPosition to pick the highlighted or plain background and text
 * colors. It also shrinks the last two characters of the option name and shows the option's
 * description.
 */
package com.garrenex.master.mine.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.bean.UserBalanceBean;

/**
 * Function:  充值item--名称 + 价格
 */
public class PayRecyAdapter extends BaseRecyclerAdapter {

    /**
     * Index of the highlighted item. The default -1 never equals a position, so nothing is
     * highlighted until setSelectedPosition is called.
     */
    private int currentPosition = -1;

    public PayRecyAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_account_pay_item, parent, false);
        return new PayViewHolder(view);

    }

    /**
     * Rebinds every item rather than only the old and new rows, so the previously highlighted row
     * is reset to the plain style by the else branch in onBindViewHolder.
     */
    public void setSelectedPosition(int position) {
        this.currentPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PayViewHolder payViewHolder = (PayViewHolder) holder;
        UserBalanceBean.AmountBean bean = (UserBalanceBean.AmountBean) dataList.get(position);

        if (currentPosition == position) {
            payViewHolder.item_rl.setBackgroundResource(R.drawable.bg_pink_fillet_06);
            payViewHolder.pay_unit_tv.setTextColor(mContext.getResources().getColor(R.color.tt_colorful));
            payViewHolder.pay_money_tv.setTextColor(mContext.getResources().getColor(R.color.tt_colorful));
        } else {
            payViewHolder.item_rl.setBackgroundResource(R.drawable.bg_f8_fillet_06);
            payViewHolder.pay_unit_tv.setTextColor(mContext.getResources().getColor(R.color.tt_33333));
            payViewHolder.pay_money_tv.setTextColor(mContext.getResources().getColor(R.color.tt_999999));
        }

        // 名称末尾两个字缩小显示
        String text_name = bean.getName();
        // Only names longer than two characters get the span, so the start index length - 2 is at
        // least 1. For example, a 5-character name gets the 0.7 relative size over indices 3 to 5,
        // its last two characters. Null, empty and short names are set unstyled.
        if (!TextUtils.isEmpty(text_name) && text_name.length() > 2) {
            SpannableString spannableString = new SpannableString(bean.getName());
            spannableString.setSpan(new RelativeSizeSpan(0.7f), text_name.length() - 2, text_name.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            payViewHolder.pay_unit_tv.setText(spannableString);
        } else {
            payViewHolder.pay_unit_tv.setText(bean.getName());
        }

        payViewHolder.pay_money_tv.setText(bean.getDescribe());

    }

    class PayViewHolder extends RecyclerView.ViewHolder {

        TextView pay_unit_tv;
        TextView pay_money_tv;
        RelativeLayout item_rl;

        public PayViewHolder(View view) {
            super(view);
            item_rl = view.findViewById(R.id.item_rl);
            pay_unit_tv = view.findViewById(R.id.pay_unit_tv);
            pay_money_tv = view.findViewById(R.id.pay_money_tv);
        }
    }
}
