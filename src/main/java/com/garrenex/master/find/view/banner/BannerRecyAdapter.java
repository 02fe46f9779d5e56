/*
 * RecyclerView adapter for carousel items, where each row shows either a video container or an
 * image. setBannerData replaces the list and refreshes all rows. onBindViewHolder picks the item
 * by position modulo the list size: for flag 1 it shows the video container, and otherwise it
 * loads the url into the image and routes clicks to the listener. Each holder sizes its VideoView
 * to the screen-width by margin_150 size computed in the adapter constructor.
 */
package com.garrenex.master.find.view.banner;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.FlowerSideImageView;
import com.garrenex.master.appcommon.view.lunbo.CarouseItemBean;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;

import java.util.List;

public class BannerRecyAdapter extends RecyclerView.Adapter<BannerRecyAdapter.ViewHolder> {

    private Context context;
    private List<CarouseItemBean> beanList;
    private ImgClickListener clickListener;
    private int videoHeight;
    private int videoWidth;


    /**
     * The context is cast to Activity to read the screen width, so any other Context type throws
     * ClassCastException here.
     */
    public BannerRecyAdapter(Context context) {
        this.context = context;
        videoHeight = TextViewUtils.init().getDpValue(context, R.dimen.margin_150);
        videoWidth = MeasureUtils.init().getPhoneScreenWidth((Activity) context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(com.garrenex.master.find.R.layout.carouse_layout, parent, false);
        return new ViewHolder(itemView);

    }

    /**
     * Null is accepted; getItemCount then returns 0 and binding returns early.
     */
    public void setBannerData(List<CarouseItemBean> list) {
        this.beanList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (beanList == null) {
            return;
        }
        // The modulo maps a position into the list, so with 3 items position 4 reads item 1; since
        // getItemCount returns the list size, positions normally stay below it.
        CarouseItemBean itemBean = beanList.get(position % beanList.size());
        // Flag 1 rows show only the video container; they load no image and get no click listener.
        if (itemBean.flag == 1) {
            viewHolder.rl_videoView.setVisibility(View.VISIBLE);
            viewHolder.imageView.setVisibility(View.GONE);
        } else {
            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.rl_videoView.setVisibility(View.GONE);
            ImageUtil.imageLoad(context, itemBean.url, viewHolder.imageView);
            // The lambda captures position at bind time, and position % size names the same item
            // that was bound above.
            viewHolder.imageView.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.clickPosition(position % beanList.size());
                }
            });
        }
    }


    public void setClickListener(ImgClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        if (beanList != null && beanList.size() > 0) {
            return beanList.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private FlowerSideImageView imageView;//图片
        private VideoView videoView;//视频
        private ImageView iv_open_volume;//静音按钮
        private ImageView iv_video_cover;//视频封面
        private RelativeLayout rl_videoView;//视频容器

        public ViewHolder(View view) {
            super(view);
            imageView = (FlowerSideImageView) view.findViewById(R.id.imageView);
            videoView = (VideoView) view.findViewById(R.id.videoView);
            iv_open_volume = (ImageView) view.findViewById(R.id.iv_open_volume);
            iv_video_cover = (ImageView) view.findViewById(R.id.iv_video_cover);
            rl_videoView = (RelativeLayout) view.findViewById(R.id.rl_videoView);

            // Width and height come from the adapter fields set in its constructor, so every video
            // view spans the screen width.
            ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(videoWidth, videoHeight);
            videoView.setLayoutParams(params);

        }
    }

    //图片点击监听接口
    public interface ImgClickListener {
        /**
         * Receives the list index of the clicked item, already reduced modulo the list size.
         */
        void clickPosition(int position);
    }

}
