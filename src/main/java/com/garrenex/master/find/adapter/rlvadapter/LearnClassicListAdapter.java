/*
 * Shows classic book entries in a RecyclerView, using the dataList and mContext kept by
 * BaseRecyclerAdapter. onCreateViewHolder inflates item_learn_classics_rlv. onBindViewHolder fills
 * cover, title, description and author from the LearnClassicsBean at that position. It then sets a
 * click on the row root that opens the classics detail page with the book id and a bottom-to-top
 * enter animation.
 */
package com.garrenex.master.find.adapter.rlvadapter;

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
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.databean.LearnClassicsBean;

public class LearnClassicListAdapter extends BaseRecyclerAdapter {
    public LearnClassicListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View transView = LayoutInflater.from(mContext).inflate(R.layout.item_learn_classics_rlv, parent, false);
        return new ViewHolder(transView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Both casts assume every holder came from this adapter's onCreateViewHolder and every
        // dataList entry is a LearnClassicsBean; anything else throws ClassCastException.
        ViewHolder viewHolder = (ViewHolder) holder;
        LearnClassicsBean classicsBean = (LearnClassicsBean) dataList.get(position);
        // A null entry returns early, leaving whatever the recycled row last displayed.
        if (classicsBean == null) {
            return;
        }
        // bg_default_book_cover is handed to ImageUtil together with the cover URL.
        ImageUtil.imageLoad(mContext, classicsBean.getCover(), viewHolder.iv_left, R.mipmap.bg_default_book_cover);
        viewHolder.tv_name.setText(classicsBean.getTitle());
        viewHolder.tv_des.setText(classicsBean.getDescription());
        viewHolder.tv_author.setText(classicsBean.getAuthor());
        viewHolder.ll_root.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // String.valueOf turns the id into the "book_token" string, for example 42 becomes
                // "42". The transition flag and the enter/exit animations are sent along, and
                // mContext is passed to navigation so ARouter can apply the animations from that
                // context.
                ARouter.getInstance()
                        .build("/find/classics/detail")
                        .withString("book_token", String.valueOf(classicsBean.getId()))
                        .withBoolean(BaseActivity.WITHTRANSITIONANIMATION_KEY, true)
                        .withTransition(R.anim.activity_bottom_to_top, R.anim.activity_top_to_bottom)
                        .navigation(mContext);
            }
        });
    }

    /**
     * Inner holder that caches the five row views found in item_learn_classics_rlv.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_des;
        TextView tv_author;
        ImageView iv_left;
        LinearLayout ll_root;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_des = itemView.findViewById(R.id.tv_des);
            tv_author = itemView.findViewById(R.id.tv_author);
            iv_left = itemView.findViewById(R.id.iv_left);
            ll_root = itemView.findViewById(R.id.ll_root);
        }
    }

}
