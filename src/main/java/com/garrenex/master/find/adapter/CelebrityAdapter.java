/*
 * Shows a grid of person cards, each with a video cover, avatar, course title, name and age read
 * from CelebrityBean.RowsDto rows. Even and odd positions get mirrored margins, so neighbouring
 * cards are split by an even gap. Tapping a card pauses any playing audio or video in the shared
 * player. It then routes to "/find/celerityVideo" with the row's id and video URL.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.common.view.RoundAngelImageView;
import com.garrenex.master.common.view.ScaleImageView;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.CelebrityBean;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;

public class CelebrityAdapter extends BaseRecyclerAdapter {
    private final Context context;

    public CelebrityAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_celerity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CelebrityBean.RowsDto bean = (CelebrityBean.RowsDto) dataList.get(position);
        // Even positions get 2dp on the right and odd positions 2dp on the left, so two
        // side-by-side cards are 4dp apart; every card gets 4dp below.
        if (position % 2 == 0) {
            setViewMargin(viewHolder.rlRoot, 0, 0,dpToPx(2),dpToPx(4));
        } else {
            setViewMargin(viewHolder.rlRoot, dpToPx(2), 0,0,dpToPx(4));
        }
        ImageUtil.imageLoadFillet(context, bean.getVideoCoverUrl(), dpToPx(3), viewHolder.ivCover);
        ImageUtil.imageLoad(context, bean.getPicUrl(), viewHolder.ivHead);
        viewHolder.tvTitle.setText(bean.getCourseTitle());
        viewHolder.tvName.setText(bean.getName());
        // Age is shown with the "岁" suffix, so an age of 7 displays as "7岁".
        viewHolder.tvAge.setText(String.format("%s岁", bean.getAge()));

        holder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Pausing first keeps the shared player from playing over the video screen that
                // opens next.
                if (PlayAudioAndVideoManager.init().isPlaying()) {
                    PlayAudioAndVideoManager.init().pause();
                }
                ARouter.getInstance().build("/find/celerityVideo")
                        .withString("id", String.valueOf(bean.getId()))
                        .withString("videoUrl", bean.getVideoUrl())
                        .navigation(context);
            }
        });
    }

    /**
     * Casts to RecyclerView.LayoutParams, so the view passed must be the item's root attached to
     * the RecyclerView.
     */
    private void setViewMargin(View view, int left, int top, int right, int bottom) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(left, top, right, bottom);
        view.setLayoutParams(layoutParams);
    }
    /**
     * Converts dp to pixels for this adapter's context through MeasureUtils.
     */
    private int dpToPx(int dp) {
        return MeasureUtils.init().dpToPx(context, dp);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlRoot;
        public ScaleImageView ivCover;
        public RoundAngelImageView ivHead;
        public TextView tvTitle;
        public TextView tvName;
        public TextView tvAge;

        public ViewHolder(View itemView) {
            super(itemView);
            rlRoot = itemView.findViewById(R.id.rl_root);
            ivCover = itemView.findViewById(R.id.siv_cover);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAge = itemView.findViewById(R.id.tv_age);
        }
    }
}
