package com.garrenex.master.find.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.FlowerSideImageView;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FindAlbumBean;

/**
 * Holds pixel sizes computed once in the constructor from the screen width; every cell and cover
 * reuses them.
 */
public class FindExtensionItemAdapter extends BaseRecyclerAdapter {

    /**
     * Used for inflation and for the avatar load.
     */
    Context mContext;
    int picWidth;
    int picHeight;
    int parentWidth;
    int parentHeight;

    public FindExtensionItemAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        // Two columns share the screen width less margin_053. For example, a width of 1080 and a
        // margin of 150 give picWidth 465.
        int width = TDevice.getScreenWidth(mContext);
        //计算出图片尺寸
        picWidth = (width - TextViewUtils.init().getDpValue(mContext, R.dimen.margin_053)) / 2;
        // Continuing the example, 465 × 0.51785713 ≈ 240.8; subtracting a margin_010 of 30 and
        // truncating gives picHeight 210.
        picHeight = (int) (picWidth * 0.51785713F - TextViewUtils.init().getDpValue(mContext, R.dimen.margin_010));
        //计算parent view尺寸
        parentWidth = (width - TextViewUtils.init().getDpValue(mContext, R.dimen.margin_015)) / 2;
        // Each cell is half the screen width less margin_015 wide, and the cover height plus
        // margin_105 tall.
        parentHeight = picHeight + TextViewUtils.init().getDpValue(mContext, R.dimen.margin_105);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_extension_list, parent, false);
        // Replaces the params that inflate derived from the layout, so every cell gets the same
        // fixed size.
        view.setLayoutParams(new LinearLayout.LayoutParams(parentWidth, parentHeight));
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHodler viewHolder = (ViewHodler) holder;
        final FindAlbumBean itemBean = (FindAlbumBean) dataList.get(position);
        //获取大图宽度和高度
        viewHolder.ivCover.setTag(R.id.ivCover, itemBean);
        // The load goes through the application context, so Glide does not tie the request to the
        // screen's lifecycle; the bitmap arrives later in the callback.
        Glide.with(MyApplication.getInstance()).asBitmap().load(
                itemBean.getAlbum_large_cover()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                LogUtil.e("width===" + width + "====height====" + height);
                // The identity check drops the bitmap if the holder was recycled for another bean
                // before the load finished; a zero-height bitmap is skipped as well. The measured
                // size is only logged, and the cover always gets picWidth × picHeight.
                if (height > 0 && viewHolder.ivCover.getTag(R.id.ivCover) == itemBean) {
                    ViewGroup.LayoutParams lp = viewHolder.ivCover.getLayoutParams();
                    if (lp != null) {
                        lp.height = picHeight;
                        lp.width = picWidth;
                        viewHolder.ivCover.setLayoutParams(lp);
                    }
                    viewHolder.ivCover.setImageBitmap(resource);
                }
            }
        });
        ImageUtil.imageLoadCircle(mContext, itemBean.getTeacher_avatar_url(), viewHolder.ivHead, R.mipmap.ic_avatar);
        viewHolder.tvName.setText(itemBean.getTeacher_name());
        viewHolder.tvLabel.setText(itemBean.getTeacher_intr());
        viewHolder.tvTitle.setText(itemBean.getAlbum_title());
        // The count is concatenated as is, so 12 reads "12人在学习".
        viewHolder.tvNum.setText(itemBean.getStudy_num() + "人在学习");
        viewHolder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // Opens the album detail route, passing the bean's album_token.
                ARouter.getInstance().build("/find/album/detail").withString("album_token", itemBean.getAlbum_token()).navigation();
            }
        });

    }

    /**
     * Caches the cell's views once, when the cell is inflated.
     */
    class ViewHodler extends RecyclerView.ViewHolder {

        FlowerSideImageView ivCover;
        ImageView ivHead;
        ImageView ivPlay;
        TextView tvName;
        TextView tvLabel;
        TextView tvTitle;
        TextView tvNum;

        public ViewHodler(View view) {
            super(view);
            ivCover = view.findViewById(R.id.ivCover);
            ivHead = view.findViewById(R.id.ivHead);
            ivPlay = view.findViewById(R.id.ivPlay);
            tvName = view.findViewById(R.id.tvName);
            tvLabel = view.findViewById(R.id.tvLabel);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvNum = view.findViewById(R.id.tvNum);
        }

    }
}
