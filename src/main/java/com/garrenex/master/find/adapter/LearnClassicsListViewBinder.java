/*
 * Renders each book in a classics list as a cover image. The cell size comes from the
 * caller-supplied width and height, and the corners are rounded using the margin_010 dimension.
 * Tapping a cover opens /find/classics/detail with the book's token. It also sets the BaseActivity
 * transition key and a bottom-to-top enter animation for the detail page.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.LearnClassicsListBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 学经典 图谱列表
 */
public class LearnClassicsListViewBinder extends ItemViewBinder<LearnClassicsListBean.BookListBean, LearnClassicsListViewBinder.ViewHolder> {
    Context mContext;
    int radius;
    int picWidth;
    int picHeight;

    public LearnClassicsListViewBinder(Context context,int picWidth,int picHeight) {
        this.mContext = context;
        // The corner radius is read once from the margin_010 dimension and shared by all covers.
        radius = TextViewUtils.init().getDpValue(context,R.dimen.margin_010);
        this.picWidth = picWidth;
        this.picHeight = picHeight;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_read_classics_list, parent, false);
        // These fixed layout params replace the ones from inflation, so every cell is exactly
        // picWidth by picHeight regardless of its content.
        view.setLayoutParams(new ViewGroup.LayoutParams(picWidth,picHeight));
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LearnClassicsListBean.BookListBean item) {
        // The cover URL comes from book_cover_one and is loaded with the rounded corners computed
        // in the constructor.
        ImageUtil.imageLoadFillet(mContext,item.getBook_cover_one(),radius,3,holder.ivCover, R.color.common_bg_default);
        // Only the cover image is clickable, and OnAntiDoubleClickListener suppresses repeated
        // taps so one tap opens one detail page.
        holder.ivCover.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Navigation goes through the binder's stored context, and the token is taken from
                // the item captured at bind time.
                ARouter.getInstance().build("/find/classics/detail").withString("book_token",item.getToken()).withBoolean(BaseActivity.WITHTRANSITIONANIMATION_KEY, true).withTransition(R.anim.activity_bottom_to_top, R.anim.activity_top_to_bottom).navigation(mContext);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        public ViewHolder(View view) {
            super(view);
            ivCover = view.findViewById(R.id.ivCover);
        }
    }

}
