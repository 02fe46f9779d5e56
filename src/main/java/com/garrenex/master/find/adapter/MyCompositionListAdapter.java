/*
 * RecyclerView adapter that shows the user's compositions as fixed-size cover cards, each with a
 * review-status label, and opens a detail screen on tap. The constructor computes one card size
 * from the screen width and two margin dimensions. Every ItemViewHolder applies that size when it
 * is created, so recycled holders keep it. onBindViewHolder reads a CompositionDetailBean from the
 * inherited dataList, loads its first image with rounded corners, picks the label from the write
 * status, and wires the click to a route carrying the bean's token.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.CompositionDetailBean;

public class MyCompositionListAdapter extends BaseRecyclerAdapter {

    /**
     * Set once in the constructor and read by every ItemViewHolder, which as an inner class sees
     * these fields directly; changing them later does not resize holders that already exist.
     */
    int picWidth, picHeight;
    public MyCompositionListAdapter(Context context) {
        super(context);

        int mMarginR = TextViewUtils.init().getDpValue(mContext,R.dimen.margin_015);
        int mMarginH = TextViewUtils.init().getDpValue(mContext,R.dimen.margin_016);
        // Fits two cards per row. Example: a 1080 px screen with margin_015 = 30 and margin_016 =
        // 45 gives (1080 - 30 - 90) / 2 = 480.
        picWidth = (TDevice.getScreenWidth(mContext)-mMarginR- mMarginH *2)/2;
        // Height is a fixed multiple of width, truncated by the int cast: 480 * 1.2727273 = 610.9,
        // so the height is 610.
        picHeight = (int)((picWidth)*1.2727273f);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_composition_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base adapter's binding runs first, before the cast and the null check.
        super.onBindViewHolder(holder, position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        CompositionDetailBean bean =(CompositionDetailBean) dataList.get(position);
        // A null entry returns before any view is touched, so a recycled holder keeps the image,
        // label and click handler from its previous item.
        if (bean == null) {
            return;
        }
        // Only the first URL is used as the cover; an empty list throws IndexOutOfBoundsException,
        // and a null list throws NullPointerException.
        String imageUrl = bean.getWrite_url().get(0);
        // The corner radius is the dp value of margin_06, resolved again on every bind.
        ImageUtil.imageLoadFillet(mContext, imageUrl, TextViewUtils.init().getDpValue(mContext,R.dimen.margin_06), itemHolder.ivCover);

        // Only status 2 gets the finished-review text and background; every other value, including
        // unknown ones, falls to the in-progress pair.
        if (bean.getWrite_status() == 2) {
            itemHolder.tvMarking.setText("已点评");
            itemHolder.tvMarking.setBackgroundResource(R.drawable.bg_5fc27a_fillet_14);
        } else {
            itemHolder.tvMarking.setText("点评中...");
            itemHolder.tvMarking.setBackgroundResource(R.drawable.bg_f06048_fillet_14);
        }

        // The lambda captures this position's bean, so a rebind replaces the listener and the
        // token it sends.
        itemHolder.rlItem.setOnClickListener(view -> {
            ARouter.getInstance().build("/find/myCompositionDetail").withString("cmp_token", bean.getToken()).navigation();
        });
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlItem;
        private ImageView ivCover;
        private TextView tvMarking;

        public ItemViewHolder(View view) {
            super(view);
            rlItem = view.findViewById(R.id.rl_item);
            ivCover = view.findViewById(R.id.iv_cover);
            tvMarking = view.findViewById(R.id.tv_marking);

            // Both the card container and the cover image take the same picWidth by picHeight, so
            // the image fills the card exactly.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(picWidth,
                    picHeight);
            rlItem.setLayoutParams(params);
            RelativeLayout.LayoutParams picParams = new RelativeLayout.LayoutParams(picWidth,
                    picHeight);
            ivCover.setLayoutParams(picParams);
        }
    }
}
