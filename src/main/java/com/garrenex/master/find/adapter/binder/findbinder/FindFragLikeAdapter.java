/*
 * Binds FindFragCommonBean items to cards showing a cover, the album title, the item title and a
 * free badge. The left and right margins depend on the item's place in the list. Taps use the same
 * JSON hand-off to ContentClickAction as the other find adapters.
 */
package com.garrenex.master.find.adapter.binder.findbinder;

import android.content.Context;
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

/**
 * @function 作用:FindFragment 猜你喜欢
 */
public class FindFragLikeAdapter extends BaseRecyclerAdapter {
    private final Context context;

    public FindFragLikeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_find_frag_like, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The first card gets 15 dp left and 10 dp right, the last gets 15 dp right only, and the
        // rest get 10 dp right. With one item, position 0 is also the last, but the first branch
        // wins, giving 15 dp left and 10 dp right. With three items, the right margins are 10, 10
        // and 15 dp.
        if (position == 0) { //第一位
            setViewMargin(viewHolder.rlRoot, dpToPx(15), 0, dpToPx(10), 0);
        } else if (position == getItemCount() - 1) { //最后一位
            setViewMargin(viewHolder.rlRoot, 0, 0, dpToPx(15), 0);
        } else {
            setViewMargin(viewHolder.rlRoot, 0, 0, dpToPx(10), 0);
        }

        FindFragCommonBean findFragCommonBean = (FindFragCommonBean) dataList.get(position);
        ImageUtil.imageLoad(context, findFragCommonBean.getSmallCover(), viewHolder.ivCover);
        viewHolder.tvTitle.setText(findFragCommonBean.getAlbumTitle());
        viewHolder.tvContent.setText(findFragCommonBean.getTitle());
        //是否免费
        viewHolder.ivFree.setVisibility(findFragCommonBean.isFree() ? View.VISIBLE : View.GONE);
        viewHolder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                ContentClickAction.clickAction(GsonUtils.init().obJtoJson(findFragCommonBean.getBody()),
                        GsonUtils.init().obJtoJson(findFragCommonBean));
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlRoot;
        public ImageView ivCover;
        public ImageView ivFree;
        public TextView tvTitle;
        public TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rlRoot = itemView.findViewById(R.id.rl_root);
            ivCover = itemView.findViewById(R.id.iv_img);
            ivFree = itemView.findViewById(R.id.iv_free);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * rlRoot must be the item's root view, because only then are its layout params
     * RecyclerView.LayoutParams and the cast succeeds.
     */
    private void setViewMargin(View view, int l, int t, int r, int b) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        lp.setMargins(l, t, r, b);
        view.setLayoutParams(lp);
    }

    /**
     * Converts dp to pixels through MeasureUtils using this adapter's context; all margins above
     * are given in dp through this helper.
     */
    private int dpToPx(int dp) {
        return MeasureUtils.init().dpToPx(context, dp);
    }
}
