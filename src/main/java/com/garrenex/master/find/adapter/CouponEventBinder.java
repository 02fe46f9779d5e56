/*
 * Binds coupon event rows. Each row shows the discount (the first album's price minus the event
 * price), the album's cover, title and subtitle, and its original price with a line through it.
 * The receive button sends a logged-out user to login and a logged-in user to the coupon receive
 * screen, with the coupon id in both cases. getAlbumDtoList must not return null; an empty list
 * clears the amount, cover, title and subtitle.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.view.RoundAngelImageView;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.CouponEventBean;

import java.text.NumberFormat;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class CouponEventBinder extends ItemViewBinder<CouponEventBean.RowsDto, CouponEventBinder.CouponHolder> {

    public CouponEventBinder(Context context) {
        this.context = context;
    }

    /**
     * The constructor's context, used only to load the album cover.
     */
    private Context context;

    @NonNull
    @Override
    protected CouponHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_coupon_event, parent, false);
        return new CouponHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull CouponHolder holder, @NonNull final CouponEventBean.RowsDto coupon) {
        setTvAmountText(holder, coupon);

        // Holders are recycled, so the crossed-out price is hidden and the cover, title and
        // subtitle are cleared unless an album is present to fill them.
        holder.tvPrice.setVisibility(View.GONE);
        // The album list is used without a null check, so a null list throws NullPointerException
        // here and in setTvAmountText.
        if (!coupon.getAlbumDtoList().isEmpty()) {
            CouponEventBean.RowsDto.AlbumDtoListDto albumDtoListDto = coupon.getAlbumDtoList().get(0);
            ImageUtil.imageLoad(context, albumDtoListDto.getSmallCover(), holder.ivCover);
            holder.tvTitle.setText(albumDtoListDto.getTitle());
            holder.tvDesc.setText(albumDtoListDto.getSubTitle());
            holder.tvPrice.setText(String.format(" 原价：%s ", albumDtoListDto.getPrice()));

            // setFlags replaces every paint flag, including anti-aliasing, with strike-through
            // alone, which is why the next line turns anti-aliasing back on.
            holder.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            //去除锯齿
            holder.tvPrice.getPaint().setAntiAlias(true);
            holder.tvPrice.setVisibility(View.VISIBLE);
        } else {
            ImageUtil.imageLoad(context, null, holder.ivCover);
            holder.tvTitle.setText("");
            holder.tvDesc.setText("");
        }


        holder.ivReceive.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                boolean login = UserHelper.init().isLogin();
                // Both routes carry the same couponId extra, e.g. coupon id 7 is sent as "7".
                String path = !login ? "/login/loginselect" : "/find/couponReceive";
                ARouter.getInstance()
                        .build(path)
                        .withString("couponId", String.valueOf(coupon.getId()))
                        .navigation();
            }
        });

    }

    /**
     * Discount is the first album's price minus the event price, e.g. "99.00" - "95.50" = 3.5.
     * Both strings are parsed as doubles, and non-numeric text throws. With no album the amount
     * text is cleared.
     */
    private void setTvAmountText(@NonNull CouponHolder holder, CouponEventBean.RowsDto event) {
        // the amount is derived from the first album's price
        if (event.getAlbumDtoList().isEmpty()) {
            holder.tvAmount.setText("");
            return;
        }
        double amount =
                Double.parseDouble(event.getAlbumDtoList().get(0).getPrice()) -
                Double.parseDouble(event.getPrice());
        // The format always shows at least two decimals after a point, whatever the device's
        // locale, e.g. 3.5 becomes "3.50".
        NumberFormat format = NumberFormat.getInstance(Locale.US);
        format.setMinimumFractionDigits(2);
        String formatStr = format.format(amount);//3.50
        //如果是0，直接显示原来数字
        if (formatStr.contains(".00")) {
            //xx.00
            int newAmount = (int) Math.round(amount);
            holder.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f);
            holder.tvAmount.setText(String.valueOf(newAmount));
        } else {
            //如果是.xx0 格式，去掉0
            if (formatStr.endsWith("0")) {
                // Only two-decimal results can end in zero here, e.g. "3.50" becomes "3.5", while
                // "3.125" is kept as it is.
                formatStr = formatStr.substring(0, formatStr.length() - 1);
            }

            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
            // The span runs from the decimal point to the end, so in "3.5" the ".5" is drawn at
            // 60% of the size of the "3".
            int index = formatStr.indexOf(".");
            holder.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f);
            // An index above 2 means three or more characters before the point, e.g. "100.5" has
            // index 3, and commas count too, e.g. "1,234.5" has index 5.
            if (index > 2) {
                //当金额大于100时，需要改为26sp
                holder.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f);
            }
            SpannableString spannableString = new SpannableString(formatStr);
            spannableString.setSpan(sizeSpan, index, formatStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvAmount.setMovementMethod(LinkMovementMethod.getInstance());
            holder.tvAmount.setText(spannableString);
        }
    }

    /**
     * ivReceive is the receive button, bound to the iv_use id.
     */
    static class CouponHolder extends RecyclerView.ViewHolder {
        public TextView tvAmount;
        public TextView tvPrice;
        public TextView tvDesc;
        public TextView tvTitle;
        public ImageView ivReceive;
        public RoundAngelImageView ivCover;

        public CouponHolder(View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivReceive = itemView.findViewById(R.id.iv_use);
            ivCover = itemView.findViewById(R.id.iv_cover);
        }
    }
}
