/*
 * A pull-to-refresh list that wraps a RecyclerView in a SmartRefreshLayout, switches between list,
 * loading and no-data panels, and tracks which page to ask for next. A pull, autoRefresh or
 * refresh resets paging to page 1 and calls OnXListViewListener.onRefresh, while load-more asks
 * for pageNumber and stays blocked until initRL or finishLoadMoreWithNoMoreData runs. After
 * changing adapter data the caller must use one of the notify methods: each forwards the change,
 * advances pageNumber if the data count grew, updates the panels and schedules an exposure scan in
 * RecyclerExposureStatistical. An optional header layout from XML sits over the list, which is
 * padded by the header's height, and the header is moved within its parent while the refresh
 * header is being pulled.
 */
package com.garrenex.logic.coms.widgets.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.libsdk.events.RunnableParamsN;
import com.garrenex.libsdk.handler.HandlerManager;
import com.garrenex.libsdk.logs.Logger;
import com.garrenex.libsdk.utils.NetworkUtils;
import com.garrenex.logic.coms.R;
import com.garrenex.logic.coms.beans.AdapterEntry;
import com.garrenex.logic.coms.databinding.XRefreshRecyclerViewBinding;
import com.garrenex.logic.coms.enums.ExposureStatisticalType;
import com.garrenex.logic.coms.presets.BaseRecycleAdapter;
import com.garrenex.logic.coms.widgets.refresh.api.RefreshHeader;
import com.garrenex.logic.coms.widgets.refresh.api.RefreshLayout;
import com.garrenex.logic.coms.widgets.refresh.listener.OnAdapterDrawingFinishedListener;
import com.garrenex.logic.coms.widgets.refresh.listener.OnExposureListener;
import com.garrenex.logic.coms.widgets.refresh.listener.OnListCycleListener;
import com.garrenex.logic.coms.widgets.refresh.listener.OnRefreshInitializeInfoListener;
import com.garrenex.logic.coms.widgets.refresh.listener.OnRefreshLoadMoreListener;
import com.garrenex.logic.coms.widgets.refresh.listener.OnRefreshScrollDistanceListener;
import com.garrenex.logic.coms.widgets.refresh.listener.OnXListViewItemClickListener;
import com.garrenex.logic.coms.widgets.refresh.listener.OnXListViewListener;
import com.garrenex.logic.coms.widgets.refresh.listener.SimpleMultiPurposeListener;

import java.util.List;

public class XRefreshRecyclerView extends RelativeLayout implements OnRefreshLoadMoreListener {

    private XRefreshRecyclerViewBinding binding;

    private boolean isAutoRefresh;
    private boolean isManualRefresh;
    private OnXListViewListener mListViewListener;
    private OnXListViewItemClickListener onXListViewItemClickListener = null;
    /**
     * Exposure tracker shared by every visible-row scan below; it is also handed the same list
     * listener and the cycle listener.
     */
    private RecyclerExposureStatistical statistical = new RecyclerExposureStatistical();

    private int topContainerViewId;
    private int topContainerBackgroundResource;
    private OnRefreshInitializeInfoListener onRefreshInitializeInfoListener;
    /**
     * Texts and images for the loading and no-data panels; on each page-1 load the initialize-info
     * listener may fill it before it is read.
     */
    private RefreshInitializeInfo initializeInfo = new RefreshInitializeInfo();
    private boolean isLoadFinish;//是否加载完成
    private OnRefreshScrollDistanceListener onRefreshScrollDistanceListener;

    private boolean isPullLoadEnable = true;//是否可以加载更多
    /**
     * Stays 0 until the first request, so isFirstLoad is false before any refresh.
     */
    private int currRequestPageNumber;//当前请求的页面
    /**
     * Next page to request; only statisticsPage advances it and only a refresh resets it to 1.
     */
    private int pageNumber = 1;//当前页
    /**
     * Adapter data count at the last notify call, compared by statisticsPage to detect growth.
     */
    private int currRecordCount = 0;//当前有效记录条数
    /**
     * Scroll distance reported to the scroll-distance listener; reset to 0 whenever the list is
     * back at its top.
     */
    private int totalDy = 0;
    private int dragDy = 0;
    /**
     * While true, the refresh layout's load-more stays off whatever setPullLoadEnable stores.
     */
    private boolean isTemporaryLoadDisable;//临时关闭列表上下拉(不影响)


    private ViewDataBinding headerViewBinding;
    /**
     * True while the header sits at index 1 during a pull, false while it sits at the end of
     * refreshViewRl.
     */
    private boolean isChangHeader;

    public XRefreshRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        try {

            // Inflated without a parent, so the root's XML layout params are ignored and
            // MATCH_PARENT params are supplied when it is added below.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.x_refresh_recycler_view, null, false);
            binding.xRefreshSrfl.setOnRefreshLoadMoreListener(this);
            binding.xRefreshSrfl.setOnMultiPurposeListener(recyclerHeaderListener);
            binding.xRefreshRecyclerRlv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // Field initializers run before this constructor body, so both listener fields are
            // already set when registered here.
            binding.xRefreshRecyclerRlv.addOnScrollListener(recyclerScroll);

            // All attributes must be read before recycle below, since a recycled TypedArray must
            // not be read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XRefreshRecyclerView);

            //添加头
            final int headerViewId = typedArray.getResourceId(R.styleable.XRefreshRecyclerView_xrrv_header_view, 0);
            // A resource id of 0 means the header attribute was not set, so no header is created.
            if (headerViewId != 0) {
                headerViewBinding = DataBindingUtil.bind(View.inflate(context, headerViewId, null));
                addHeaderView(-1);
            }

            // Falls back to a transparent color when no background is given.
            topContainerBackgroundResource = typedArray.getResourceId(R.styleable.XRefreshRecyclerView_xrrv_top_background, R.color.transparent);
            topContainerViewId = typedArray.getResourceId(R.styleable.XRefreshRecyclerView_xrrv_topViewId, 0);
            typedArray.recycle();

            LayoutParams pams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            this.addView(binding.getRoot(), pams);
            // The top container gets either the background or the inflated top layout, never both.
            if (topContainerViewId == 0) {
                binding.topContainerFl.setBackgroundResource(topContainerBackgroundResource);
            } else {
                View.inflate(context, topContainerViewId, binding.topContainerFl);
            }
            // Tapping the no-data panel retries by running the same page-1 refresh as refresh().
            binding.loadingView.noDataRl.setOnClickListener((v) -> refresh());
            isFirstInit = true;//首次进行初始化列表
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @SuppressLint("WrongConstant")
    private void addHeaderView(int position) {
        if (headerViewBinding == null) {
            return;
        }
        final View view = headerViewBinding.getRoot();
        if (view == null) {
            return;
        }
        // Measuring with UNSPECIFIED specs gives the header's natural height before any layout
        // pass has run.
        final int spaces = MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED);
        view.measure(spaces,spaces);
        final int height = view.getMeasuredHeight();
        final LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        // A negative position appends the header as the last child; otherwise it is inserted at
        // that index.
        if (position < 0) {
            binding.refreshViewRl.addView(view,params);
        } else {
            binding.refreshViewRl.addView(view, position, params);
        }
        //列表顶部留出头部的高度
        binding.xRefreshRecyclerRlv.setPadding(0,height,0,0);
    }

    /**
     * 监听头滚动
     */
    private SimpleMultiPurposeListener recyclerHeaderListener = new SimpleMultiPurposeListener() {
        // Child order in a ViewGroup sets drawing order, later children drawing over earlier ones,
        // so the header is moved to index 1 while the refresh header is pulled down and back to
        // the end once the offset returns to 0 or less.
        @Override
        public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            if (headerViewBinding == null) {
                return;
            }
            final View view = headerViewBinding.getRoot();
            if (view == null) {
                return;
            }
            if (offset > 0) {
                // The flag makes the remove-and-add happen once per direction change instead of on
                // every move event.
                if (isChangHeader != true) {
                    isChangHeader = true;
                    binding.refreshViewRl.removeView(view);
                    addHeaderView(1);
                }
            } else {
                if (isChangHeader != false) {
                    isChangHeader = false;
                    binding.refreshViewRl.removeView(view);
                    addHeaderView(-1);
                }
            }
        }
    };

    private RecyclerView.OnScrollListener recyclerScroll = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (!(layoutManager instanceof LinearLayoutManager)) {//不支持
                return;
            }
            // Returns -1 when no item is fully visible, which the check below treats like the top
            // of the list.
            int position = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
            // At the top the distance is reset, e.g. totalDy 340 becomes 0 once item 0 is fully
            // visible again.
            if (position <= 0) {
                totalDy = 0;
                if (onRefreshScrollDistanceListener != null) {
                    onRefreshScrollDistanceListener.onRefreshScrollDistance(totalDy);
                }
                return;
            }
            // Otherwise dy accumulates, e.g. totalDy 100 plus a 25 px scroll reports 125.
            totalDy += dy;
            if (onRefreshScrollDistanceListener != null) {
                onRefreshScrollDistanceListener.onRefreshScrollDistance(totalDy);
            }
        }
    };

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Without a list listener no page is requested and isLoadFinish is left unchanged.
        if (mListViewListener != null) {
            if (isLoadFinish) {
                return;
            }
            // isLoadFinish works as an in-flight guard: it blocks further load-more callbacks
            // until initRL or finishLoadMoreWithNoMoreData clears it. The requested page is
            // pageNumber, which statisticsPage has already moved past the last loaded page.
            isLoadFinish = true;
            currRequestPageNumber = pageNumber;
            mListViewListener.onLoadMore(currRequestPageNumber);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mListViewListener != null) {
            // A gesture pull leaves isAutoRefresh false, so it counts as manual; refresh() and
            // autoRefresh() set the flag beforehand.
            if (isAutoRefresh) {
                isManualRefresh = false;
            } else {
                isManualRefresh = true;
            }
            // Page 1 with a record count of 0 means the next notify that brings any data moves
            // pageNumber to 2.
            pageNumber = 1;
            currRequestPageNumber = pageNumber;
            currRecordCount = 0;
            bindLoadView();
            mListViewListener.onRefresh(isAutoRefresh(), currRequestPageNumber);
            // Exposure positions are cleared after the listener has been asked for page 1.
            statistical.cleanPositions();
        }
    }

    /**
     * 绑定加载视图
     */
    private void bindLoadView() {
        // Panels change only for page-1 loads; later pages leave the list as it is.
        if (pageNumber == 1) {
            if (onRefreshInitializeInfoListener != null) {
                onRefreshInitializeInfoListener.onRefreshInitializeInfo(initializeInfo);
            }
            // The loading panel replaces the list only when there is nothing to show; existing
            // rows stay visible during a reload.
            if (adapter == null || adapter.getDataCount() <= 0) {
                binding.xRefreshSrfl.setVisibility(View.GONE);
                binding.loadingView.renderRl.setVisibility(View.VISIBLE);
                binding.loadingView.noDataRl.setVisibility(View.GONE);
                binding.loadingView.renderTipTv.setText(initializeInfo.getFirstLoadText());
            }
        }
    }

    /**
     * Returns true when isAutoRefresh is set, or when neither flag is set; a pending gesture pull
     * gives false.
     */
    private boolean isAutoRefresh() {
        if (isAutoRefresh) {
            isManualRefresh = false;
        }
        return !isManualRefresh;
    }

    /**
     * 设置缓存的数目
     *
     * @param size
     */
    public void setViewCacheSize(int size) {
        binding.xRefreshRecyclerRlv.setItemViewCacheSize(size);
    }

    /**
     * Clears all flags, including the load-more guard, then puts the refresh layout into its
     * no-more-data state; resetNoMoreData leaves that state.
     */
    public void finishLoadMoreWithNoMoreData() {
        isManualRefresh = false;
        isAutoRefresh = false;
        isLoadFinish = false;
        binding.xRefreshSrfl.finishLoadMoreWithNoMoreData();
    }

    public void resetNoMoreData() {
        binding.xRefreshSrfl.resetNoMoreData();
    }

    public void setOnRefreshInitializeInfoListener(OnRefreshInitializeInfoListener listener) {
        onRefreshInitializeInfoListener = listener;
    }

    public void setOnRefreshScrollDistanceListener(OnRefreshScrollDistanceListener listener) {
        this.onRefreshScrollDistanceListener = listener;
    }

    public void setRemainingRecords(int count) {
        statistical.setRemainingRecords(count);
    }

    public void setXListViewListener(OnXListViewListener listViewListener) {
        mListViewListener = listViewListener;
        statistical.setOnXListViewListener(listViewListener);
    }

    public void setOnListCycleListener(OnListCycleListener onListCycleListener) {
        statistical.setOnListCycleListener(onListCycleListener);
    }

    public void setExposureStatistical(boolean isExposureStatistical) {
        statistical.setExposureStatistical(isExposureStatistical);
        // Enabling scans the rows already on screen right away, using the current pageNumber.
        if (isExposureStatistical) {
            statistical.getVisibleViews(binding.xRefreshRecyclerRlv, pageNumber);
        }
    }

    /**
     * 扩展评率操作
     *
     * @param type
     * @param showListener
     */
    public void bindExposureStatistical(ExposureStatisticalType type, OnExposureListener showListener) {
        // Nothing is recorded without a listener, and a null type falls back to
        // ExposureStatisticalType.screen.
        if (showListener == null) {
            return;
        }
        if (type == null) {
            type = ExposureStatisticalType.screen;
        }
        statistical.recordViewShowCount(binding.xRefreshRecyclerRlv, type, showListener, pageNumber);
    }

    /**
     * 获取刷新视图
     *
     * @return
     */
    public SmartRefreshLayout getRefreshView() {
        return binding.xRefreshSrfl;
    }

    private BaseRecycleAdapter adapter;
    /**
     * Every time the adapter reports it has finished drawing, the visible rows are scanned again.
     */
    private OnAdapterDrawingFinishedListener adapterDrawingFinishedListener = new OnAdapterDrawingFinishedListener() {
        @Override
        public void onAdapterDrawingFinished(List<Integer> list) {
            statistical.getVisibleViews(binding.xRefreshRecyclerRlv, pageNumber);
        }
    };

    /**
     * 设置适配器
     *
     * @param adapter
     */
    public void setAdapter(BaseRecycleAdapter adapter) {
        // A null adapter is ignored and the previous adapter stays in place.
        if (adapter == null) {
            return;
        }
        this.adapter = adapter;
        adapter.setOnAdapterDrawingFinishedListener(adapterDrawingFinishedListener);
        binding.xRefreshRecyclerRlv.setAdapter(adapter);
        //解析结果
        AdapterEntry entry = adapter.getAdapterEntry();
        // The top container's height is taken from the adapter entry by editing the existing
        // params object in place.
        if (entry != null) {
            int topViewHeight = entry.getTopViewHeight();
            ViewGroup.LayoutParams params = binding.topContainerFl.getLayoutParams();
            if (params != null) {
                params.height = topViewHeight;
            }
        }
    }

    /**
     * 设置是否可以下拉刷新
     *
     * @param isPullRefreshEnable
     */
    public void setPullRefreshEnable(boolean isPullRefreshEnable) {
        binding.xRefreshSrfl.setEnableRefresh(isPullRefreshEnable);
    }

    /**
     * 设置是否可以加载更多
     *
     * @param isPullLoadEnable
     */
    public void setPullLoadEnable(boolean isPullLoadEnable) {
        // The wanted state is stored even while temporarily disabled, so
        // setTemporaryPullLoadEnable(true) can apply it later.
        this.isPullLoadEnable = isPullLoadEnable;
        if (isTemporaryLoadDisable) {
            return;//临时执行关闭，无论是什么都关闭
        }
        binding.xRefreshSrfl.setEnableLoadMore(isPullLoadEnable);
    }

    /**
     * Calls the listener directly without the refresh layout's pull animation; setting
     * isAutoRefresh first makes isAutoRefresh() report true.
     */
    public void refresh() {
        if (mListViewListener != null) {
            isAutoRefresh = true;
            pageNumber = 1;
            currRequestPageNumber = pageNumber;
            currRecordCount = 0;
            bindLoadView();
            mListViewListener.onRefresh(isAutoRefresh(), currRequestPageNumber);
        }
    }

    /**
     * 初始化列表刷新样式
     */
    public void initRL() {
        //刷新完成
        binding.xRefreshSrfl.finishRefresh();
        binding.xRefreshSrfl.finishLoadMore();
        // Must be called after every refresh or load-more response: it ends both layout
        // animations, lets the tracker load the next batch and clears the flags that block the
        // next load-more.
        statistical.setAllowLoadNext(true);
        isManualRefresh = false;
        isAutoRefresh = false;
        isLoadFinish = false;
    }

    /**
     * 是否首次加载列表
     *
     * @return
     */
    public boolean isFirstLoad() {
        // True while the last requested page is 1, from a refresh until the next load-more.
        return currRequestPageNumber == 1;
    }


    public void setOnXListViewItemClickListener(OnXListViewItemClickListener itemClickListener) {
        onXListViewItemClickListener = itemClickListener;
    }

    /**
     * 获取当前的RecyclerView
     *
     * @return
     */
    public RecyclerView getRecyclerView() {
        return binding.xRefreshRecyclerRlv;
    }

    /**
     * The scan runs 500 ms later and reads pageNumber at that time, so it already sees any
     * increment statisticsPage made in the same notify call.
     */
    private void getShowViews() {
        HandlerManager.getInstance().postDelayed(new RunnableParamsN<Object>() {
            @Override
            public void run(Object... args) {
                statistical.getVisibleViews(binding.xRefreshRecyclerRlv, pageNumber);
            }
        }, 500);
    }

    /**
     * 统计当前请求的条数和总条数是否符合请求要求
     */
    private void statisticsPage() {
        // The page advances only when data grew, e.g. after a refresh (page 1, count 0) 20 items
        // give page 2, count 20; an empty next page keeps page 2, so the next load-more asks for
        // page 2 again. A removal lowers the stored count without changing the page. Requires a
        // non-null adapter, which every caller checks.
        int dataCount = adapter.getDataCount();
        if (dataCount > currRecordCount) {
            pageNumber++;//页面递增
        }
        currRecordCount = dataCount;
    }

    /**
     * Every notify method follows the same order: forward the change, schedule the exposure scan,
     * update paging, then set the panels from the updated pageNumber.
     */
    public void notifyItemRangeChanged() {
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        getShowViews();
        statisticsPage();
        bindShowView();
    }

    /**
     * Does nothing when no adapter has been set.
     */
    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        if (adapter == null) {
            return;
        }
        adapter.notifyItemRangeChanged(positionStart, itemCount);
        getShowViews();
        statisticsPage();
        bindShowView();
    }

    public void notifyItemChanged(int position) {
        if (adapter == null) {
            return;
        }
        adapter.notifyItemChanged(position);
        getShowViews();
        statisticsPage();
        bindShowView();
    }

    /**
     * An insert that raises the data count also advances pageNumber via statisticsPage.
     */
    public void notifyItemInserted(int position) {
        if (adapter == null) {
            return;
        }
        adapter.notifyItemInserted(position);
        getShowViews();
        statisticsPage();
        bindShowView();
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (adapter == null) {
            return;
        }
        adapter.notifyItemRangeInserted(positionStart, itemCount);
        getShowViews();
        statisticsPage();
        bindShowView();
    }

    /**
     * A removal lowers currRecordCount, so the next growth after it advances the page again.
     */
    public void notifyItemRemoved(int position) {
        if (adapter == null) {
            return;
        }
        adapter.notifyItemRemoved(position);
        getShowViews();
        statisticsPage();
        bindShowView();
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        if (adapter == null) {
            return;
        }
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
        getShowViews();
        statisticsPage();
        bindShowView();
    }

    public void notifyItemMoved(int fromPosition, int toPosition) {
        if (adapter == null) {
            return;
        }
        adapter.notifyItemMoved(fromPosition, toPosition);
        getShowViews();
        statisticsPage();
        bindShowView();
    }

    public void autoRefresh() {
        if (binding.xRefreshSrfl == null) {
            return;
        }
        // Marks the refresh as automatic before the layout calls back onRefresh, which then resets
        // paging.
        isAutoRefresh = true;
        binding.xRefreshSrfl.autoRefresh();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        if (binding.xRefreshRecyclerRlv == null) {
            return;
        }
        binding.xRefreshRecyclerRlv.setLayoutManager(layout);
    }

    /**
     * 跳转到某一个位置
     *
     * @param position
     */
    public void scrollToPosition(int position) {
        if (binding.xRefreshRecyclerRlv == null) {
            return;
        }
        // Negative positions are ignored instead of being passed to the RecyclerView.
        if (position < 0) {
            return;
        }
        binding.xRefreshRecyclerRlv.scrollToPosition(position);
    }

    private boolean isFirstInit = true;

    /**
     * 设置数据总量
     *
     * @param total
     */
    public void setTotalRecords(long total) {
        statistical.setTotal(total);
    }

    /**
     * 设置临时执行开关(特殊情况处理)
     *
     * @param isOpen
     */
    public void setTemporaryPullLoadEnable(boolean isOpen) {
        // Reopening restores load-more only if it had been temporarily closed and the stored
        // setPullLoadEnable value is true; otherwise the layout is left unchanged.
        if (isOpen) {
            if (isTemporaryLoadDisable) {
                if (isPullLoadEnable) {
                    binding.xRefreshSrfl.setEnableLoadMore(true);
                }
            }
            isTemporaryLoadDisable = false;
        } else {
            // Closing always turns load-more off, whatever setPullLoadEnable stored.
            binding.xRefreshSrfl.setEnableLoadMore(false);
            isTemporaryLoadDisable = true;
        }
    }

    private void bindShowView() {
        // Runs after statisticsPage, so page 1 here means the first load brought no growth, e.g.
        // an empty response leaves page 1 and count 0 and shows the no-data panel, while 20 items
        // move to page 2 and show the list.
        if (pageNumber == 1) {
            //表示首页，可以操作类容提示了
            if (adapter.getDataCount() > 0) {
                binding.loadingView.renderRl.setVisibility(View.GONE);
                binding.loadingView.noDataRl.setVisibility(View.GONE);
                binding.xRefreshSrfl.setVisibility(View.VISIBLE);
            } else {
                binding.xRefreshSrfl.setVisibility(View.GONE);
                binding.loadingView.renderRl.setVisibility(View.GONE);
                binding.loadingView.noDataRl.setVisibility(View.VISIBLE);
                // A connected network picks the general error image and text; no connection picks
                // the network-error pair.
                if (NetworkUtils.isConnected()) {
                    //正常
                    binding.loadingView.noDataIv.setImageResource(initializeInfo.getErrorImage());
                    binding.loadingView.noDataTipTv.setText(initializeInfo.getErrorText());
                } else {
                    //无网络
                    binding.loadingView.noDataIv.setImageResource(initializeInfo.getNetworkErrorImage());
                    binding.loadingView.noDataTipTv.setText(initializeInfo.getNetworkErrorText());
                }
            }
        } else {
            binding.loadingView.renderRl.setVisibility(View.GONE);
            binding.loadingView.noDataRl.setVisibility(View.GONE);
            binding.xRefreshSrfl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The id is passed straight to setBackgroundResource, so it must resolve to a drawable or
     * color resource.
     */
    public void setListBackgroundResource(@IdRes int resId) {
        binding.refreshViewRl.setBackgroundResource(resId);
    }

    /**
     * Sets the given Drawable directly as the list background.
     */
    public void setListBackgroundResource(@DrawableRes Drawable background) {
        binding.refreshViewRl.setBackground(background);
    }

    public void setListBackgroundColor(@ColorInt int color) {
        binding.refreshViewRl.setBackgroundColor(color);
    }

    /**
     * Returns null when no header attribute was set; the cast is unchecked, so a wrong T fails
     * with ClassCastException where the caller uses the result.
     */
    @SuppressWarnings("Unchecked")
    public <T extends ViewDataBinding> T getHeaderView() {
        return (T) headerViewBinding;
    }
}
