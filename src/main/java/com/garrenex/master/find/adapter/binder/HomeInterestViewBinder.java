/*
 * Shows one banner image sized from the screen width. A tap posts a tracking event, records an
 * analytics click and opens the album clock detail route for a fixed album token. The bound
 * HomeInterestBean's contents are never read, so every item looks and acts the same.
 */
package com.garrenex.master.find.adapter.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.HomeInterestBean;

import me.drakeet.multitype.ItemViewBinder;

public class HomeInterestViewBinder extends ItemViewBinder<HomeInterestBean, HomeInterestViewBinder.ViewHolder> {
    Context mContext;
    int width;
    int height;

    public HomeInterestViewBinder(Context mContext) {
        this.mContext = mContext;
        // Width is the screen width minus margin_032, and height keeps a fixed ratio to it; e.g. a
        // 1000px width gives (int) 376.09 = 376px.
        width=TDevice.getScreenWidth(mContext)-TextViewUtils.init().getDpValue(mContext,R.dimen.margin_032);
        height= (int) (width*0.3760933f);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_home_interest, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull HomeInterestBean item) {
        // New LinearLayout params are built on each bind, which assumes ivBg sits directly inside
        // a LinearLayout and drops any margins set in the layout file.
        LinearLayout.LayoutParams  layoutParams=new LinearLayout.LayoutParams(width,height);
        viewHolder.ivBg.setLayoutParams(layoutParams);
        viewHolder.ivBg.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // The same album token is used for the tracking event and the route, so both must
                // change together.
                BuryingPointPresent.with().addPageIdRemind("40004", "22")
                        .addParams("AlbumToken", "PnWwLar4q125p6QTMSPsbk8mNRBGgp3y")
                        .postData();
                YiGuanMananger .init().initMap().
                        btnClickTrack("发现页","点击语文兴趣养成课")
                        .track(mContext,"btn_click");
                ARouter.getInstance().build("/find/album/clock/detail")
                        .withString("album_token", "PnWwLar4q125p6QTMSPsbk8mNRBGgp3y")
                        .navigation();
            }
        });
    }

    /**
     * Holds only the banner image view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBg;


        public ViewHolder(View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.ivBg);
        }
    }
}
