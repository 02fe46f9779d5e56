/*
 * Binds the message-category rows of a message page. Each MsgEntity.DataBean supplies a category
 * name, a class_id that picks the icon, and a highlight flag that shows the unread dot. A
 * debounced tap first passes the row position to the ViewItemClick set through setListener. It
 * then sends a tracking event named after the category through postDataStatistics, and only three
 * category names map to a tracking label.
 */
package com.garrenex.master.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.interfaces.ViewItemClick;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.bean.MsgEntity;

import me.drakeet.multitype.ItemViewBinder;

//绑定view和数据
public class MsgBinder extends ItemViewBinder<MsgEntity.DataBean,MsgBinder.ViewHolder> {
    //创建ViewHolder
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_msg_father, parent, false);
        return new ViewHolder(view);
    }


    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final MsgEntity.DataBean item) {
        // Joining with an empty string shows a null name as the text "null" instead of failing.
        holder.tvTitle.setText(""+item.getClass_name());
        // Only the ids "1", "2" and "3" set an icon. Any other id leaves the icon this recycled
        // holder already had.
        switch (item.getClass_id()) {
            case "1":
                holder.ivIcon.setImageResource(R.mipmap.ic_msg_3);
                break;
            case "2":
                holder.ivIcon.setImageResource(R.mipmap.ic_msg_4);
                break;
            case "3":
                holder.ivIcon.setImageResource(R.mipmap.ic_msg_1);
                break;
        }
        // Both branches show the dot exactly when class_highlight is true.
        if (item.getClass_id().equals("1")){
            AppDbHelper.init().getString("freshNews");
            if (item.isClass_highlight()){//有（小蓝点）新消息
                holder.ivNewsStatus.setVisibility(View.VISIBLE);
            }else{
                holder.ivNewsStatus.setVisibility(View.GONE);
            }
        }else {
            if (item.isClass_highlight()){//有（小蓝点）新消息
                holder.ivNewsStatus.setVisibility(View.VISIBLE);
            }else{
                holder.ivNewsStatus.setVisibility(View.GONE);
            }
        }
        holder.rlNews.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // The listener is called before tracking, and the position is read from the holder
                // at tap time.
                listener.onClick(getPosition(holder));
                postDataStatistics(item.getClass_name(),holder.rlNews.getContext());
            }
        });

    }


    //定义一个类来持有每个view的引用，用于优化加载view
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle,tvDesc,tvTime;
        RelativeLayout rlNews;
        ImageView ivIcon,ivNewsStatus;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);//消息标题
            rlNews  = itemView.findViewById(R.id.rl_news);
            ivIcon  = itemView.findViewById(R.id.iv_icon);//消息小标
            ivNewsStatus  = itemView.findViewById(R.id.iv_news_status);//是否有（小蓝点）新消息
            tvDesc  = itemView.findViewById(R.id.tv_desc);//消息描述
            tvTime  = itemView.findViewById(R.id.tv_time);//消息时间
        }
    }

    /**
     * Shared tap receiver for all rows, read at tap time.
     */
    ViewItemClick listener;
    public void setListener(ViewItemClick listener){
        this.listener = listener;
    }
    //点击事件埋点方法
    private void postDataStatistics(String btnName, Context context){
        // The id stays empty for any name other than the three known categories, and an empty id
        // skips tracking.
        String id = "";
        // equals is called on the constant, so a null name simply matches nothing.
        if("新鲜事儿".equals(btnName)){
            id = "点击新鲜事儿";
        } else if("用户消息".equals(btnName)){
            id = "点击用户消息";
        }else if("课程消息".equals(btnName)){
            id = "点击课程消息";
        }
        if(!TextUtils.isEmpty(id)) {
            YiGuanMananger.init().initMap()
                    .btnClickTrack("我的消息", id)
                    .track(context, "btn_click");
        }
    }
}
