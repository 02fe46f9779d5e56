/*
 * Shows each purchased album as a card with a rounded cover, the title, the purchase time after
 * "购于", the text "学习进度 studied/total" and a horizontal progress bar. Tapping the card opens
 * "/find/album/detail" through ARouter, with the album's token as the album_token extra. The
 * constructor works out the bar's stroke width and length once. Each holder then gets these sizes
 * when it is created. The context passed in must be an Activity, because the screen-width lookup
 * casts it.
 */
package com.garrenex.master.purchased.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.HorizontalLevelProgressView;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.purchased.R;
import com.garrenex.master.purchased.bean.AlreadyBuyAlbumItemBean;

public class AlreadyBuyCourseRecyItemAdapter extends BaseRecyclerAdapter {
    private float mShadowAlpha = 0.5f;
    /**
     * Index stored by setSelectedPosition; it starts at -1, which matches no row.
     */
    private int currentPosition = -1;
    /**
     * Stroke width of the progress bar, taken from the margin_04 dimen.
     */
    private int paintWidth;
    private int filletSize;
    /**
     * Bar length is the screen width minus dp2px of 260; for example, a 1080-pixel screen where
     * dp2px returns 780 gives 300.
     */
    private int lineLength;

    public AlreadyBuyCourseRecyItemAdapter(Context context) {
        super(context);
        paintWidth = TextViewUtils.init().getDpValue(context, R.dimen.margin_04);
        filletSize = TextViewUtils.init().getDpValue(context, R.dimen.margin_06);
        // The cast throws ClassCastException if the context is not an Activity, for example an
        // application context.
        lineLength = MeasureUtils.init().getPhoneScreenWidth((Activity) context) - TextViewUtils.init().dp2px(context, 260);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_already_buy_courese_item, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Stores the index and redraws every card with notifyDataSetChanged.
     */
    public void setSelectedPosition(int pos) {
        currentPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // dataList must hold AlreadyBuyAlbumItemBean items, or this cast throws.
        AlreadyBuyAlbumItemBean albumItemBean = (AlreadyBuyAlbumItemBean) dataList.get(position);

        // The large cover is loaded with corners rounded to the margin_06 dimen, and the rounded
        // gray drawable serves as the placeholder.
        ImageUtil.imageLoadFillet(mContext, albumItemBean.getAlbum_large_cover(), TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06), 0, itemViewHolder.course_iv, R.drawable.bg_gray_fillet_06);
        itemViewHolder.course_title_tv.setText(albumItemBean.getAlbum_title());
        itemViewHolder.item_time_tv.setText("购于" + albumItemBean.getGoods_time());
        int studied_count = albumItemBean.getStudied_count();
        int album_total_num = albumItemBean.getAlbum_total_num();
        // The raw counts are shown unchanged, for example "学习进度 3/12".
        itemViewHolder.itemProgressTv.setText("学习进度 " + studied_count + "/" + album_total_num);
        // A zero total would divide by zero, so it sets the bar to 0 instead.
        if (album_total_num != 0) {
            // Multiplying by 1.0f makes the division use floats; with 3 of 12, 3 / 12.0 = 0.25,
            // times 100 gives 25, where integer division would give 0.
            itemViewHolder.progressLpv.setProgress((studied_count / (album_total_num * 1.0f)) * 100.0f);
        } else {
            itemViewHolder.progressLpv.setProgress(0f);
        }
        // The listener is set again on every bind, so a recycled card opens the album it shows
        // now, not an earlier one.
        itemViewHolder.item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/find/album/detail").withString("album_token", albumItemBean.getAlbum_token()).navigation();
            }
        });
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView course_iv;
        TextView course_title_tv;
        TextView item_time_tv;
        TextView itemProgressTv;//百分比
        HorizontalLevelProgressView progressLpv;//进度条
        LinearLayout item_ll;

        public ItemViewHolder(View itemView) {
            super(itemView);
            course_iv = itemView.findViewById(R.id.course_iv);
            course_title_tv = itemView.findViewById(R.id.item_title_tv);
            itemProgressTv = itemView.findViewById(R.id.item_progress_tv);
            item_time_tv = itemView.findViewById(R.id.item_time_tv);
            item_ll = itemView.findViewById(R.id.item_ll);
            progressLpv = itemView.findViewById(R.id.progress_lpv);
            // The constructor has already set paintWidth and lineLength before any holder is
            // created; the bar uses tt_red for the fill, tt_EEEEEE for the track and a duration of
            // 1.
            progressLpv.init(R.color.tt_red, R.color.tt_EEEEEE,
                    paintWidth, lineLength).setDurationTime(1);
        }
    }
}
