/*
 * Binds MusicPlayListBean rows for the play queue. The row whose music token equals the per-user
 * stored "lastPlayCourseToken" is coloured and shows a play or pause icon from the manager's
 * isPlaying state. The audition label appears only on audition items the user has not fully
 * bought. Because this state is read at bind time, callers refresh the highlight by notifying the
 * adapter. Taps go through an anti-double-click listener to the BinderItemClickListener, with the
 * bound position.
 */
package com.garrenex.master.play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.play.R;
import com.garrenex.master.play.bean.MusicPlayListBean;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;

public class CoursePlayListRecyAdapter extends BaseRecyclerAdapter {

    public CoursePlayListRecyAdapter(Context context) {
        super(context);
    }

    //    是否为试听列表
    private boolean isAudition = AppDbHelper.init().getBoolean(UserHelper.init().getUniqueIndication() + "isAuditionAlbumList", true);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_play_detail_course_list, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        MusicPlayListBean bean = (MusicPlayListBean) dataList.get(position);
        // A null entry returns before any view of the row is changed.
        if (bean == null) {
            return;
        }
        // Looked up again on every bind, so changes to the stored token show after the next
        // rebind.
        String lastMusicToken = AppDbHelper.init().getString(UserHelper.init().getUniqueIndication() + "lastPlayCourseToken");
        if (lastMusicToken.equals(bean.getMusic_token())) {
            itemHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.tt_colorful));
            itemHolder.ivPlay.setVisibility(View.VISIBLE);
            //播放的是暂停或播放
            if (PlayAudioAndVideoManager.init().isPlaying()) {
                itemHolder.ivPlay.setBackgroundResource(R.mipmap.album_icon_play);
            } else {
                itemHolder.ivPlay.setBackgroundResource(R.mipmap.album_icon_pause);
            }
        } else {
            itemHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.tt_33333));
            itemHolder.ivPlay.setVisibility(View.GONE);
        }
        // The label is hidden for fully bought items whatever their audition flag. Otherwise it
        // shows only when isAudition is true.
        if (bean.isAllBuy()) {
            itemHolder.tvLabel.setVisibility(View.GONE);
        } else {
            if (bean.isAudition()) {
                itemHolder.tvLabel.setVisibility(View.VISIBLE);
            } else {
                itemHolder.tvLabel.setVisibility(View.GONE);
            }
        }
        itemHolder.tvName.setText(bean.getMusic_name());
        itemHolder.tvTime.setText(bean.getMusic_size());

        // The position captured here is the one the click handler later looks up in the manager's
        // list.
        itemHolder.itemView.setOnClickListener(new OnAntiDoubleClickListener(){
            @Override
            public void onAntiDoubleClick(View v) {
                if (clickListener != null) {
                    clickListener.clickItem(position);
                }
            }
        });
    }

    /**
     * Null until a listener is set, and taps are ignored in the meantime.
     */
    private BinderItemClickListener clickListener;

    public void setBinderItemClickListener(BinderItemClickListener listener) {
        clickListener = listener;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPlay;
        TextView tvName, tvLabel, tvTime;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ivPlay = itemView.findViewById(R.id.ivPlay);
            tvName = itemView.findViewById(R.id.tvName);
            tvLabel = itemView.findViewById(R.id.tvLabel);
            tvTime = itemView.findViewById(R.id.tvTime);
        }
    }

    public interface BinderItemClickListener {
        void clickItem(int position);
    }
}
