/*
 * Renders one section of a list as a row that holds a nested RecyclerView, with the section's kind
 * taken from the bound item's type code. onCreateViewHolder inflates one shared row layout, and
 * the ViewHolder looks up the row's root LinearLayout and its inner list. onBindViewHolder then
 * routes to one bind method per type. Each bind method sets the row's outer margins through
 * setViewMargin and dpToPx, installs a new layout manager and a new section adapter on the inner
 * list, and hands that adapter the item's list. The stored Context is shared by the layout
 * managers, the section adapters and the dp conversion.
 */
package com.garrenex.master.find.adapter.binder.findbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.findfrag.FindFragCommonBindBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 发现页列表通用Binder
 */
public class FindRVCommonBinder extends ItemViewBinder<FindFragCommonBindBean, FindRVCommonBinder.ViewHolder> {
    /**
     * Used to build the inner layout managers and adapters, and to convert dp values to pixels.
     */
    private Context context;
    /**
     * Type codes matched against FindFragCommonBindBean.getType() in onBindViewHolder; each value
     * selects one bind method below.
     */
    public static final int TYPE_TOOL = 100;
    public static final int TYPE_FEATURE = 101;
    public static final int TYPE_LIKE=102;
    public static final int TYPE_ALBUM=103;//精品故事
    public static final int TYPE_ADS=104;//广告
    public static final int TYPE_TTXX=105;//听听讲讲
    public static final int TYPE_AUDITORIUM=106;//讲堂

    public FindRVCommonBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected FindRVCommonBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,  @NonNull ViewGroup parent) {
        // Every section type shares this one layout, and the differences are applied at bind time.
        View root = inflater.inflate(R.layout.item_recycler_common, parent, false);//item layout
        return new FindRVCommonBinder.ViewHolder(root);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FindFragCommonBindBean item) {
        // A type code outside 100 to 106 matches no case, so the holder keeps the margins, layout
        // manager and adapter from the item it last showed.
        switch (item.getType()) {
            case TYPE_TOOL://工具栏
                bindToolAdapter(holder, item.getCommonBeans());
                break;
            case TYPE_FEATURE:
                bindFeatureAdapter(holder, item.getCommonBeans());
                break;
            case TYPE_LIKE:
                bindLickAdapter(holder, item.getCommonBeans());
                break;
            case TYPE_ALBUM:
                bindAlbumAdapter(holder, item.getCommonBeans());
                break;
            case TYPE_ADS:
                bindAdsAdapter(holder, item.getCommonBeans());
                break;
            case TYPE_TTXX:
                bindTtxxAdapter(holder, item.getCommonBeans());
                break;
            case TYPE_AUDITORIUM:
                bindMsdjtAdapter(holder, item.getCommonBeans());
                break;
        }
    }

    /**
     * 精品课程
     */
    private void bindMsdjtAdapter(@NonNull FindRVCommonBinder.ViewHolder holder,  List bean) {
        // Margins are given as left, top, right, bottom in pixels; this section uses zero left and
        // right margins.
        setViewMargin(holder.llRoot,0,dpToPx(6),0,dpToPx(16));
        // A new layout manager and adapter are created on every bind, so nothing from the
        // previously bound item's inner list carries over to this holder.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        holder.mRv.setLayoutManager(layoutManager);
        FindFragMsdjtAdapter adapter = new FindFragMsdjtAdapter(context);
        holder.mRv.setAdapter(adapter);
        adapter.setDataList(bean);
    }

    /**
     * 听听讲讲
     */
    private void bindTtxxAdapter(@NonNull FindRVCommonBinder.ViewHolder holder,  List bean) {
        setViewMargin(holder.llRoot,dpToPx(15),0,dpToPx(15),dpToPx(16));
        // Two columns: for example, 5 entries fill rows of 2, 2 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        holder.mRv.setLayoutManager(layoutManager);
        FindFragTtxxAdapter adapter = new FindFragTtxxAdapter(context);
        holder.mRv.setAdapter(adapter);
        adapter.setDataList(bean);
    }

    /**
     * 广告位
     */
    private void bindAdsAdapter(@NonNull FindRVCommonBinder.ViewHolder holder,  List bean) {
        setViewMargin(holder.llRoot,dpToPx(15),0,dpToPx(15),dpToPx(18));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.mRv.setLayoutManager(layoutManager);
        FindFragAdsAdapter adapter = new FindFragAdsAdapter(context);
        holder.mRv.setAdapter(adapter);
        adapter.setDataList(bean);
    }

    /**
     * 精品故事
     */
    private void bindAlbumAdapter(@NonNull FindRVCommonBinder.ViewHolder holder,  List bean) {
        setViewMargin(holder.llRoot,dpToPx(6),dpToPx(6),dpToPx(15),0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.mRv.setLayoutManager(layoutManager);
        FindFragAlbumAdapter adapter = new FindFragAlbumAdapter(context);
        holder.mRv.setAdapter(adapter);
        adapter.setDataList(bean);
    }


    /**
     * 你可能喜欢的、共鸣经典吧
     */
    private void bindLickAdapter(@NonNull FindRVCommonBinder.ViewHolder holder,  List bean) {
        setViewMargin(holder.llRoot,0,dpToPx(6),0,dpToPx(16));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        holder.mRv.setLayoutManager(layoutManager);
        FindFragLikeAdapter adapter = new FindFragLikeAdapter(context);
        holder.mRv.setAdapter(adapter);
        adapter.setDataList(bean);
    }

    /**
     * 工具集
     */
    private void bindToolAdapter(@NonNull FindRVCommonBinder.ViewHolder holder,  List bean) {
        setViewMargin(holder.llRoot,dpToPx(9),dpToPx(5),dpToPx(9),0);
        // Five columns: for example, 12 tools lay out as rows of 5, 5 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        holder.mRv.setLayoutManager(layoutManager);
        FindFragToolAdapter adapter = new FindFragToolAdapter(context);
        holder.mRv.setAdapter(adapter);
        adapter.setDataList(bean);
    }

    /**
     * 特色栏目
     */
    private void bindFeatureAdapter(@NonNull FindRVCommonBinder.ViewHolder holder,  List bean) {
        setViewMargin(holder.llRoot,dpToPx(15),0,dpToPx(15),0);
        // Two columns, like the listen-and-talk section, but with no bottom margin.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        holder.mRv.setLayoutManager(layoutManager);
        FindFragFeatureAdapter adapter = new FindFragFeatureAdapter(context);
        holder.mRv.setAdapter(adapter);
        adapter.setDataList(bean);
    }

    /**
     * 设置外边距
     */
    private void setViewMargin(View view, int left, int top, int right, int bottom) {
        // The cast only succeeds when the view's layout parameters are RecyclerView.LayoutParams,
        // that is, when the view is attached directly as a RecyclerView item; otherwise it throws
        // ClassCastException.
        RecyclerView.LayoutParams layoutParam = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParam.setMargins(left, top, right, bottom);
        // Setting the parameters back requests a new layout, so the changed margins take effect.
        view.setLayoutParams(layoutParam);
    }

    private int dpToPx(int dp) {
        // Converts through MeasureUtils with this binder's context; for example, dpToPx(16) gives
        // the pixel size of 16 dp on the current screen.
        return MeasureUtils.init().dpToPx(context, dp);
    }
    /**
     * Holds the row's root LinearLayout, whose margins each section sets, and the inner
     * RecyclerView that shows the section's entries.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mRv;
        private LinearLayout llRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.ll_root);
            mRv = itemView.findViewById(R.id.rv_common);
        }
    }
}
