/*
 * Binds album list entries into rounded card rows for a multitype RecyclerView list, and routes
 * taps by album type. onCreateViewHolder works out a corner radius from the margin_08 dimension
 * and stores it in a binder field. Every later onBindViewHolder reuses that field for the card
 * container, so binding depends on at least one create having run first. Each bind fills the
 * title, subtitle, study count and cover, and shows the clock icon from the album mark flag. It
 * also installs a click handler whose target route depends on the album type and the login state.
 */
package com.garrenex.master.find.adapter.rlvadapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.interfaces.ViewItemClick;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.AlbumListBean;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import me.drakeet.multitype.ItemViewBinder;

public class ImproveClassicBinder extends ItemViewBinder<AlbumListBean, ImproveClassicBinder.ViewHolder> {
    ViewItemClick listener;
    /**
     * Corner radius from TextViewUtils.getDpValue, rewritten on every create and shared by all
     * rows this binder draws.
     */
    private int radius;

    @NonNull
    @Override
    protected ImproveClassicBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_improve_class_list, parent, false);
        radius = TextViewUtils.init().getDpValue(root.getContext(), R.dimen.margin_08);
        return new ImproveClassicBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ImproveClassicBinder.ViewHolder holder, @NonNull AlbumListBean item) {
        // Shadow colour 0, elevation 0 and alpha 0 leave only the rounded clipping with no visible
        // shadow; this is reapplied on each bind because holders are recycled.
        holder.shadowContainer.setShadowColor(0);
        holder.shadowContainer.setRadiusAndShadow(radius, 0, 0.0f);
        // Both branches set visibility, so a recycled row never keeps the clock state of the item
        // it showed before.
        if (item.isAlbum_mark()) {
            holder.ivClock.setVisibility(View.VISIBLE);
        } else {
            holder.ivClock.setVisibility(View.GONE);
        }
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getSubTitle());
        // The study count fills the label's format, for example 120 gives "120人在学习".
        holder.tvNum.setText(String.format("%s人在学习", item.getStudy_num()));
        // An empty cover clears the drawable so a recycled row does not keep the previous item's
        // picture. Otherwise the image loads through ImageUtil with the same margin_08 value used
        // for the corners.
        if (!TextUtils.isEmpty(item.getSmallCover())) {
            ImageUtil.imageLoadFillet(holder.itemView.getContext(), item.getSmallCover(), TextViewUtils.init().getDpValue(holder.itemView.getContext(), R.dimen.margin_08), 2, holder.ivCover);
        } else {
            holder.ivCover.setImageDrawable(null);
        }
        // A new listener replaces the old one on every bind, so the click always captures the item
        // currently shown in this row.
        holder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Type 1 sends a logged-in user to the clearance map with model 1, and anyone else
                // to login selection with model 0; both routes get the id. Only the logged-in path
                // posts "stopPlayingMusic". Type 3 opens column detail; every other type opens
                // album detail, passing the id as "album_token".
                if (1 == item.getAlbumType()) {
                    boolean isLogin = UserHelper.init().isLogin();
                    ARouter.getInstance().build(isLogin ? "/gamification/clearanceMapAct" : "/login/loginselect")
                            .withInt("model", isLogin ? 1 : 0).withString("id", item.getId()).navigation();
                    if (isLogin) {
                        EventBus.getInstance().post("stopPlayingMusic");
                    }
                } else if (3 == item.getAlbumType()) {
                    ARouter.getInstance()
                            .build("/find/column/detail")
                            .withString("album_token", item.getId())
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/find/album/detail")
                            .withString("album_token", item.getId())
                            .navigation();
                }
            }
        });
    }

    public void setListener(ViewItemClick listener) {
        this.listener = listener;
    }

    /**
     * Looks up the row's views once per inflated layout so that binds avoid repeated findViewById
     * searches; any id missing from the layout leaves its field null.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        ImageView ivHead;
        TextView tvContent;
        TextView tvName;
        TextView tvLabel;
        TextView tvTitle;
        TextView tvNum;
        ImageView ivClock;
        QMUILinearLayout shadowContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
            ivHead = itemView.findViewById(R.id.ivHead);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvName = itemView.findViewById(R.id.tvAuthor);
            tvLabel = itemView.findViewById(R.id.tvDesc);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvNum = itemView.findViewById(R.id.tvNum);
            ivClock = itemView.findViewById(R.id.iv_clock);
            shadowContainer = itemView.findViewById(R.id.shadowContainer);
        }
    }
}
