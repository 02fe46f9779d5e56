/*
 * Shows culture levels as a horizontal one-page-at-a-time carousel with a dot indicator, and
 * reports the page in view through OnScrollListener. Each bind starts the list and the dots on the
 * last level. The first bind with a non-empty token instead uses locatPostion to find the level
 * whose id equals the token, scrolls there and reports it after a 100 ms timer. Each holder's
 * scroll-idle listener compares the fully visible page with lastPosition, then refreshes the dots
 * and reports the new page. data, token, lastPosition and isFirst live on the binder, so all
 * holders share them.
 */
package com.garrenex.master.find.adapter.binder;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.CultureLevelRclAdapter;
import com.garrenex.master.find.bean.CultureLevelBean;
import com.garrenex.master.find.bean.binderbean.CultureLevelBinderBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class CultureLevelBinder extends ItemViewBinder<CultureLevelBinderBean, CultureLevelBinder.ViewHolder> {
    private Context mContext;

    public CultureLevelBinder(Context context) {
        mContext = context;
    }

    /**
     * Replaced by each bind's list; locatPostion searches it.
     */
    private List<CultureLevelBean> data;
    private String token;
    /**
     * Page last reported or shown; the scroll listener reports only when the idle page differs
     * from it.
     */
    private int lastPosition;
    private OnScrollListener onScrollListener;

    public void setData(List<CultureLevelBean> data) {
        this.data = data;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_culture_binder_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull final CultureLevelBinderBean item) {
        // An empty list binds nothing, so the holder keeps whatever it showed before.
        if (item.itemBeanList.size() < 1) {
            return;
        }
        data = item.itemBeanList;
        viewHolder.setDataList(item.itemBeanList);
        // E.g. with 4 levels, lastPosition is 3 and the fourth dot is selected.
        lastPosition = item.itemBeanList.size() - 1;
        addIndicationPointToView(viewHolder.pointLl, item.itemBeanList.size(), lastPosition);
        // Only the first bind with a token looks the token up; every later bind returns to the
        // last page.
        if (!isFirst || TextUtils.isEmpty(token)) {
            viewHolder.itemRcl.scrollToPosition(lastPosition);
        } else {
            // Cleared before the lookup, so a token that is not found is never searched for again.
            isFirst = false;
            int index = locatPostion(token, viewHolder.itemRcl);
            // If the token is not found, the list shows the last page, the dots stay on it, no
            // callback fires, and lastPosition is kept.
            if (index != -1) {
                addIndicationPointToView(viewHolder.pointLl, item.itemBeanList.size(), index);
            } else {
                viewHolder.itemRcl.scrollToPosition(lastPosition);
            }
            if (null != onScrollListener && index >= 0) {
                // Fires onFinish once after about 100 ms, so the report comes after this bind
                // instead of during it.
                CountDownTimer downTimer = new CountDownTimer(100, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        onScrollListener.currentScrollPosition(index);
                    }
                };
                downTimer.start();
            }
            if (index != -1) {
                // Adopting the found index keeps the scroll listener from reporting the same page
                // again when scrolling settles there.
                lastPosition = index;
            }
        }
    }

    /**
     * Stays true until the first bind that has both a non-empty list and a token.
     */
    private boolean isFirst = true;

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    /**
     * An inner class, because its scroll listener reads and writes the binder's lastPosition and
     * calls its onScrollListener and addIndicationPointToView.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView itemRcl;
        private LinearLayout pointLl;
        private CultureLevelRclAdapter levelRclAdapter;
        private List<CultureLevelBean> dataList;

        public ViewHolder(View itemView) {
            super(itemView);
            itemRcl = itemView.findViewById(R.id.item_rcl);
            pointLl = itemView.findViewById(R.id.point_ll);
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            // Auto-measure with a non-fixed size lets the row height follow the page content.
            manager.setAutoMeasureEnabled(true);
            itemRcl.setHasFixedSize(false);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            itemRcl.setLayoutManager(manager);
            // The snap helper settles on a single page after each fling, so when scrolling stops
            // the fully visible item is the page on screen.
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            //绑定 RecyclerView
            pagerSnapHelper.attachToRecyclerView(itemRcl);

            levelRclAdapter = new CultureLevelRclAdapter(itemView.getContext());
            itemRcl.setAdapter(levelRclAdapter);
            // setOnScrollListener replaces any listener set earlier instead of adding one.
            itemRcl.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager linearManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    //SCROLL_STATE_IDLE 停止滚动状态 滚动停止时 操作
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // This is -1 when no item is fully visible, and the check below rejects
                        // that value.
                        int lastItemPosition = linearManager.findLastCompletelyVisibleItemPosition();
                        if (lastPosition != lastItemPosition &&
                                lastItemPosition >= 0 && null != onScrollListener && lastItemPosition < dataList.size()) {
                            final int position = lastItemPosition;
                            // Rebinds the previously shown page before lastPosition moves to the
                            // new one.
                            levelRclAdapter.notifyItemChanged(lastPosition);
                            CountDownTimer downTimer = new CountDownTimer(100, 100) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    onScrollListener.currentScrollPosition(position);
                                }
                            };
                            downTimer.start();
                            // Dots are redrawn only when there is more than one page.
                            if (dataList.size() > 1) {
                                addIndicationPointToView(pointLl, dataList.size(), lastItemPosition);
                            }
                        }
                        // Updated on every idle state, including -1 when no page is fully visible,
                        // so the next comparison starts from what was last seen.
                        lastPosition = lastItemPosition;
                    }
                }
            });
        }

        private void setDataList(List<CultureLevelBean> dataList) {
            this.dataList = dataList;
            levelRclAdapter.setDataList(dataList);
        }
    }

    /**
     * Rebuilds the dot row from scratch, and hides it when count is 0 or 1; e.g. count 3 with
     * currentPosition 1 gives three dots with the middle one selected.
     */
    private void addIndicationPointToView(LinearLayout pointLl, int count, int currentPosition) {
        if (count <= 1) {
            pointLl.setVisibility(View.GONE);
            return;
        }
        pointLl.setVisibility(View.VISIBLE);
        if (pointLl.getChildCount() > 0) {
            pointLl.removeAllViews();
        }

        int gapMargin = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_05);
        LinearLayout.LayoutParams initLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(mContext);
            // Each dot is a margin_06 square with a margin_05 gap on its left and right.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06), TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06));
            layoutParams.setMargins(gapMargin, 0, gapMargin, 0);

            // The selected flag is the only difference between dots, so the drawable's state
            // decides how the current dot looks.
            if (i == currentPosition) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.drawable.bg_point_select_gray_yellow_06);
            pointLl.addView(imageView);
        }
    }

    /**
     * Linear search of data for the level whose id equals the given id. It returns -1, without
     * scrolling, when data is null or empty or nothing matches. When the match is past the first
     * page, it jumps to the page before it and smooth-scrolls one step; e.g. a match at 3 jumps to
     * 2, then animates to 3.
     */
    public int locatPostion(String id, RecyclerView rcl) {
        if (null == data || data.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < data.size(); i++) {
            CultureLevelBean itemData = data.get(i);
            if (id.equals(itemData.getId())) {
                if (null != rcl) {
                    if (i >= 1) {
                        rcl.scrollToPosition(i - 1);
                        rcl.smoothScrollToPosition(i);
                    } else {
                        rcl.scrollToPosition(i);
                    }
                }
                return i;
            }
        }
        return -1;
    }

    /**
     * Receives the index of the level page now in view.
     */
    public interface OnScrollListener {
        void currentScrollPosition(int position);
    }
}
