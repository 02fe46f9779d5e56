/*
 * Binds CalendarData cells into a seven-column month grid. Each cell is sized from the values
 * pushed in by setItemWidthHeight and styled from three checks: whether the day has a clock-in,
 * whether it equals the clicked date, and whether it equals today. Clock-in days that touch in the
 * same row are joined into one band by looking at the neighbouring cells of the shared list. Every
 * bind reads itemHeight, itemWidth and onlySelectWH, so the owner sets them before handing over
 * data. Taps are forwarded to the CalendarItemClickListener with the cell and its position.
 */
package com.garrenex.master.appcommon.view.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;

import java.util.List;

public class AdapterCalendarItem extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    CalendarItemClickListener itemClickListener;
    private Context mContext;
    private List<CalendarData> dataList;
    private int itemHeight;
    private int itemWidth;
    /**
     * Side length of the square marker behind the day number, and the height of the clock-in band;
     * derived in setItemWidthHeight.
     */
    private int onlySelectWH;
    /**
     * Both dates are compared with CalendarData.getYearMD by plain string equality, so they must
     * use the same zero-padded format.
     */
    private String todayDate;
    private String currentClickDate;

    public AdapterCalendarItem(Context context, CalendarItemClickListener itemClickListener) {
        mContext = context;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_calendar_adapter, null);
        return new ViewHolder(view);
    }

    public void setDataList(List<CalendarData> dataList) {
        // Kept by reference, so the caller's later changes to the list show on the next bind.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setTodayPosition(String todayDate) {
        // Does not refresh the grid; the new value shows on the next bind.
        this.todayDate = todayDate;
    }

    public void setItemWidthHeight(final int itemHeight, int height, final int width) {
        this.itemHeight = itemHeight;
        this.itemWidth = width;
        // The marker is itemHeight minus 0.8333 of dp2px(12), then capped at the cell width so the
        // circle fits. E.g. itemHeight 120 with dp2px returning 36 gives 120 - 30 = 90, and a
        // width of 80 then caps it at 80.
        onlySelectWH = (int) (itemHeight - TextViewUtils.init().dp2px(mContext, 12) * 0.8333333f);
        if (onlySelectWH > width) {
            onlySelectWH = width;
        }
    }

    public void setCurrentClickDate(String currentClickDate) {
        this.currentClickDate = currentClickDate;
        // Rebinds every cell, so the old selection loses its circle and the new one gains it.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CalendarData data = dataList.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        // Sizes are reapplied on every bind because holders are recycled across resets that have
        // different row counts.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.root_view.getLayoutParams();
        params.height = itemHeight;
        viewHolder.root_view.setLayoutParams(params);

        RelativeLayout.LayoutParams rootParams = (RelativeLayout.LayoutParams) viewHolder.onlySelectView.getLayoutParams();
        rootParams.height = onlySelectWH;
        rootParams.width = onlySelectWH;
        viewHolder.onlySelectView.setLayoutParams(rootParams);


        viewHolder.tv_num.setText(data.getSolarNum());
        // Clock-in days get orange text, the remind icon and the band. Other cells clear the band
        // so that a recycled holder keeps no old background.
        if (data.getClockInBean() != null) {
            viewHolder.tv_num.setTextColor(mContext.getResources().getColor(R.color.tt_FF8820));
            setSelectedView(viewHolder.selectedView, position);
            viewHolder.ivRemind.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_num.setTextColor(mContext.getResources().getColor(R.color.tt_33333));
            viewHolder.ivRemind.setVisibility(View.INVISIBLE);
            viewHolder.selectedView.setBackground(null);
        }

        // Runs after the clock-in styling so its white text overrides the orange. Blank cells have
        // a null yearMD and never match.
        if (TextUtils.isEmpty(currentClickDate) || !currentClickDate.equals(data.getYearMD())) {
            viewHolder.ivRemind.setColorFilter(mContext.getResources().getColor(R.color.tt_FF8820));
            viewHolder.onlySelectView.setBackground(null);
        } else {
            viewHolder.ivRemind.setColorFilter(mContext.getResources().getColor(R.color.tt_white));
            viewHolder.onlySelectView.setBackgroundResource(R.drawable.bg_ffbf01_circle);
            viewHolder.tv_num.setTextColor(mContext.getResources().getColor(R.color.tt_white));
        }

        // Checked last, so on today's cell its circle replaces the selection circle set just
        // above.
        if (TextUtils.isEmpty(data.getYearMD()) || !data.getYearMD().equals(todayDate)) {
        } else {
            viewHolder.ivRemind.setColorFilter(mContext.getResources().getColor(R.color.tt_white));
            viewHolder.onlySelectView.setBackgroundResource(R.drawable.bg_ff8820_circle);
            viewHolder.tv_num.setTextColor(mContext.getResources().getColor(R.color.tt_white));
        }

        viewHolder.root_view.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (itemClickListener != null) {
                    // position is the one captured when this cell was bound.
                    itemClickListener.itemClick(data, position);
                }
            }
        });
    }


    /**
     * Picks the band shape from neighbours in the same row. Column 0 looks only right and column 6
     * looks only left, so bands stop at row edges. Shape 0 is a lone circle, 1 a full-width middle
     * piece, 2 joined on the left, 3 joined on the right.
     */
    private void setSelectedView(View selectedView, int position) {
        if (position % 7 == 0) {
            int lastType = nextIsSelected(position, dataList) ? 3 : 0;
            drawSelectView(selectedView, lastType);
        } else if (position % 7 == 6) {
            int lastType = lastIsSelected(position, dataList) ? 2 : 0;
            drawSelectView(selectedView, lastType);
        } else {
            boolean lastIsSelected = lastIsSelected(position, dataList);
            boolean nextIsSelected = nextIsSelected(position, dataList);

            if (lastIsSelected && nextIsSelected) {
                // 两边都选中
                drawSelectView(selectedView, 1);
            } else if (lastIsSelected) {
                //左边选中
                drawSelectView(selectedView, 2);
            } else if (nextIsSelected) {
                //右边选中
                drawSelectView(selectedView, 3);
            } else {
                drawSelectView(selectedView, 0);
            }

        }

    }

    private void drawSelectView(View selectedView, int type) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) selectedView.getLayoutParams();
        params.height = onlySelectWH;
        // Passing 0 clears each alignment rule, because a recycled view may still carry the rule
        // set on an earlier bind.
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, 0);

        if (type == 1) {
            //两边都选中
            selectedView.setBackgroundResource(R.color.tt_ffe2c9);
            //宽度加5，补齐每个view间隔
            params.width = itemWidth + 5;
        } else if (type == 2) {
            //左边选中   右边没有
            selectedView.setBackgroundResource(R.drawable.bg_ffe2c9_right_circle);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // Half the cell plus half the marker reaches from the left edge to the marker's far
            // side; e.g. itemWidth 100 and onlySelectWH 80 give 50 + 40 = 90.
            params.width = itemWidth / 2 + onlySelectWH / 2;
        } else if (type == 3) {
            //右边边选中  左边没有
            selectedView.setBackgroundResource(R.drawable.bg_ffe2c9_left_circle);
            // Mirror of the left-joined case, anchored to the right edge.
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.width = itemWidth / 2 + onlySelectWH / 2;
        } else {
            //两边都没有选中
            selectedView.setBackgroundResource(R.drawable.bg_ffe2c9_circle);
            params.width = onlySelectWH;
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        }

        selectedView.setLayoutParams(params);
    }

    /**
     * True only when a previous cell exists and has a clock-in; position 0 has no previous cell
     * and yields false.
     */
    private boolean lastIsSelected(int position, List<CalendarData> dataList) {
        if (dataList == null) {
            return false;
        }
        CalendarData lastData = null;
        if (position > 0) {
            lastData = dataList.get(position - 1);
        }
        return lastData != null && lastData.getClockInBean() != null;
    }

    /**
     * True only when a following cell exists and has a clock-in; the last position yields false.
     */
    private boolean nextIsSelected(int position, List<CalendarData> dataList) {
        if (dataList == null) {
            return false;
        }
        CalendarData nextData = null;
        if (position < (dataList.size() - 1)) {
            nextData = dataList.get(position + 1);
        }
        return nextData != null && nextData.getClockInBean() != null;
    }

    @Override
    public int getItemCount() {
        // Zero until setDataList has supplied a list.
        return dataList == null ? 0 : dataList.size();
    }

    public interface CalendarItemClickListener {
        void itemClick(CalendarData data, int position);
    }

    /**
     * Holds the views looked up once per inflated item. onlySelectView carries the selection or
     * today circle, and selectedView carries the clock-in band.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_num;
        RelativeLayout root_view;
        View onlySelectView, selectedView;
        ImageView ivRemind;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            root_view = itemView.findViewById(R.id.root_view);
            onlySelectView = itemView.findViewById(R.id.only_select_view);
            selectedView = itemView.findViewById(R.id.selected_view);
            ivRemind = itemView.findViewById(R.id.iv_remind);
        }
    }
}
