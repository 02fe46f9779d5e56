/*
 * Shows a list of image paths as rounded thumbnails, each with an optional delete icon. The delete
 * icon's visibility follows a flag set through setIsShowDelImg, which is read on each bind. A tap
 * on the delete icon goes to the DelListener registered with setCWPictureDelListener, while a tap
 * on the picture opens a dialog that shows that single image. On tablets, the ViewHolder scales
 * the thumbnail and its container to the screen width.
 */
package com.garrenex.master.find.adapter.rlvadapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.dialog.CheckSinglePictureDialog;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.AppUtils;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.R;

/**
 * 语文图片展示
 */
public class CWPictureAdapter extends BaseRecyclerAdapter {
    private boolean isShowDel;
    private DelListener delListener;

    /**
     * 语文专属-删除图片显示布局
     */
    public CWPictureAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chinese_writing_picture_rlv, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Only stores the flag and does not refresh any rows, so rows already on screen change only
     * when they are bound again.
     */
    public void setIsShowDelImg(boolean show) {
        isShowDel = show;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        ViewHolder holder = (ViewHolder) viewHolder;
        if (isShowDel) {
            holder.del_iv.setVisibility(View.VISIBLE);
        } else {
            holder.del_iv.setVisibility(View.GONE);
        }
        // The data list must hold String paths; any other element type fails this cast.
        final String imgPath = (String) dataList.get(position);
        // The corner radius comes from the margin_06 dimension resource.
        ImageUtil.imageLoadFillet(mContext, imgPath, TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06), holder.pic_iv);
        holder.del_iv.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Nothing is removed here. The listener decides what to do with the position
                // captured when this row was bound, and nothing happens when no listener is set.
                if (delListener != null) {
                    delListener.delPosition(position);
                }
            }
        });
        holder.pic_iv.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                CheckSinglePictureDialog.init(mContext).setImageStr(imgPath).show();
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView del_iv;
        ImageView pic_iv;
        RelativeLayout root_rl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            del_iv = itemView.findViewById(R.id.del_iv);
            pic_iv = itemView.findViewById(R.id.pic_iv);
            root_rl = itemView.findViewById(R.id.root_rl);
            //适配ipad
            if (AppUtils.init().isPad(mContext)) {
                // Casting mContext to Activity requires the adapter to be created with an Activity
                // context on tablets.
                int width = MeasureUtils.init().getPhoneScreenWidth((Activity) mContext);
                // Sizes scale with screen width against a 677-pixel base: at 1354 px wide the
                // scale is 2.0, which gives a 140 by 140 image inside a container 160 wide.
                float scale = ((float) width / 677);
                ViewGroup.LayoutParams layoutParams = pic_iv.getLayoutParams();
                layoutParams.height = (int) (scale * 70);
                layoutParams.width = (int) (scale * 70);
                pic_iv.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams1 = root_rl.getLayoutParams();
                layoutParams1.width = (int) (scale * 80);
                root_rl.setLayoutParams(layoutParams1);
            }
        }
    }

    /**
     * 删除图片
     */
    public interface DelListener {
        /**
         * Receives the adapter position of the row whose delete icon was tapped.
         */
        void delPosition(int position);
    }

    public void setCWPictureDelListener(DelListener listener) {
        this.delListener = listener;
    }
}
