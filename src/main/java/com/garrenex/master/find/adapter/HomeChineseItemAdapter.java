/*
 * Shows Chinese-course albums as cards in a RecyclerView. onCreateViewHolder inflates the card
 * layout and caches its subviews in ViewHodler. onBindViewHolder fills them from the
 * ChineseAlbumBean at that position in dataList, which comes from BaseRecyclerAdapter. Tapping the
 * card or its learn button opens the same album route, passing the album title and token. On API
 * 26 and 27 that navigation has no animation; on other versions it uses a shared-element
 * transition, which casts the constructor's Context to Activity, so that Context must be an
 * Activity.
 */
package com.garrenex.master.find.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.ChineseBean;

public class HomeChineseItemAdapter extends BaseRecyclerAdapter {

    /**
     * Used for inflating, image loading and navigation, and cast to Activity when building the
     * scene transition.
     */
    Context mContext;

    public HomeChineseItemAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_chinese, parent, false);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHodler viewHodler = (ViewHodler) holder;
        // Entries in dataList must be ChineseAlbumBean or this cast throws ClassCastException; a
        // null entry skips all of the binding below.
        ChineseBean.ChineseAlbumBean data = (ChineseBean.ChineseAlbumBean) dataList.get(position);
        if (data != null) {
            // Converts the margin_06 dimension to pixels and uses it as the corner radius of the
            // rounded cover image.
            int radius = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06);
            ImageUtil.imageLoadFillet(mContext, data.getAlbum_large_cover(), radius, viewHodler.ivCover);
            viewHodler.tvPeople.setText(data.getStudy_num() + "人在学习");
            viewHodler.tvTitle.setText(data.getAlbum_title());
            viewHodler.tvNum.setText("共" + data.getAlbum_total_num() + "节");
            // The learn button is shown only when the bean's button flag is set; GONE also removes
            // it from the layout, so it takes no space.
            if (data.isIs_button()) {
                viewHodler.tvLearn.setVisibility(View.VISIBLE);
            } else {
                viewHodler.tvLearn.setVisibility(View.GONE);
            }
            // Listeners are set again on every bind, so a recycled holder opens the album of the
            // item it now shows, not the one it showed before.
            viewHodler.llContainer.setOnClickListener(new OnAntiDoubleClickListener() {
                @Override
                public void onAntiDoubleClick(View view) {
                    // On O and O_MR1 the route is opened without options; on every other version
                    // goneView becomes the shared element named find_transition, passed through
                    // withOptionsCompat.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                        ARouter.getInstance().build("/find/chineseRouterImprove").withString("title", data.getAlbum_title()).withString("token", data.getToken()).navigation(mContext);
                    } else {
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, viewHodler.goneView, "find_transition");
                        ARouter.getInstance().build("/find/chineseRouterImprove").withString("title", data.getAlbum_title()).withString("token", data.getToken()).withOptionsCompat(options).navigation(mContext);
                    }
                }
            });
            // Repeats the card's navigation exactly, so the button and the card lead to the same
            // screen with the same extras.
            viewHodler.tvLearn.setOnClickListener(new OnAntiDoubleClickListener() {
                @Override
                public void onAntiDoubleClick(View view) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                        ARouter.getInstance().build("/find/chineseRouterImprove").withString("title", data.getAlbum_title()).withString("token", data.getToken()).navigation(mContext);
                    } else {
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, viewHodler.goneView, "find_transition");
                        ARouter.getInstance().build("/find/chineseRouterImprove").withString("title", data.getAlbum_title()).withString("token", data.getToken()).withOptionsCompat(options).navigation(mContext);
                    }
                }
            });
        }
    }

    /**
     * Looks up each subview once per inflated card; goneView is used only as the shared element of
     * the transition.
     */
    class ViewHodler extends RecyclerView.ViewHolder {
        TextView tvNum,tvTitle,tvPeople,tvLearn;
        ImageView ivCover;
        RelativeLayout llContainer;
        View goneView;

        public ViewHodler(View view) {
            super(view);
            tvNum = view.findViewById(R.id.tvNum);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvPeople = view.findViewById(R.id.tvPeople);
            tvLearn = view.findViewById(R.id.tvLearn);
            ivCover = view.findViewById(R.id.ivCover);
            llContainer = view.findViewById(R.id.llContainer);
            goneView = view.findViewById(R.id.goneView);
        }

    }
}
