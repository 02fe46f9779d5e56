/*
 * Shows a list of albums as cards with a rounded cover, the teacher's circular avatar, name and
 * description, the album title and how many people are studying it. Tapping a card opens the album
 * detail route and passes the album's id as album_token.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.AlbumListBean;

public class AlbumExtensionAdapter extends BaseRecyclerAdapter {

    Context mContext;

    public AlbumExtensionAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_album_extension,parent,false);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHodler viewHodler  = (ViewHodler) holder;
        // Each entry must carry a non-null teacher object, because its avatar, name and content
        // are read without a check.
        final AlbumListBean itemBean = (AlbumListBean) dataList.get(position);

        ImageUtil.imageLoadFillet(mContext,itemBean.getSmallCover(),TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06),2,viewHodler.ivCover, R.color.common_bg_default);

        ImageUtil.imageLoadCircle(mContext,itemBean.getTeacherDto().getAvatar(),viewHodler.ivHead,R.mipmap.ic_avatar);

        viewHodler.tvName.setText(itemBean.getTeacherDto().getName());
        viewHodler.tvLabel.setText(itemBean.getTeacherDto().getContent());
        viewHodler.tvTitle.setText(itemBean.getTitle());
        // The study count is followed by the fixed suffix, so a count of 120 shows as "120人在学习".
        viewHodler.tvNum.setText(itemBean.getStudy_num()+"人在学习");

        // The listener captures this row's bean, so a tap opens the album that was bound to this
        // row.
        viewHodler.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                ARouter.getInstance().build("/find/album/detail")
                        .withString("album_token",itemBean.getId())
                        .navigation();
            }
        });
    }

    class ViewHodler extends RecyclerView.ViewHolder {
        ImageView ivCover;
        ImageView ivHead;
        ImageView ivPlay;
        TextView tvName;
        TextView tvLabel;
        TextView tvTitle;
        TextView tvNum;

        public ViewHodler(View itemView) {
            super(itemView);

            ivCover = itemView.findViewById(R.id.ivCover);
            ivHead = itemView.findViewById(R.id.ivHead);
            ivPlay = itemView.findViewById(R.id.ivPlay);
            tvName = itemView.findViewById(R.id.tvName);
            tvLabel = itemView.findViewById(R.id.tvLabel);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvNum = itemView.findViewById(R.id.tvNum);
        }
    }
}
