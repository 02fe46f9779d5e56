/*
 * Fills grid cells with a HomeSpecialBean's cover, learner count and title, taking beans from the
 * base adapter's dataList. onBindViewHolder sets the views only when the bean is non-null, but it
 * always installs a click listener. That listener returns early for a null bean and otherwise
 * routes to "/find/album/detail" with the bean's id as "album_token".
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
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.HomeSpecialBean;

/**
 * @PackageName: com.garrenex.master.find.adapter
 * @ClassName: HomeSpecialItemAdapter
 */
public class HomeSpecialItemAdapter extends BaseRecyclerAdapter {
    /**
     * Holds the context passed to the constructor; inflation, dimension lookup and image loading
     * use it.
     */
    Context mContext;
    public HomeSpecialItemAdapter(Context pContext) {
        super(pContext);
        mContext = pContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_special, parent, false);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHodler hodler = (ViewHodler) holder;
        HomeSpecialBean homeSpecialBean = (HomeSpecialBean) dataList.get(position);
        if (homeSpecialBean!=null){
            // margin_06 is converted through getDpValue and handed to the image loader along with
            // the cover URL.
            int margin6 = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06);
            ImageUtil.imageLoadFillet(mContext,homeSpecialBean.getSmallCover(), margin6, hodler.ivCover);
            // A buyNum of 30 shows as "30人学习".
            hodler.tvNum.setText(homeSpecialBean.getBuyNum()+"人学习");
            hodler.tvTitle.setText(homeSpecialBean.getTitle());
        }
        // The lambda captures this position's bean, and its null check keeps a tap on an empty
        // cell from navigating. String.valueOf turns the id into the route's string argument.
        hodler.itemView.setOnClickListener(view -> {
            if (homeSpecialBean == null) {
                return;
            }
            ARouter.getInstance().build("/find/album/detail")
                    .withString("album_token", String.valueOf(homeSpecialBean.getId()))
                    .navigation();
        });
    }

    /**
     * The three view fields are declared after the constructor but are assigned inside it, once
     * per holder.
     */
    class ViewHodler extends RecyclerView.ViewHolder{
        public ViewHodler(View itemView) {
            super(itemView);
            tvNum = itemView.findViewById(R.id.tvNum);
            tvTitle=itemView.findViewById(R.id.tvTitle);
            ivCover=itemView.findViewById(R.id.ivCover);
        }
        TextView tvNum;
        TextView tvTitle;
        ImageView ivCover;
    }
}
