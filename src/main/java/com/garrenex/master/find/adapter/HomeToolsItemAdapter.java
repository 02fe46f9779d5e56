/*
 * Shows a horizontal strip of tool entries. Each entry displays a cover image and a title taken
 * from a FindCarouselItemBean in the base adapter's dataList, and all entries split the screen
 * width equally. Tapping an entry first sends tracking for a few known bannerUrl values. It then
 * hands ContentClickAction two JSON strings: one for the item's banner_parameter and one for the
 * whole bean.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.libsdk.manager.ObjectManager;
import com.garrenex.master.appcommon.manager.ContentClickAction;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.FindCarouselItemBean;

public class HomeToolsItemAdapter extends BaseRecyclerAdapter {
    Context mContext;
    int margin16;
    int screenWidth;

    public HomeToolsItemAdapter(Context context) {
        super(context);
        this.mContext = context;
        margin16 = TextViewUtils.init().getDpValue(mContext,R.dimen.margin_016);
        // The screen width is read only once, at construction, and every later bind reuses this
        // value.
        screenWidth = ObjectManager.getScreenWidth(context);
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_tool,parent,false);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHodler hodler = (ViewHodler) holder;
        // The screen width is divided evenly among all items, so the strip fills it without
        // scrolling. For example, 1080 px with 5 items gives 216 px each. Integer division drops
        // the remainder, so 1080 px with 7 items gives 154 px each and leaves 2 px unused. The
        // list cannot be empty here because a position is being bound.
        hodler.llContainer.getLayoutParams().width = screenWidth/dataList.size();
        // Every element is assumed to be a FindCarouselItemBean. A null entry skips setting the
        // image and title, so a recycled view keeps whatever it showed before.
        FindCarouselItemBean bean = (FindCarouselItemBean) dataList.get(position);
        if (bean != null) {
            ImageUtil.imageLoad(mContext, bean.getBannerUrl(), hodler.ivCover);
            hodler.tvName.setText(bean.getTitle());
        }
        // The listener is replaced on every bind, so it always captures the bean for the current
        // position. A null bean makes the click do nothing.
        hodler.itemView.setOnClickListener(v -> {
            if (bean != null) {
                postDataStatistics(bean.getBannerUrl());
                FindCarouselItemBean.BannerParameterBean banner_parameter = bean.getBanner_parameter();
                // The first argument holds only the nested banner_parameter object, while the
                // second holds the entire bean, and both are serialized to JSON strings.
                ContentClickAction.clickAction(GsonUtils.init().obJtoJson(banner_parameter),GsonUtils.init().obJtoJson(bean));
            }
        });
    }

    /**
     * Maps a known bannerUrl value to a tracking label. Any other value, including null, leaves
     * the label empty and nothing is sent.
     */
    private void postDataStatistics(String bannerUrl) {
        String label = "";
        if ("唱古文".equals(bannerUrl)) {
            label = "点击唱古文";
        }else if ("学经典".equals(bannerUrl)) {
            label = "点击学经典";
        }else if ("作文点评".equals(bannerUrl)) {
            label = "点击作文点评";
        }else if ("搜范文".equals(bannerUrl)) {
            label = "点击搜范文";
        }else if ("名言名句".equals(bannerUrl)) {
            label = "点击名言名句";
        }
        if (!TextUtils.isEmpty(label)) {
            // The same label is reported through two separate tracking calls: a button-click event
            // and a page-id post.
            YiGuanMananger.init().initMap().btnClickTrack("发现页",label).track(mContext,"btn_click");
            BuryingPointPresent.with().addPageIdRemind("40004",label).postData();
        }

    }

    class ViewHodler extends RecyclerView.ViewHolder {
        LinearLayout llContainer;
        TextView tvName;
        ImageView ivCover;
        public ViewHodler(View itemView) {
            super(itemView);
            llContainer=itemView.findViewById(R.id.llContainer);
            tvName=itemView.findViewById(R.id.tvName);
            ivCover=itemView.findViewById(R.id.ivCover);
        }
    }
}
