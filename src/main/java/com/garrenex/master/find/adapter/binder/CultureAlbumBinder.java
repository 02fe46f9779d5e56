/*
 * Renders one level section: a title carrying the level id, a progress bar row shown only for the
 * current level, and a nested vertical list of albums. Each ViewHolder creates its own
 * CultureAlbumRclAdapter once in its constructor, and binding only swaps the album list in.
 * Tapping an album posts a tracking event and then routes to the album detail page with that
 * album's id. The bar's stroke width and length are computed once in the binder constructor from
 * resources and screen width, and every holder shares them.
 */
package com.garrenex.master.find.adapter.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.HorizontalLevelProgressView;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.common.view.decoration.RecyclerLinearDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.CultureAlbumRclAdapter;
import com.garrenex.master.find.bean.CultureLevelAlbumBean;
import com.garrenex.master.find.bean.binderbean.CultureAlbumBinderBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class CultureAlbumBinder extends ItemViewBinder<CultureAlbumBinderBean, CultureAlbumBinder.ViewHolder> {
    private Context mContext;
    /**
     * Bar stroke width in pixels, from the margin_06 dimension.
     */
    private int paintWidth;
    /**
     * Bar length in pixels: screen width minus the margin_076 dimension.
     */
    private int lineLength;

    public CultureAlbumBinder(Context context) {
        mContext = context;
        paintWidth = TextViewUtils.init().getDpValue(context, R.dimen.margin_06);
        lineLength = TDevice.getScreenWidth(context) - TextViewUtils.init().getDpValue(context, R.dimen.margin_076);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {

        View view = layoutInflater.inflate(R.layout.item_culture_album_binder_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull final CultureAlbumBinderBean item) {
        viewHolder.setDataList(item.itemBeanList);
        viewHolder.tv_album_title.setText(String.format("等级%d全部课程", item.levelBean.getLevelId()));
        float styProgress = item.levelBean.getStyProgress();
        // Stored on the binder, not per item, so it holds the buy state of the most recently bound
        // level.
        setIsPayAlbum(item.levelBean.isBuyed());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.tv_album_title.getLayoutParams();
        // The current level gets the smaller margin_024 top margin and a visible progress row;
        // other levels get margin_040 and a hidden row.
        if (item.levelBean.isCurrentLevel()) {
            layoutParams.setMargins(0, TextViewUtils.init().getDpValue(mContext, R.dimen.margin_024), 0, 0);
            viewHolder.level_progress_ll.setVisibility(View.VISIBLE);
            // styProgress is a percentage clamped to 100; e.g. 130 gives 1.3, so the promotion
            // label shows and the bar is set to 100, while 45 gives 0.45 and the bar is set to 45
            // with the label hidden.
            float progress = styProgress / 100;
            if (progress >= 1) {
                viewHolder.is_promotion.setVisibility(View.VISIBLE);
                progress = 1;
            } else {
                viewHolder.is_promotion.setVisibility(View.GONE);
            }
            viewHolder.progress_lpv.setProgress(progress * 100);
        } else {
            viewHolder.level_progress_ll.setVisibility(View.GONE);
            layoutParams.setMargins(0, TextViewUtils.init().getDpValue(mContext, R.dimen.margin_040), 0, 0);
        }
        // Reassigning the modified params makes the title request a layout with the new top
        // margin.
        viewHolder.tv_album_title.setLayoutParams(layoutParams);
    }

    public void setIsPayAlbum(boolean isBuyed){
        isBuyedAblbum = isBuyed;
    }
    private boolean isBuyedAblbum;
    /**
     * An inner, non-static class, because the constructor reads the binder's paintWidth,
     * lineLength and mContext.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView itemRcl;
        private HorizontalLevelProgressView progress_lpv;
        private TextView tv_album_title;
        private RelativeLayout level_progress_ll;
        private TextView is_promotion;
        private CultureAlbumRclAdapter levelRclAdapter;
        private List<CultureLevelAlbumBean> albumList;

        public ViewHolder(View itemView) {
            super(itemView);
            itemRcl = itemView.findViewById(R.id.item_rcl);
            progress_lpv = itemView.findViewById(R.id.progress_lpv);
            tv_album_title = itemView.findViewById(R.id.tv_album_title);
            level_progress_ll = itemView.findViewById(R.id.level_progress_ll);
            is_promotion = itemView.findViewById(R.id.is_promotion);
            progress_lpv.init(R.color.tt_colorful, R.color.tt_white, paintWidth, lineLength).setDurationTime(10);
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            // Puts margin_024 of vertical spacing between the albums of the nested list.
            RecyclerLinearDecoration dcoration = new RecyclerLinearDecoration(
                    TextViewUtils.init().getDpValue(mContext, R.dimen.margin_024), LinearLayoutManager.VERTICAL);
            itemRcl.addItemDecoration(dcoration);
            itemRcl.setLayoutManager(manager);
            levelRclAdapter = new CultureAlbumRclAdapter(itemView.getContext());
            itemRcl.setAdapter(levelRclAdapter);
            // albumList is read at click time, and the size check drops any position outside the
            // list currently bound.
            levelRclAdapter.setOnClickListener(position -> {
                if (null != albumList && albumList.size() > position) {
                    BuryingPointPresent.with().addPageIdRemind("40008", "01")
                            .addParams("AlbumToken", albumList.get(position).getAlbumId())
                            .postData();
                    // The album id goes both to the tracking event and to the route, with "model"
                    // set to 1.
                    ARouter.getInstance().build("/find/album/detail")
                            .withString("album_token", albumList.get(position).getAlbumId())
                            .withInt("model", 1)
                            .navigation();
                }
            });
        }

        /**
         * Keeps a reference for the click handler and hands the same list to the nested adapter.
         */
        private void setDataList(List<CultureLevelAlbumBean> dataList) {
            this.albumList = dataList;
            levelRclAdapter.setDataList(dataList);
        }
    }
}
