/*
 * Binds one message row from a MessageBean: date, title and content text, plus a rounded
 * background image shown only when its URL is not empty. A debounced tap on the detail area passes
 * the row position to the ViewItemClick set through setListener. It inflates the same item_msg
 * layout as MsgSonBinder but binds fewer of its views.
 */
package com.garrenex.master.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.interfaces.ViewItemClick;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.bean.MessageBean;

import me.drakeet.multitype.ItemViewBinder;

//绑定view和数据
public class MsgItemBinder extends ItemViewBinder<MessageBean,MsgItemBinder.ViewHolder> {
    //创建ViewHolder
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_msg, parent, false);
        return new ViewHolder(view);
    }
    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final MessageBean item) {
        // Each text is joined with an empty string, so a null value appears as "null" rather than
        // throwing.
        holder.tvTime.setText(""+item.getDate());
        holder.tvTitle.setText(""+item.getTitle());
        holder.tvDesc.setText(""+item.getContent());

        // Only the exact empty string hides the image, and the URL must not be null here. Both
        // branches set visibility, so a recycled row is reset either way.
        if (item.getBgUrl().equals("")){
            holder.ivBg.setVisibility(View.GONE);
        }else {
            holder.ivBg.setVisibility(View.VISIBLE);
            ImageUtil.imageLoadFillet(holder.itemView.getContext(),item.getBgUrl(),5,holder.ivBg);
        }
        holder.lnDetail.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // The position is taken from the holder when tapped, and only the detail area
                // reacts, not the whole row.
                listener.onClick(getPosition(holder));
            }
        });
    }


    //定义一个类来持有每个view的引用，用于优化加载view
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime,tvTitle,tvDesc;
        ImageView ivBg;
        LinearLayout lnDetail;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivBg = itemView.findViewById(R.id.iv_bg);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            lnDetail = itemView.findViewById(R.id.ln_detail);
        }
    }
    /**
     * Single receiver for all rows' taps, read at tap time.
     */
    ViewItemClick listener;
    public void setListener(ViewItemClick listener){
        this.listener = listener;
    }
}
