/*
 * Shows a list of course rows in a RecyclerView, alternating two item layouts by position and
 * opening a detail route with the tapped row. setData replaces the adapter's own list and addData
 * appends to it. onBindViewHolder fills the cover, title and subtitle, then setItemBg picks a
 * background by position and styles the row by its study status. Studied rows (status 1) get a
 * coloured frame and arrow, chosen by studiedBefore from the rows above them. Unstudied rows get a
 * grey, faded cover through setGary.
 */
package com.garrenex.master.gamification.holder;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.gamification.R;
import com.garrenex.master.gamification.bean.DocListBean;

import java.util.ArrayList;
import java.util.List;

public class ClearanceDocAdapter extends RecyclerView.Adapter<ClearanceDocAdapter.ClearanceDocHolder> {

    private Context mContext;

    /**
     * Rows are copied into this list by addAll, so later changes to a list passed to setData or
     * addData are not shown until another call.
     */
    private List<DocListBean.RowsDTO> data;
    private int colorFlag = 0;

    public ClearanceDocAdapter(Context context) {
        mContext = context;
        data = new ArrayList<>();
    }

    public void setData(List<DocListBean.RowsDTO> listDocData) {
        // A null or empty list returns early, so setData cannot clear the adapter; the previous
        // rows stay on screen.
        if (listDocData == null || listDocData.isEmpty()) return;
        data.clear();
        colorFlag = 0;
        data.addAll(listDocData);
        notifyDataSetChanged();
    }

    public void addData(List<DocListBean.RowsDTO> listDocData) {
        if (listDocData == null || listDocData.isEmpty()) return;
        data.addAll(listDocData);
        // Appending never changes the frame colour of existing rows, because studiedBefore counts
        // only rows before a position; the whole list is still rebound.
        notifyDataSetChanged();
    }

    public DocListBean.RowsDTO getItem(int position) {
        // Returns null for an index past the end instead of throwing.
        return data.size() > position ? data.get(position) : null;
    }

    @Override
    public int getItemViewType(int position) {
        // Even positions get view type 0 and the item_clearance_left layout, and odd positions get
        // type 1 and item_clearance_right, so position 5 uses the right layout.
        return position % 2;
    }

    @NonNull
    @Override
    public ClearanceDocHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        if (viewType == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_clearance_left, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_clearance_right, parent, false);
        }

        return new ClearanceDocHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClearanceDocHolder holder, int position) {
        DocListBean.RowsDTO item = getItem(position);
        ImageUtil.imageLoadFillet(mContext, item.getCourseSmallCover(), 6, holder.ivCover);
        holder.tvTitle.setText(item.getCourseTitle());
        holder.tvContent.setText(item.getCourseSubTitle());
        // Only studyStatus 1 counts as studied; any other value takes the greyed branch.
        setItemBg(holder, position, item.getStudyStatus() == 1);
        // The listener is replaced on every bind, so a recycled view always opens the row it
        // currently shows. The row itself goes in the parcelable extra docBean.
        holder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                ARouter.getInstance()
                        .build("/gamification/clearanceSuccessAct")
                        .withParcelable("docBean", item)
                        .navigation(mContext);

            }
        });
    }

    //每4个关卡背景循环，并根据解锁和未解锁显示
    private void setItemBg(ClearanceDocHolder holder, int position, boolean isStudied) {
        // Position 6 gives 6 % 4 = 2, which selects bg_clearance_3.
        switch (position % 4) {
            case 0:
                holder.ivItemBg.setImageResource(R.mipmap.bg_clearance_1);
                break;
            case 1:
                holder.ivItemBg.setImageResource(R.mipmap.bg_clearance_2);
                break;
            case 2:
                holder.ivItemBg.setImageResource(R.mipmap.bg_clearance_3);
                break;
            case 3:
                holder.ivItemBg.setImageResource(R.mipmap.bg_clearance_4);
                break;
        }
        // Both branches set the icon, frame, arrow and cover filter, because a recycled holder
        // keeps whatever its previous row set.
        if (!isStudied) {
            holder.ivClearanceIcon.setVisibility(View.GONE);
            holder.ivCoverBg.setImageResource(R.drawable.bg_stroke_ddc6a4);
            holder.ivArrow.setImageResource(R.mipmap.ic_arrow_gary);
            // Saturation 0 turns the cover grey, and alpha 0.15 makes it faint.
            setGary(0f, 0.15f, holder.ivCover);
        } else {
            holder.ivClearanceIcon.setVisibility(View.VISIBLE);
            // Restores full colour and opacity, undoing greying left by an unstudied row that used
            // this holder before.
            setGary(1f, 1f, holder.ivCover);
            // The colour follows how many status-1 rows come before this one in the list, so a
            // row keeps the same colour when it is rebound or scrolled back into view.
            switch (studiedBefore(position)) {
                case 0:
                    holder.ivCoverBg.setImageResource(R.mipmap.ic_frame_green);
                    holder.ivArrow.setImageResource(R.mipmap.ic_arrow_green);
                    break;
                case 1:
                    holder.ivCoverBg.setImageResource(R.mipmap.ic_frame_pink);
                    holder.ivArrow.setImageResource(R.mipmap.ic_arrow_pink);
                    break;
                case 2:
                    holder.ivCoverBg.setImageResource(R.mipmap.ic_frame_blue);
                    holder.ivArrow.setImageResource(R.mipmap.ic_arrow_blue);
                    break;
                case 3:
                    holder.ivCoverBg.setImageResource(R.mipmap.ic_frame_orange);
                    holder.ivArrow.setImageResource(R.mipmap.ic_arrow_orange);
                    break;
            }
            if (colorFlag < 3) {
                colorFlag++;
            } else {
                colorFlag = 0;
            }
        }
    }

    /**
     * Counts status-1 rows at indexes 0 to position-1 and wraps the count into 0..3. For statuses
     * 1,0,1,1 at position 3 the count is 2, which gives blue. Each call walks the list from the
     * start, so binding work grows with position.
     */
    private int studiedBefore(int position) {
        int count = 0;
        for (int i = 0; i < position; i++) {
            if (data.get(i).getStudyStatus() == 1) count++;
        }
        return count % 4;
    }

    //设置灰色方法
    private void setGary(float saturation, float alpha, ImageView ivCovers) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(saturation);   //饱和度 0灰色，1正常
        ivCovers.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        ivCovers.setAlpha(alpha);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the views once per inflated item. Both layouts must contain all seven ids, or
     * findViewById leaves the matching field null.
     */
    static class ClearanceDocHolder extends RecyclerView.ViewHolder {
        public ImageView ivCover;
        public ImageView ivCoverBg;
        public ImageView ivClearanceIcon;
        public ImageView ivItemBg;
        public ImageView ivArrow;
        public TextView tvTitle;
        public TextView tvContent;

        public ClearanceDocHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            ivCoverBg = itemView.findViewById(R.id.iv_cover_bg);
            ivClearanceIcon = itemView.findViewById(R.id.iv_clearance_icon);
            ivItemBg = itemView.findViewById(R.id.iv_bg);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
