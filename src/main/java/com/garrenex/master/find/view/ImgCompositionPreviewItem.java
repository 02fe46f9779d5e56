/*
 * Shows a horizontal strip of images with a row of dots marking which one is current. setDataList
 * stores the list, then builds the adapter, layout manager and listeners, then rebuilds the dots.
 * Drags move one image at a time through left and right, which smooth-scroll the RecyclerView.
 * When scrolling stops, the scroll listener reads the first visible item into currentPosition and
 * recolours the dots. initImageWidthHeight has to run before items are bound, or the item layout's
 * own size stays.
 */
package com.garrenex.master.find.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.R2;

import java.util.List;

public class ImgCompositionPreviewItem extends FrameLayout {
    @BindView(R2.id.recycler)
    RecyclerView recyclerView;

    @BindView(R2.id.point_ll)
    LinearLayout pointLl;

    /**
     * X where the current drag began; 0 means no start has been recorded yet.
     */
    private float downX;
    /**
     * Index of the image treated as current; left and right step it, and the scroll listener
     * resets it once the list settles.
     */
    private int currentPosition;
    /**
     * The adapter reads this same list directly, so changing it needs notifyDataSetChanged to
     * refresh items and dots.
     */
    private List<String> dataList;
    private Context mContext;

    //图片宽度
    private int imgWidth;
    //图片高度
    private int imgHeight;

    //指示点的宽高
    private int pointWidthheight;
    //指示点左右间的距离
    private int pointLeft_Right_Margin;
    //底部距离
    private int pointBottomMargin;

    private ImageBannerAdapter adapter;

    public ImgCompositionPreviewItem(@NonNull Context context) {
        this(context, null);
    }

    public ImgCompositionPreviewItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.item_preview_image_layout, this);
        ButterKnife.bind(this, this);
    }

    /**
     * 初始化要设置的图片宽高
     */
    public void initImageWidthHeight(int wdithDp , int heightDp) {
        //重新设置每一张图片的宽度和高度
        imgWidth = TextViewUtils.init().getDpValue(mContext, wdithDp);
        // The two sizes are used only when both are above zero, so a zero for either leaves the
        // layout size in place.
        imgHeight = TextViewUtils.init().getDpValue(mContext, heightDp);
    }

    public void setDataList(List<String> data) {
        this.dataList = data;
        initData();
        // Must follow initData, because the dot size and margins it uses are computed there.
        synchroPointIndicator();
    }

    @Override
    protected boolean dispatchHoverEvent(MotionEvent event) {
        // Uses the same drag rule as the RecyclerView touch listener, but for hover events
        // reaching this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                float currentX = event.getX() - downX;
                // A net move of more than 2 px decides the direction: down at x=300 and up at
                // x=100 gives -200, a leftward drag, so the next image is shown. Moves of 2 px or
                // less do nothing.
                if (currentX < -2) {
                    right();
                } else if (currentX > 2) {
                    left();
                }
                downX = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Takes the start point from the first move when no down was recorded, for example
                // after the previous up reset it to 0.
                if (downX == 0) {
                    downX = event.getX();
                }
                break;
        }

        return false;
    }

    /**
     * Stops at the first image and shows a toast instead of scrolling before index 0.
     */
    private void left() {
        if (currentPosition > 0) {
            currentPosition = currentPosition - 1;
            recyclerView.smoothScrollToPosition(currentPosition);
        } else {
            ToastUtils.getInstance().showToastMiddle("当前已是第一张了");
        }
    }

    private void right() {
        // With 4 images the last index is 3, so right stops there and shows a toast.
        if (currentPosition < dataList.size() - 1) {
            currentPosition = currentPosition + 1;
            recyclerView.smoothScrollToPosition(currentPosition);
        } else {
            ToastUtils.getInstance().showToastMiddle("当前已是最后一张了");
        }
    }

    /**
     * Runs on every setDataList call, so each call creates a fresh adapter and adds one more
     * scroll listener and a new touch listener.
     */
    private void initData() {

        pointWidthheight = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_08);
        pointLeft_Right_Margin = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_08);
        pointBottomMargin = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_015);

        adapter = new ImageBannerAdapter(mContext);
        // Ids are item positions (see getItemId), so they stay stable only while items are not
        // reordered.
        adapter.setHasStableIds(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The currentPosition field follows the visible image and the dots are
                    // recoloured to match.
                    currentPosition = layoutManager.findFirstVisibleItemPosition() % dataList.size();
                    changePointIndicator(currentPosition);
                }
            }
        });

        recyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Returning false below lets the RecyclerView handle the same events, so
                        // it scrolls by itself as well, and this step then settles on the next or
                        // previous index.
                        float currentX = event.getX() - downX;
                        if (currentX < -2) {
                            right();
                        } else if (currentX > 2) {
                            left();
                        }
                        downX = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (downX == 0) {
                            downX = event.getX();
                        }
                        break;
                }

                return false;
            }
        });
    }

    /**
     * Marks only the dot whose index equals the given position; an index outside the row leaves
     * every dot in the unselected drawable.
     */
    private void changePointIndicator(int currentPosition) {

        for (int i = 0; i < pointLl.getChildCount(); i++) {
            View childAt = pointLl.getChildAt(i);
            if (i == currentPosition) {
                childAt.setBackgroundResource(R.drawable.circle_fd674f);
            } else {
                childAt.setBackgroundResource(R.drawable.circle_ffc9c1);
            }
        }
    }

    private void synchroPointIndicator() {
        // Dots appear only for two or more images; with fewer the row is hidden but, being
        // INVISIBLE, keeps its space.
        if (dataList.size() >= 2) {
            pointLl.setVisibility(View.VISIBLE);
            // Rebuilds the row from scratch, one dot per image, so it matches a new list size; the
            // first dot starts selected, whatever currentPosition holds.
            pointLl.removeAllViews();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pointWidthheight,
                    pointWidthheight);
            // One LayoutParams object serves every dot, giving each the same size, side margins
            // and bottom margin.
            layoutParams.setMargins(pointLeft_Right_Margin, 0, pointLeft_Right_Margin, pointBottomMargin);
            for (int i = 0; i < dataList.size(); i++) {
                ImageView pointView = new ImageView(getContext());
                if (i == 0) {
                    pointView.setBackgroundResource(R.drawable.circle_fd674f);
                } else {
                    pointView.setBackgroundResource(R.drawable.circle_ffc9c1);
                }
                pointLl.addView(pointView, layoutParams);
            }

        } else {

            pointLl.setVisibility(View.INVISIBLE);
        }
    }

    public void notifyDataSetChanged() {
        // Does nothing until setDataList has created the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            synchroPointIndicator();
        }
    }

    public class ImageBannerAdapter extends RecyclerView.Adapter<ImageBannerAdapter.ViewHolder> {

        private Context context;

        public ImageBannerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cc_preview_image, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            if (imgWidth > 0 && imgHeight > 0) {
                // The cast requires the item image's parent in item_cc_preview_image to be a
                // RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
                layoutParams.width = imgWidth;
                layoutParams.height = imgHeight;
                holder.imageView.setLayoutParams(layoutParams);
            }

            // Loads the string at this position with corners rounded by the margin_06 dimension,
            // showing the grey rounded drawable as placeholder.
            ImageUtil.imageLoadFillet(context, dataList.get(position)
                    , TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06)
                    , 0, holder.imageView, R.drawable.bg_gray_fillet_06);

        }

        @Override
        public int getItemCount() {
            // Reports no items while no list has been set.
            return dataList == null ? 0 : dataList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            private ImageView imageView;

            public ViewHolder(View itemView) {
                super(itemView);
                // Looks up item_iv once per holder, so rebinding reuses the reference.
                imageView = itemView.findViewById(R.id.item_iv);
            }
        }
    }

}
