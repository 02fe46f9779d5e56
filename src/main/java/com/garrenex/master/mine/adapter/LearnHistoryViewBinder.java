/*
 * Binds learning-history rows: course title, album, last study time formatted from a numeric
 * string, and a cover image, which is cropped through a URL query when class_id is 4. A debounced
 * tap opens the course player through PlayAPPHelper with the item's course, album and class ids. A
 * long press goes to the OnClickListener set through setOnClickListener. When no listener is set,
 * the long press is not consumed.
 */
package com.garrenex.master.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.utils.DateUtils;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.bean.LearnHistoryBean;
import com.garrenex.master.play.utils.PlayAPPHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.text.ParseException;

import me.drakeet.multitype.ItemViewBinder;

//绑定view和数据
public class LearnHistoryViewBinder extends ItemViewBinder<LearnHistoryBean,LearnHistoryViewBinder.ViewHolder> {
    /**
     * Context of the latest bound holder. The tap handler reads this shared field at tap time.
     */
    Context context;
    /**
     * Long-press receiver, null until it is set.
     */
    OnClickListener onClickListener;

    public LearnHistoryViewBinder.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(LearnHistoryViewBinder.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    //创建ViewHolder
    @NonNull
    @Override
    protected LearnHistoryViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_learn_history, parent, false);
        return new LearnHistoryViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final LearnHistoryViewBinder.ViewHolder holder, @NonNull final LearnHistoryBean item) {
        context = holder.itemView.getContext();
        holder.tvTitle.setText(item.getCourseTitle());
        holder.tvAlbum.setText("所属专辑："+item.getAlbumTitle());
        try {
            // lastTime must be a decimal number string; it is parsed to a long and formatted as
            // year-month-day hours:minutes:seconds. A ParseException is only printed, and the time
            // text then keeps its previous value.
            holder.tvTime.setText(String.format("上次学习：%s", DateUtils.init().longToString(Long.parseLong(item.getLastTime()), "yyyy-MM-dd HH:mm:ss")));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //标题占两行及以上时缩小专辑名称的上边距
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.tvAlbum.getLayoutParams();
        // Only the top margin changes: margin_04 for a title of two or more lines, margin_07
        // otherwise, with margin_07 below in both cases. Both branches set it, so a recycled row
        // does not keep the other case.
        if (holder.tvTitle.getLineCount() >=2){
            layoutParams.setMargins(0, TextViewUtils.init().getDpValue(context, R.dimen.margin_04),0,TextViewUtils.init().getDpValue(context, R.dimen.margin_07));
        }else {
            layoutParams.setMargins(0,TextViewUtils.init().getDpValue(context,R.dimen.margin_07),0,TextViewUtils.init().getDpValue(context,R.dimen.margin_07));
        }
        // Setting the params again makes the view apply the changed margins.
        holder.tvAlbum.setLayoutParams(layoutParams);

        //class_id为4时裁剪封面
        if(4 == item.getClass_id()){
            // The crop query is added to the small cover URL, so the image service returns a fixed
            // square region instead of the whole cover.
            String url = item.getSmallCover() + "?x-oss-process=image/crop,x_1076,y_0,w_713,h_713";
            ImageUtil.imageLoad(holder.itemView.getContext(), url, holder.ivCover);
        }
        else {
            ImageUtil.imageLoad(holder.itemView.getContext(), item.getSmallCover(), holder.ivCover);
        }

        holder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // Opens the player using the context field read at tap time, and passes 0 and an
                // empty string as the last two arguments.
                PlayAPPHelper.init().goToPlayDetailActivity(
                        context,
                        item.getCourseId(),
                        item.getAlbumId(),
                        item.getClass_id(),
                        0,
                        "");
            }
        });
        // When a listener is set, the long press is consumed, so releasing the finger does not run
        // the click listener and open the player.
        holder.itemView.setOnLongClickListener(v -> {if (onClickListener!=null){onClickListener.onLongClick(item);return true;}return false;});


    }


    //定义一个类来持有每个view的引用，用于优化加载view
    static class ViewHolder extends RecyclerView.ViewHolder {

        QMUIRadiusImageView ivCover;
        TextView tvTitle, tvAlbum,tvTime;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvAlbum = itemView.findViewById(R.id.tvAlbum);
            tvTime = itemView.findViewById(R.id.tvTime);
        }
    }

    public interface OnClickListener{
        /**
         * Called with the bound item when its row is long-pressed.
         */
        void onLongClick(LearnHistoryBean learnHistoryBean);
    }
}
