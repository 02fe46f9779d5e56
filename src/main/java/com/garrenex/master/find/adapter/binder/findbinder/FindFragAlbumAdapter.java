/*
 * Binds FindFragAlbumBean items to album cards showing a cover, a coloured frame that cycles
 * through four images, a title, a subtitle, a learner count and a course total. albumType drives
 * both the unit of the total label and which ARouter route a tap opens with the album id. Type 1
 * opens the gamification map with key "id". Type 3 opens the column detail, and every other value
 * opens the album detail, both with key "album_token".
 */
package com.garrenex.master.find.adapter.binder.findbinder;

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
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.findfrag.FindFragAlbumBean;

/**
 * @function 作用:FindFragment Album
 */
public class FindFragAlbumAdapter extends BaseRecyclerAdapter {
    Context mContext;

    public FindFragAlbumAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.item_find_frag_album, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        FindFragAlbumBean findFragAlbumBean = (FindFragAlbumBean) dataList.get(position);
        // The frame colour comes from the holder's adapter position, not from the item, so colours
        // follow list order and shift when items move.
        setIvBg(viewHolder.ivCoverBox, viewHolder.getAdapterPosition());
        // The radius 6 is passed unconverted, whereas FindFragChildAdapter converts 6 dp to pixels
        // before the same call.
        ImageUtil.imageLoadFillet(mContext, findFragAlbumBean.getSmallCover(), 6, viewHolder.ivCover);
        viewHolder.tvTitle.setText(findFragAlbumBean.getTitle());
        viewHolder.tvContent.setText(findFragAlbumBean.getSubTitle());
        // %d requires getBuyNum to yield an integer type; a null or non-integer value makes
        // String.format throw.
        viewHolder.tvPlayNum.setText(String.format("%d人正在学习", findFragAlbumBean.getBuyNum()));
        // This is set for every type, and type 3 overwrites it just below with a different unit,
        // so these two steps must stay in this order.
        viewHolder.tvTotal.setText(String.format("%s集", findFragAlbumBean.getTotalCourse()));

        //显示类型：3'专栏'、1'闯关'、2'普通专辑
        if (findFragAlbumBean.getAlbumType() == 3) {
            viewHolder.tvTotal.setText(String.format("%s专辑", findFragAlbumBean.getTotalCourse()));
        }
        viewHolder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                if (findFragAlbumBean.getAlbumType() == 1) {
                    ARouter.getInstance()
                            .build("/gamification/clearanceMapAct")
                            .withString("id", String.valueOf(findFragAlbumBean.getId()))
                            .navigation();
                } else if (findFragAlbumBean.getAlbumType() == 3) {
                    ARouter.getInstance()
                            .build("/find/column/detail")
                            .withString("album_token", String.valueOf(findFragAlbumBean.getId()))
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/find/album/detail")
                            .withString("album_token", String.valueOf(findFragAlbumBean.getId()))
                            .navigation();
                }
            }
        });
    }

    /**
     * Picks one of four frame images by position modulo 4. For example, position 5 gives 5 % 4 =
     * 1, the blue one. RecyclerView.NO_POSITION (-1) gives -1 % 4 = -1, which falls to the final
     * pink branch.
     */
    private void setIvBg(ImageView ivCoverBox, int position) {
        int num = position % 4;
        if (num == 0) {
            ivCoverBox.setImageResource(R.mipmap.ic_ablum_page_green);
        } else if (num == 1) {
            ivCoverBox.setImageResource(R.mipmap.ic_ablum_page_blue);
        } else if (num == 2) {
            ivCoverBox.setImageResource(R.mipmap.ic_ablum_page_yellow);
        } else {
            ivCoverBox.setImageResource(R.mipmap.ic_ablum_page_pink);
        }
    }

    /**
     * Caches every view of item_find_frag_album once per holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivCover;
        ImageView ivCoverBox;
        TextView tvTitle;
        TextView tvContent;
        TextView tvTotal;
        TextView tvPlayNum;
        LinearLayout llRb;
        ImageView ivRb;
        TextView tvRb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            ivCoverBox = itemView.findViewById(R.id.iv_cover_box);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTotal = itemView.findViewById(R.id.tv_total);
            tvPlayNum = itemView.findViewById(R.id.tv_play_num);
            llRb = itemView.findViewById(R.id.ll_right_bottom);
            ivRb = itemView.findViewById(R.id.iv_rb);
            tvRb = itemView.findViewById(R.id.tv_rb);
        }
    }
}
