/*
 * Shows paid content in a two-column grid. Each card has a cover, a title, a formatted price and a
 * buyer count. Even and odd positions get mirrored margins to form the gap between columns. A tap
 * passes the item's body and the whole item as JSON to `ContentClickAction`. The price text trims
 * trailing zeros and draws the decimal part at half size.
 */
package com.garrenex.master.find.adapter.binder.findbinder;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.manager.ContentClickAction;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.findfrag.FindFragCommonBean;

/*
FindFragTtxxAdapter 付费内容适配器
 */
public class FindFragTtxxAdapter extends BaseRecyclerAdapter {
    /**
     * Used for inflating, image loading and dp conversion.
     */
    private final Context context;

    public FindFragTtxxAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_find_frag_ttxx, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Elements of `dataList` are assumed to be `FindFragCommonBean`.
        final FindFragCommonBean item = (FindFragCommonBean) dataList.get(position);

        //加载图片
        ImageUtil.imageLoad(context, item.getCover(), viewHolder.ivCover);

        viewHolder.tvTitle.setText(item.getTitle());

        //设置价格
        setTvPriceText(viewHolder.tvPrice, item.getPrice());

        // The buyer count is formatted with %s; for example, 12 shows as "12人购买".
        viewHolder.tvNum.setText(String.format("%s人购买", item.getBuyNum()));

        //偶数右
        if (position % 2 == 0) {
            // Even positions get 5dp right and odd positions 5dp left, which together make a 10dp
            // gap between columns. Every card gets 10dp below.
            setViewMargin(viewHolder.rlRoot, 0, 0, dpToPx(5), dpToPx(10));
        } else {
            setViewMargin(viewHolder.rlRoot, dpToPx(5), 0, 0, dpToPx(10));
        }

        holder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                ContentClickAction.clickAction(
                        GsonUtils.init().obJtoJson(item.getBody()),
                        GsonUtils.init().obJtoJson(item)
                );
            }
        });
    }

    /**
     * 设置价格
     */
    private void setTvPriceText(TextView price, String priceStr) {
        //去类型.00
        if (priceStr.contains(".00")) {
            // Drops the last three characters whenever ".00" appears; for example, "12.00" becomes
            // "12".
            priceStr = priceStr.substring(0, priceStr.length() - 3);
        } else if (priceStr.endsWith("0")) {
            // Otherwise one trailing zero is dropped; for example, "12.50" becomes "12.5".
            priceStr = priceStr.substring(0, priceStr.length() - 1);
        }

        // Scales the span's text to half the view's size.
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
        // Reset on every bind because a recycled view may still be at 18sp.
        price.setTextSize(24f);

        SpannableString spannableString = new SpannableString(priceStr);

        // For example, "12.5" has its dot at index 2, so ".5" is drawn at half size.
        if (priceStr.contains(".")) {
            int index = priceStr.indexOf(".");

            // Strings longer than 5 characters shrink to 18sp; for example, "123.5" stays at 24sp
            // but "1234.5" becomes 18sp.
            if (priceStr.length() > 5) {
                price.setTextSize(18f);
            }
            spannableString.setSpan(sizeSpan, index, priceStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        price.setMovementMethod(LinkMovementMethod.getInstance());
        price.setText(spannableString);
    }

    //设置margin
    private void setViewMargin(View view, int left, int top, int right, int bottom) {
        // The cast requires `rlRoot` to be the item's root view directly inside the RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(left, top, right, bottom);
        view.setLayoutParams(layoutParams);
    }

    //dp转px
    private int dpToPx(int dp) {
        return MeasureUtils.init().dpToPx(context, dp);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlRoot;
        public ImageView ivCover;
        public TextView tvTitle;
        public TextView tvPrice;
        public TextView tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            rlRoot = itemView.findViewById(R.id.rl_root);
            ivCover = itemView.findViewById(R.id.iv_img);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvNum = itemView.findViewById(R.id.tv_num);
        }
    }
}
