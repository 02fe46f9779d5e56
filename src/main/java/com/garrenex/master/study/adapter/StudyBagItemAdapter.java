/*
 * Shows the albums of one study package as rows in a list. Each bound row fills a cover image, a
 * title and a lesson count from a LearnAlbumBean, and a tap routes to the album detail screen with
 * that album's token. StudyBagRVViewBinder creates one of these adapters per package card and
 * fills it through setDataList, so the base adapter's list must hold only LearnAlbumBean objects.
 */
package com.garrenex.master.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.study.R;
import com.garrenex.master.study.bean.StudyBagBean;

public class StudyBagItemAdapter extends BaseRecyclerAdapter {

    /**
     * Used for inflating rows and for image loading; it is the same context handed to the base
     * adapter.
     */
    Context mContext;

    public StudyBagItemAdapter(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_study_bag, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        if (rawHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder)rawHolder;
            // The cast assumes every entry in dataList is a LearnAlbumBean; an entry of any other
            // type throws ClassCastException here.
            final StudyBagBean.PackageListBean.LearnAlbumBean item = (StudyBagBean.PackageListBean.LearnAlbumBean) dataList.get(position);
            // The corner radius is the margin_05 dimension converted to a pixel value, and
            // R.color.white is passed to the loader as its color argument.
            ImageUtil.imageLoadFillet(mContext,item.getAlbum_small_cover(), TextViewUtils.init().getDpValue(mContext,R.dimen.margin_05),0,holder.ivCover,R.color.white);
            holder.tvTitle.setText(item.getAlbum_title());
            holder.tvNum.setText("共"+item.getAlbum_total_num()+"课");
            holder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
                @Override
                public void onAntiDoubleClick(View v) {
                    // The route path and the album_token extra must match what the receiving
                    // screen reads, or the detail screen opens without its album.
                    ARouter.getInstance().build("/find/album/detail").withString("album_token",item.getAlbum_token()).navigation();
                }
            });
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivCover;
        TextView tvTitle,tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle=(TextView)itemView.findViewById(R.id.tvTitle);
            tvNum=(TextView)itemView.findViewById(R.id.tvNum);
            ivCover=(ImageView)itemView.findViewById(R.id.ivCover);
        }
    }
}
