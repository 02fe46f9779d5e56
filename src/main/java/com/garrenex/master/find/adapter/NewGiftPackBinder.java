/*
 * Binds one gift-pack course per row for a MultiType list, showing its cover, title and duration.
 * A play or pause icon is chosen by comparing the row's album and course ids with the pair stored
 * by setPlayInfo. Tapping a row opens the play-detail route with the album, course and pack ids
 * when the course is bought, and shows a toast otherwise. The play state lives only in this
 * binder, so a row's icon changes only when the row is rebound after setPlayInfo.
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
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.view.RoundAngelImageView;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.NewGiftPackBackBean;

import me.drakeet.multitype.ItemViewBinder;

//不同于Recy的itemView的item样式
public class NewGiftPackBinder extends ItemViewBinder<NewGiftPackBackBean.PackCourseDtoListDTO, NewGiftPackBinder.ViewHolder> {

    /**
     * Ids of the playing album and course. The "-1" defaults let equals run safely and match no
     * row until setPlayInfo is called, unless a row's own ids are "-1".
     */
    private String playAlbum = "-1";
    private String playCourse = "-1";
    private Context mContext;
    public NewGiftPackBinder(Context context){
        this.mContext = context;
    }

    /**
     * Only stores the pair and triggers no refresh. Both tokens must be non-null, since
     * onBindViewHolder calls equals on them.
     */
    public void setPlayInfo(String album_token, String course_token) {
        playCourse = course_token;
        playAlbum = album_token;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_new_gift_pack, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewGiftPackBackBean.PackCourseDtoListDTO item) {
        ImageUtil.imageLoad(mContext, item.getSmallCover(), holder.imageView);
        holder.tvDesc.setText(item.getTitle());
        holder.tvTime.setText(item.getDurationStr());
        // Both ids must match: the same course id under a different album still shows the pause
        // icon.
        if (playAlbum.equals(item.getAlbumId()) && playCourse.equals(item.getId())) {
            holder.ivPlay.setImageResource(R.mipmap.icon_classic_play);
        } else {
            holder.ivPlay.setImageResource(R.mipmap.icon_classic_pause);
        }

        // Navigation uses the binder's own context and a fixed skipToPlayType of 6. Ids go through
        // String.valueOf, so a null object id arrives as the text "null".
        holder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if(item.getBuyed()){
                    ARouter.getInstance().build("/play/playdetail")
                            .withInt("skipToPlayType", 6)
                            .withString("token", String.valueOf(item.getAlbumId()))
                            .withString("course_token", String.valueOf(item.getId()))
                            .withString("pkg_token", String.valueOf(item.getPackId()))
                            .navigation(mContext);
                }else{
                    ToastUtils.getInstance().showShortToast("暂无新人礼包播放权限");
                }

            }
        });
    }

    /**
     * Looks up the row's views once for each inflated item_new_gift_pack layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public RoundAngelImageView imageView;
        public ImageView ivPlay;
        public TextView tvDesc;
        public TextView tvTime;
        public TextView  tvLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            ivPlay = itemView.findViewById(R.id.iv_play);
            tvDesc = itemView.findViewById(R.id.tv_course_desc);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvLabel = itemView.findViewById(R.id.tvLabel);
        }
    }
}
