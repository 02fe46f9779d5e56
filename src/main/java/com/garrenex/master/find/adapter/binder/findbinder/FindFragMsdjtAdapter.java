/*
 * Shows teacher items as a horizontal row of cards, each with a rounded cover, a title and a
 * teacher name. Each `FindFragTeacherBean` in the inherited `dataList` is bound by position. The
 * first and last cards get wider outer margins than the cards between them. Tapping a card routes
 * through ARouter to the album detail page, passing the item id.
 */
package com.garrenex.master.find.adapter.binder.findbinder;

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
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.findfrag.FindFragTeacherBean;

/*
FindFragMsdjtAdapter 名师大家堂 中间适配器
 */
public class FindFragMsdjtAdapter extends BaseRecyclerAdapter {
    /**
     * Kept for inflating layouts, loading images and converting dp to pixels.
     */
    private final Context context;

    public FindFragMsdjtAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches item views itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_find_frag_msdjt, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;

        //横向RecyclerView Item设置margin
        if (position == 0) {
            // First card gets 15dp left and 10dp right, middle cards 10dp right, and the last card
            // 15dp right. This gives 15dp outer edges and 10dp gaps. With a single item, position
            // 0 wins, so that card gets 15dp left and 10dp right.
            setViewMargin(viewHolder.llRoot, dpToPx(15), 0, dpToPx(10), 0);
        } else if (position == getItemCount() - 1) {
            setViewMargin(viewHolder.llRoot, 0, 0, dpToPx(15), 0);
        } else {
            setViewMargin(viewHolder.llRoot, 0, 0, dpToPx(10), 0);
        }

        // Elements of `dataList` are assumed to be `FindFragTeacherBean`; any other type throws
        // ClassCastException here.
        FindFragTeacherBean item = (FindFragTeacherBean) dataList.get(position);

        // The corner radius is 8dp converted to pixels.
        ImageUtil.imageLoadFillet(context, item.getSmallCover(), dpToPx(8), 2, viewHolder.ivCover);
        viewHolder.tvTitle.setText(item.getTitle());
        viewHolder.tvName.setText(item.getTeachName());

        viewHolder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // The id is sent as a string under "album_token", and the route path must match
                // the target page's registration.
                ARouter.getInstance()
                        .build("/find/album/detail")
                        .withString("album_token", String.valueOf(item.getId()))
                        .navigation();
            }
        });
    }

    //设置margin
    private void setViewMargin(View view, int left, int top, int right, int bottom) {
        // The cast requires the view to be a direct RecyclerView child, so `llRoot` has to be the
        // item's root view.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(left, top, right, bottom);
        // Setting the params back requests a new layout so the margins take effect.
        view.setLayoutParams(layoutParams);
    }

    //dp转px
    private int dpToPx(int dp) {
        // Every dp value in this adapter goes through MeasureUtils with this adapter's context.
        return MeasureUtils.init().dpToPx(context, dp);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llRoot;
        public ImageView ivCover;
        public TextView tvTitle;
        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);

            llRoot = itemView.findViewById(R.id.ll_root);
            ivCover = itemView.findViewById(R.id.iv_img);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
