/*
 * Binds coupon rows into list items inflated from item_coupon_list. For each row, onBindViewHolder
 * first applies the look for the coupon's use status through setUsedStatus. It then fills the
 * title, the amount through setTvAmountText, a fixed "无门槛" description and the start-to-end
 * validity range. Only rows with status 0 get a click handler on the receive view, which opens one
 * of three routed screens chosen by coupon type, passing the row's relation id. The context given
 * to the constructor is used only to look up text colours.
 */
package com.garrenex.master.mine.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.entity.CouponsBean;
import com.garrenex.master.appcommon.utils.DateUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.mine.R;

import me.drakeet.multitype.ItemViewBinder;

public class CouponItemBinder extends ItemViewBinder<CouponsBean.RowsDto, CouponItemBinder.CouponHolder> {

    /**
     * Supplies resources for the colour lookups in setUsedStatus.
     */
    private Context context;

    public CouponItemBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected CouponHolder onCreateViewHolder(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
        return new CouponHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull CouponHolder holder, @NonNull CouponsBean.RowsDto rowsDto) {
        setUsedStatus(holder, rowsDto.getUseStatus());
        holder.tvTitle.setText(String.format("用于：%s", rowsDto.getAlbumTitle()));
        setTvAmountText(holder, rowsDto);
        holder.tvAmountDesc.setText("无门槛");
        // If formatting either timestamp throws, the exception is printed and the deadline view
        // keeps whatever text it already had.
        try {
            String startTime = DateUtils.init().longToString(rowsDto.getStartTime(), "yyyy.MM.dd");
            String endTime = DateUtils.init().longToString(rowsDto.getEndTime(), "yyyy.MM.dd");
            holder.tvDeadline.setText(String.format("%s至%s", startTime, endTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unused coupons are the only ones given a handler; for any other status setUsedStatus has
        // already hidden tvReceive.
        if (rowsDto.getUseStatus() == 0) {
            holder.tvReceive.setOnClickListener(new OnAntiDoubleClickListener() {
                @Override
                public void onAntiDoubleClick(View view) {
                    // Type 1 opens the map route with the relation id under "id". Type 3 opens
                    // column detail, and every other type opens album detail, both passing the
                    // relation id as "album_token".
                    if (rowsDto.getType() == 1) {
                        ARouter.getInstance()
                                .build("/gamification/clearanceMapAct")
                                .withString("id", rowsDto.getRelationId())
                                .navigation();
                    } else if (rowsDto.getType() == 3) {
                        ARouter.getInstance().build("/find/column/detail")
                                .withString("album_token", rowsDto.getRelationId())
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/find/album/detail")
                                .withString("album_token", rowsDto.getRelationId())
                                .navigation();
                    }
                }
            });
        }
    }

    /**
     * Writes the price string into tvAmount. "12.00" contains ".00", so it is parsed to 12.0, cast
     * to 12 and shown as "12" at size 32. "12.50" loses its trailing zero to become "12.5", and
     * its dot at index 2 drops the size to 26. "9.50" becomes "9.5", and with the dot at index 1
     * it stays at 32.
     */
    private void setTvAmountText(CouponHolder holder, CouponsBean.RowsDto rowsDto) {
        String price = rowsDto.getPrice();
        if (price.contains(".00")) {
            int wholePrice = (int) Double.parseDouble(price);
            holder.tvAmount.setTextSize(32);
            holder.tvAmount.setText(String.valueOf(wholePrice));
        } else {
            // Only one trailing zero is removed, so "3.50" becomes "3.5".
            if (price.endsWith("0")) {
                price = price.substring(0, price.length() - 1);
            }
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
            int startIndex = price.indexOf(".");
            holder.tvAmount.setTextSize(32);
            // An index above 1 means two or more integer digits, so the whole amount is drawn
            // smaller to fit.
            if (startIndex > 1) {
                holder.tvAmount.setTextSize(26);
            }
            SpannableString spannableString = new SpannableString(price);
            // The span runs from the dot to the end, so the decimal point and the fraction show at
            // half the size of the integer part.
            spannableString.setSpan(sizeSpan, startIndex, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvAmount.setMovementMethod(LinkMovementMethod.getInstance());
            holder.tvAmount.setText(spannableString);
        }
    }

    /**
     * Status 0 gets the unused background, orange text and a visible receive view. Status 1 gets
     * the used background, and any other value gets the expired background. Both non-zero cases
     * share the dark amount colour and the grey description, and they hide the receive view.
     */
    private void setUsedStatus(CouponHolder holder, int status) {
        if (status == 0) {
            holder.llItem.setBackgroundResource(R.drawable.ic_coupon_unused);
            holder.llItem.setPadding(0, 0, 0, 0);
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.tt_ffa22c));
            holder.tvYuan.setTextColor(context.getResources().getColor(R.color.tt_ffa22c));
            holder.tvAmountDesc.setTextColor(context.getResources().getColor(R.color.tt_ffa22c));
            holder.tvReceive.setVisibility(View.VISIBLE);
        } else {
            if (status == 1) {
                holder.llItem.setBackgroundResource(R.drawable.ic_coupon_used);
            } else {
                holder.llItem.setBackgroundResource(R.drawable.ic_coupon_expired);
            }
            holder.llItem.setPadding(0, 0, 0, 0);
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.tt_292A2E));
            holder.tvYuan.setTextColor(context.getResources().getColor(R.color.tt_292A2E));
            holder.tvAmountDesc.setTextColor(context.getResources().getColor(R.color.tt_B0B3BA));
            holder.tvReceive.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the item's views once per inflated row so that binding does not search the view
     * tree again.
     */
    static class CouponHolder extends RecyclerView.ViewHolder {
        public LinearLayout llItem;
        public TextView tvAmount, tvYuan, tvAmountDesc, tvTitle;
        private TextView tvDeadline;
        public TextView tvReceive;

        public CouponHolder(@NonNull View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.ll_item);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvYuan = itemView.findViewById(R.id.tv_yuan);
            tvAmountDesc = itemView.findViewById(R.id.tv_amount_desc);
            tvDeadline = itemView.findViewById(R.id.tv_deadline);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvReceive = itemView.findViewById(R.id.tv_receive);
        }
    }
}
