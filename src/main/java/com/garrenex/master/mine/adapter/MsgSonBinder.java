/*
 * Binds one message of a category list from a MsgSonBean. It shows title, content, time, an
 * optional cover and an unread dot, plus a detail link shown only for messages that need a jump.
 * It reuses the item_msg layout and also binds the dot, the whole-row container and a spacer view.
 * A debounced tap on the row container passes its position to the ViewItemClick set through
 * setListener.
 */
package com.garrenex.master.mine.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.interfaces.ViewItemClick;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.bean.MsgSonBean;

import me.drakeet.multitype.ItemViewBinder;

//绑定view和数据
public class MsgSonBinder extends ItemViewBinder<MsgSonBean,MsgSonBinder.ViewHolder> {
    //创建ViewHolder
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_msg, parent, false);
        return new ViewHolder(view);
    }
    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder,
                                    @NonNull final MsgSonBean item) {
        holder.tvTitle.setText(item.getMessage_title());
        holder.tvDesc.setText(item.getMessage_content());
        holder.tvTime.setText(item.getMessage_time());

        // A null or empty cover URL hides the cover. The third loader argument is read from the
        // margin_05 dimension.
        if(!TextUtils.isEmpty(item.getMessage_cover_url())){
            holder.ivBg.setVisibility(View.VISIBLE);
            ImageUtil.imageLoadFillet(holder.itemView.getContext(),item.getMessage_cover_url(),
                    TextViewUtils.init().getDpValue(holder.itemView.getContext(),R.dimen.margin_05), holder.ivBg);
            // This GONE is overwritten by the jump block below, which sets the spacer on every
            // bind. For example, a message with a cover and need_jump true ends with the spacer
            // visible.
            holder.noImg.setVisibility(View.GONE);
        }else {
            holder.ivBg.setVisibility(View.GONE);
        }

        // Here status "1" shows the dot, and every other value, including "0", hides it. The
        // status must not be null, since equals is called on it.
        if (item.getMessage_status().equals("1")){//是否显示（蓝点）新消息
            holder.ivNewsStatus.setVisibility(View.VISIBLE);
        }else {
            holder.ivNewsStatus.setVisibility(View.GONE);
        }

        // need_jump alone decides whether the detail link and the spacer are shown.
        if (item.getMessage_need_jump()){
            holder.lnDetail.setVisibility(View.VISIBLE);
            holder.noImg.setVisibility(View.VISIBLE);
        }else {
            holder.lnDetail.setVisibility(View.GONE);
            holder.noImg.setVisibility(View.GONE);
        }

        // The tap target is the whole lnFather container, so rows without a detail link react to
        // taps as well.
        holder.lnFather.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                listener.onClick(getPosition(holder));
            }
        });
    }


    //定义一个类来持有每个view的引用，用于优化加载view
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime,tvTitle,tvDesc;
        ImageView ivBg,ivNewsStatus;
        LinearLayout lnDetail,lnFather;
        View noImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTitle = itemView.findViewById(R.id.tv_title);
            lnDetail = itemView.findViewById(R.id.ln_detail);
            lnFather = itemView.findViewById(R.id.ln_father);
            ivBg = itemView.findViewById(R.id.iv_bg);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            ivNewsStatus = itemView.findViewById(R.id.iv_news_status);
            noImg = itemView.findViewById(R.id.noImg);
        }
    }
    /**
     * Shared tap receiver, read at tap time.
     */
    ViewItemClick listener;
    public void setListener(ViewItemClick listener){
        this.listener = listener;
    }
    String type;
    public void setType(String type){
        this.type = type;
    }
}
