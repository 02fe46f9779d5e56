/*
 * Binds one AlbumListBean to each course row in a multitype RecyclerView. onCreateViewHolder
 * inflates item_class_list, and the ViewHolder looks its views up once. onBindViewHolder then
 * fills the title, teacher name, teacher text and study count, loads the cover and the round
 * avatar, and routes a row tap to the album detail page. Recycled holders are rebound, so every
 * view is set on each bind.
 */
package com.garrenex.master.find.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.interfaces.ViewItemClick;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.AlbumListBean;

import me.drakeet.multitype.ItemViewBinder;

public class ClassListBinder extends ItemViewBinder<AlbumListBean, ClassListBinder.ViewHolder> {
    ViewItemClick listener;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parent supplies layout params only; RecyclerView attaches the row itself, so
        // attachToRoot stays false.
        View root = layoutInflater.inflate(R.layout.item_class_list, viewGroup, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView ivCover,ivHead,ivPlay;
        TextView tvName,tvLabel,tvTitle,tvNum;
        /**
         * Looks each child view up once, so later binds reuse these references instead of
         * searching the tree again.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tvName);
            tvLabel = itemView.findViewById(R.id.tvLabel);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvNum = itemView.findViewById(R.id.tvNum);
            ivPlay = itemView.findViewById(R.id.ivPlay);
        }

    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull final AlbumListBean item) {
        if (item == null) {
            return;
        }
        // Appending "" turns each value into a String, so a null value shows as the text "null".
        viewHolder.tvTitle.setText(item.getTitle()+"");
        // getTeacherDto() is dereferenced with no null check here and below, so every item needs a
        // teacher object.
        viewHolder.tvName.setText(item.getTeacherDto().getName()+"");
        viewHolder.tvLabel.setText(item.getTeacherDto().getContent()+"");
        // A study_num of 120 shows as "120人在学习".
        viewHolder.tvNum.setText(item.getStudy_num()+"人在学习");
        // With no cover URL, no load is started and ivCover shows its placeholder image. The
        // avatar below works the same way.
        if (!TextUtils.isEmpty(item.getSmallCover())) {
            // The corner radius is the margin_08 dimension read through getDpValue, and
            // bg_exchange is the image shown while loading.
            ImageUtil.imageLoadFillet(viewHolder.itemView.getContext(),item.getSmallCover(), TextViewUtils.init().getDpValue(viewHolder.itemView.getContext(), R.dimen.margin_08), 2,viewHolder.ivCover, R.mipmap.bg_exchange);
        } else {
            // The placeholder is set explicitly because a recycled holder would otherwise keep the
            // previous row's cover.
            viewHolder.ivCover.setImageResource(R.mipmap.bg_exchange);
        }
        if (!TextUtils.isEmpty(item.getTeacherDto().getAvatar())) {
            ImageUtil.imageLoadCircle(viewHolder.itemView.getContext(),item.getTeacherDto().getAvatar(),viewHolder.ivHead, R.mipmap.ic_avatar);
        } else {
            viewHolder.ivHead.setImageResource(R.mipmap.ic_avatar);
        }

        // A new listener is set on every bind, so the captured item always matches the data the
        // row currently shows.
        viewHolder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // The item's id is passed under the key album_token.
                ARouter.getInstance().build("/find/album/detail")
                        .withString("album_token",item.getId())
                        .navigation();
            }
        });
    }


    public void setListener(ViewItemClick listener) {
        this.listener = listener;
    }
}
