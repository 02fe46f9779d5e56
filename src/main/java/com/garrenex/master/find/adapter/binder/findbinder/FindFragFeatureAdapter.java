/*
 * Shows FindFragCommonBean recommendations as image tiles whose left or right margin alternates
 * with position parity. A tap passes the item to ContentClickAction through the same JSON hand-off
 * as the ads and like adapters, then records a "matts_click" analytics event with the
 * recommendation id and title.
 */
package com.garrenex.master.find.adapter.binder.findbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.manager.ContentClickAction;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.view.ScaleImageView;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.findfrag.FindFragCommonBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * @function 作用:FindFragment Feature
 */
public class FindFragFeatureAdapter extends BaseRecyclerAdapter {
    private final Context context;

    public FindFragFeatureAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_find_feature, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        FindFragCommonBean recommendBean = (FindFragCommonBean) dataList.get(position);
        ImageUtil.imageLoad(context, recommendBean.getCover(), viewHolder.ivCover);

        // The values are pixels, since setMargins takes pixels. Even positions get 1 px on the
        // right and odd ones 1 px on the left, each with 2 px below. Two tiles placed side by
        // side, such as positions 0 and 1, therefore have 1 + 1 = 2 px between them.
        if (position % 2 == 0) {
            setViewMargin(viewHolder.ivCover, 0, 0, 1, 2);
        } else {
            setViewMargin(viewHolder.ivCover, 1, 0, 0, 2);
        }
        holder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                ContentClickAction.clickAction(GsonUtils.init().obJtoJson(recommendBean.getBody()),
                        GsonUtils.init().obJtoJson(recommendBean));
                // The recommendation id goes through String.valueOf before being logged as
                // "recommendID".
                umEventItem(String.valueOf(recommendBean.getRecommedId()), recommendBean.getTitle());
            }
        });
    }

    /**
     * The cast requires the view's layout params to be RecyclerView.LayoutParams, which holds only
     * when the view is the item's root view; otherwise it throws ClassCastException. Setting the
     * params back makes the changed margins take effect in layout.
     */
    private void setViewMargin(View view, int l, int t, int r, int b) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        lp.setMargins(l, t, r, b);
        view.setLayoutParams(lp);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ScaleImageView ivCover;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_img);
        }
    }

    /**
     * userid is the logged-in user's id, or "-1" for a guest, matching the scheme in
     * FindFragChildAdapter.
     */
    private void umEventItem(String reId, String title) {
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        if (UserHelper.init().isLogin()) {
            stringObjectMap.put("userid", UserHelper.init().getUserId());
        } else {
            stringObjectMap.put("userid", "-1");
        }
        stringObjectMap.put("recommendID", reId);
        stringObjectMap.put("recommendName", title);
        MobclickAgent.onEventObject(mContext, "matts_click", stringObjectMap);
    }
}
