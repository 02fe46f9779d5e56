/*
 * Adapter for a course or ringtone list that renders rows from the base adapter's dataList.
 * dataType decides how each element is cast. The values passed to setItemSomeData decide whether
 * the label on a course row shows. Row taps are forwarded as positions to an optional
 * BinderItemClickListener. Call the setters before rows bind, because onBindViewHolder reads their
 * fields on every bind.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.find.R;
import com.garrenex.master.play.bean.AlbumCourseBean;
import com.garrenex.master.play.bean.MusicPlayListBean;

public class CourseListRecyAdapter extends BaseRecyclerAdapter {

    private boolean buy_status;//是否购买,(true:已购买，false:未购买)
    private String albumPrice;//课程价格
    private int dataType;//1：铃声，其余：课程
    /**
     * Null until setBinderItemClickListener is called; while it is null, tapping a row does
     * nothing.
     */
    private BinderItemClickListener clickListener;

    public CourseListRecyAdapter(Context context) {
        super(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_play_detail_course_list, viewGroup, false);
        return new ItemViewHolder(view);
    }

    /**
     * The default of 0 makes every row be cast to AlbumCourseBean. A list of MusicPlayListBean
     * therefore needs 1 set here before binding, or the cast fails.
     */
    public void setAdapterDataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        if (dataList != null) {
            // Shows marginView only under the last row. With 5 items, position 4 passes 4 >= 4 and
            // positions 0–3 hide it, which also resets recycled holders.
            if (position >= dataList.size() - 1) {
                viewHolder.marginView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.marginView.setVisibility(View.GONE);
            }
        }
        if (dataType == 1) {
            final MusicPlayListBean playListBean = (MusicPlayListBean) dataList.get(position);
            viewHolder.tvLabel.setVisibility(View.GONE);
            viewHolder.tvName.setText(playListBean.getMusic_name());
            viewHolder.tvTime.setText(playListBean.getMusic_size());
        } else {
            final AlbumCourseBean playListBean = (AlbumCourseBean) dataList.get(position);
            // The label shows only for a free course in an album not yet bought. With buy_status
            // false and a free course it shows; with buy_status true it is hidden.
            if (!buy_status && playListBean.isCourse_is_free()) {
                viewHolder.tvLabel.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvLabel.setVisibility(View.GONE);
            }
            // Overrides the result above: an exact "0.00" price hides the label whatever the
            // course state. "0", "0.0" or null do not match.
            if ("0.00".equals(albumPrice)) {
                viewHolder.tvLabel.setVisibility(View.GONE);
            }
            viewHolder.tvName.setText(playListBean.getCourse_title());
            viewHolder.tvTime.setText(playListBean.getCourse_time());
        }
        // position is captured at bind time and handed to the listener unchanged.
        viewHolder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                if (clickListener != null) {
                    clickListener.clickItem(position);
                }
            }
        });

    }

    /**
     * Sets the purchase flag and price that later binds read. Rows already on screen keep their
     * label until they are rebound.
     */
    public void setItemSomeData(boolean buy_status, String price) {
        this.buy_status = buy_status;
        this.albumPrice = price;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPlay;
        TextView tvName;
        TextView tvLabel;
        TextView tvTime;
        View marginView;

        public ItemViewHolder(View view) {
            super(view);
            ivPlay = view.findViewById(R.id.ivPlay);
            tvName = view.findViewById(R.id.tvName);
            tvLabel = view.findViewById(R.id.tvLabel);
            tvTime = view.findViewById(R.id.tvTime);
            marginView = view.findViewById(R.id.marginView);
        }
    }

    public interface BinderItemClickListener {
        void clickItem(int position);
    }

    public void setBinderItemClickListener(BinderItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
