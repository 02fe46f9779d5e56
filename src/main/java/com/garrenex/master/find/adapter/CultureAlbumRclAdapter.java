/*
 * Lists culture-level albums held in the base adapter's dataList. Each row shows a rounded cover
 * loaded with the bg_gray_fillet_06 drawable, the album title and a lesson count. The base class
 * supplies mContext and dataList, and its own onBindViewHolder runs before this one fills the
 * views.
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

import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.CultureLevelAlbumBean;

public class CultureAlbumRclAdapter extends BaseRecyclerAdapter {
    public CultureAlbumRclAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_culture_album_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // dataList must hold only CultureLevelAlbumBean objects; any other type throws
        // ClassCastException.
        CultureLevelAlbumBean bean = (CultureLevelAlbumBean) dataList.get(position);

        // The corner radius is the margin_06 dimension converted to pixels.
        ImageUtil.imageLoadFillet(mContext,
            bean.getAlbumCover(), TextViewUtils.init().getDpValue(mContext,R.dimen.margin_06),
            0, viewHolder.img_album, R.drawable.bg_gray_fillet_06);
        viewHolder.tv_album_title.setText(bean.getAlbumTitle());
        // The count is wrapped as "共…节课", e.g. 12 gives "共12节课".
        String des = "共" + bean.getTotalCourse() + "节课";
        viewHolder.tv_album_des.setText(des);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_album;
        TextView tv_album_title;
        TextView tv_album_des;

        public ViewHolder(View itemView) {
            super(itemView);
            img_album = itemView.findViewById(R.id.img_album);
            tv_album_title = itemView.findViewById(R.id.tv_album_title);
            tv_album_des = itemView.findViewById(R.id.tv_album_des);
        }
    }
}
