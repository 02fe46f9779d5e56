/*
 * Fills a horizontal strip of video intro cards, each showing a rounded cover and a title. A tap
 * opens "/play/fullPlayVideoAct" with the item's cover, video URL and title as string extras.
 * mContext and dataList come from BaseRecyclerAdapter, and each entry is cast to
 * HomeBottomIntroItemBean. HomeBottomIntroBinder creates one instance per row and supplies its
 * data through setDataList.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.HomeBottomIntroItemBean;

public class HomeBottomIntroAdapter extends BaseRecyclerAdapter {
    public HomeBottomIntroAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_find_bottom_intro_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Runs the base class bind before the margin, cover and title are set here.
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only the final card gets a right margin of margin_016, giving end spacing after the last
        // item. Other positions have their right margin cleared.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemRl.getLayoutParams();
        // With three items, only position 2 equals size - 1. setMargins also sets left, top and
        // bottom to zero, while the else branch changes only the right margin. The end margin is
        // margin_016 converted by getDpValue.
        if (position == dataList.size() - 1) {
            layoutParams.setMargins(0, 0, TextViewUtils.init().getDpValue(mContext, R.dimen.margin_016), 0);
        } else {
            layoutParams.rightMargin = 0;
        }
        // The changed params are set back on the view, so it is laid out again with the new
        // margin.
        viewHolder.itemRl.setLayoutParams(layoutParams);
        HomeBottomIntroItemBean introItemBean = (HomeBottomIntroItemBean) dataList.get(position);
        // The corner radius is the margin_06 dimension converted by getDpValue. The gray rounded
        // drawable is passed to ImageUtil together with the cover URL.
        ImageUtil.imageLoadFillet(mContext, introItemBean.getCover(), TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06), 0, viewHolder.ivCover, R.drawable.bg_gray_fillet_06);
        viewHolder.tv_remind.setText(introItemBean.getTitle());
        viewHolder.itemRl.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // All three extras come from the bean this listener captured at bind time, and
                // navigation() is called without a context.
                ARouter.getInstance()
                        .build("/play/fullPlayVideoAct")
                        .withString("videoCover", introItemBean.getCover())
                        .withString("videoUrl", introItemBean.getUrl())
                        .withString("videoName", introItemBean.getTitle())
                        .navigation();
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivCover;
        LinearLayout itemRl;
        TextView tv_remind;

        public ViewHolder(View view) {
            super(view);
            ivCover = view.findViewById(R.id.video_cover_img);
            itemRl = view.findViewById(R.id.item_rl);
            tv_remind = view.findViewById(R.id.tv_remind);
        }
    }
}
