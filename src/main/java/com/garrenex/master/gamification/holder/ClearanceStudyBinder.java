/*
 * Binds one lesson entry of a level: a preview, audio or video course. It shows the entry's cover
 * inside a ring that cycles by position, plus its title, subtitle, formatted duration, a type
 * label and a done icon. A click opens the task list route for the entry's section.
 */
package com.garrenex.master.gamification.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.view.RoundAngelImageView;
import com.garrenex.master.gamification.R;
import com.garrenex.master.gamification.bean.BarrierItemBean;
import com.garrenex.master.play.utils.PlayFileUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 关卡-音频、视频、预告
 */
public class ClearanceStudyBinder extends ItemViewBinder<BarrierItemBean, ClearanceStudyBinder.ViewHolder> {

    private Context  context;

    public ClearanceStudyBinder(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_clearance_study, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BarrierItemBean item) {
        ImageUtil.imageLoad(context, item.getSmallCover(), holder.ivCover);
        setImageRing(holder);
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getSubTitle());
        holder.tvTime.setText(PlayFileUtils.init().formatTime(item.getDuration() * 1000));
        // courseType 0 is labelled preview and 1 audio; any other value, including unexpected
        // ones, is labelled video.
        if(item.getCourseType() == 0){
            holder.tvLabel.setText("预告");
        }else if(item.getCourseType() == 1){
            holder.tvLabel.setText("音频");
        }else{
            holder.tvLabel.setText("视频");
        }
        // Only studyStatus 1 shows the done icon. Visibility is set in both cases, so a recycled
        // view does not keep the icon from an earlier row.
        holder.ivStudyOk.setVisibility(item.getStudyStatus() == 1 ? View.VISIBLE:View.GONE);
        // Opens the task list for the row's section, passing sectionId as a string.
        holder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                ARouter.getInstance()
                        .build("/gamification/clearanceTaskListAct")
                        .withString("sectionId", String.valueOf(item.getSectionId()))
                        .navigation(context);
            }
        });
    }

    private void setImageRing(ViewHolder holder){
        // Rings cycle through three images by adapter position, so position 4 gives
        // iv_study_ring_2. If the position is RecyclerView.NO_POSITION, -1 % 3 is -1 in Java, so
        // no case matches and the previous ring stays.
        switch (holder.getAdapterPosition()%3){
            case 0:
                holder.ivCoverBg.setImageResource(R.mipmap.iv_study_ring_1);
                break;
            case 1:
                holder.ivCoverBg.setImageResource(R.mipmap.iv_study_ring_2);
                break;
            case 2:
                holder.ivCoverBg.setImageResource(R.mipmap.iv_study_ring_3);
                break;
        }
    }

    /**
     * ivStudyOk is bound to the iv_clearance_icon view, and the layout must contain all seven ids
     * or findViewById leaves the matching field null.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundAngelImageView ivCover;
        ImageView ivCoverBg;
        ImageView ivStudyOk;
        TextView tvTitle;
        TextView tvContent;
        TextView tvTime;
        TextView tvLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = (RoundAngelImageView) itemView.findViewById(R.id.iv_cover);
            ivCoverBg = itemView.findViewById(R.id.iv_cover_bg);
            ivStudyOk = itemView.findViewById(R.id.iv_clearance_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvLabel = itemView.findViewById(R.id.tv_type);
        }
    }

}
