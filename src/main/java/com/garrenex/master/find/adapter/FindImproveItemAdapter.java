/*
 * Adapter that shows one album card per element of dataList. Each card loads a stretched cover and
 * a round teacher avatar and fills in the teacher, title and study-count texts. A spacer view
 * appears only before the first card. Tapping a card opens the album detail route with the album's
 * token.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.FlowerSideImageView;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FindAlbumBean;

public class FindImproveItemAdapter extends BaseRecyclerAdapter {

    Context mContext;
    /**
     * Resolved from margin_011 once, when the adapter is created.
     */
    int margin11;

    public FindImproveItemAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        margin11 = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_011);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_improve_list, parent, false);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHodler viewHolder = (ViewHodler) holder;
        final FindAlbumBean itemBean = (FindAlbumBean) dataList.get(position);
        // Only position 0 shows left_margin_tv. Every other position hides it, which also clears
        // it on a recycled holder that was once first.
        if (position == 0) {
            viewHolder.left_margin_tv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.left_margin_tv.setVisibility(View.GONE);
        }
        // FIT_XY stretches the cover to the view's bounds whatever the image's aspect ratio.
        viewHolder.ivCover.setScaleType(ImageView.ScaleType.FIT_XY);
        // The cover passes R.color.white as its fallback resource, and the avatar below passes
        // ic_avatar.
        ImageUtil.imageLoad(mContext, itemBean.getAlbum_large_cover(), viewHolder.ivCover, R.color.white);
        ImageUtil.imageLoadCircle(mContext, itemBean.getTeacher_avatar_url(), viewHolder.ivHead, R.mipmap.ic_avatar);
        viewHolder.tvName.setText(itemBean.getTeacher_name());
        viewHolder.tvLabel.setText(itemBean.getTeacher_intr());
        viewHolder.tvTitle.setText(itemBean.getAlbum_title());
        // The count is concatenated as is, so 3 reads "3人在学习".
        viewHolder.tvNum.setText(itemBean.getStudy_num() + "人在学习");
        viewHolder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // Opens album detail keyed by the bean's album_token.
                ARouter.getInstance().build("/find/album/detail").withString("album_token", itemBean.getAlbum_token()).navigation();
            }
        });

    }

    /**
     * Looks up the card's views once per inflated card.
     */
    class ViewHodler extends RecyclerView.ViewHolder {

        FlowerSideImageView ivCover;
        LinearLayout llBg;
        ImageView ivHead;
        ImageView ivPlay;
        TextView tvName;
        TextView tvLabel;
        TextView tvTitle;
        TextView tvNum;
        TextView left_margin_tv;

        public ViewHodler(View view) {
            super(view);
            ivCover = view.findViewById(R.id.ivCover);
            ivHead = view.findViewById(R.id.ivHead);
            ivPlay = view.findViewById(R.id.ivPlay);
            tvName = view.findViewById(R.id.tvName);
            tvLabel = view.findViewById(R.id.tvLabel);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvNum = view.findViewById(R.id.tvNum);
            left_margin_tv = view.findViewById(R.id.left_margin_tv);
        }

    }
}
